/*
 * Dependency-injection factory that assembles a RemoteSettings instance from five injected
 * providers. Four dependencies, the coroutine context, settings config, settings client and cache
 * provider, are resolved when get() runs, while the settings cache provider is handed over wrapped
 * in a ProviderHandle. Each get() call builds a new RemoteSettings.
 */
package app.settings.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.inject.internal.Providers;
import app.inject.lazy.ProviderHandle;
import app.settings.config.SettingsConfig;
import app.settings.remote.SettingsClient;

import com.google.firebase.sessions.settings.RemoteSettings;
import com.google.firebase.sessions.settings.SettingsCache;

import kotlin.coroutines.CoroutineContext;

public final class RemoteSettingsFactory implements Factory {
    private final Provider<CoroutineContext> coroutineContextProvider;
    private final Provider<SettingsConfig> configProvider;
    private final Provider<SettingsClient> clientProvider;
    private final Provider<CacheProvider> cacheProvider;
    private final Provider<SettingsCache> settingsCacheProvider;

    public RemoteSettingsFactory(Provider<CoroutineContext> coroutineContextProvider, Provider<SettingsConfig> configProvider, Provider<SettingsClient> clientProvider, Provider<CacheProvider> cacheProvider, Provider<SettingsCache> settingsCacheProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.settingsCacheProvider = settingsCacheProvider;
    }

    @Override
    public final Object get() {
        Object coroutineContext = this.coroutineContextProvider.get();
        Object settingsConfig = this.configProvider.get();
        Object settingsClient = this.clientProvider.get();
        Object cacheProvider = this.cacheProvider.get();
        // Providers.wrap passes the SettingsCache provider itself rather than an instance, so this
        // get() never calls settingsCacheProvider.get().
        ProviderHandle providerHandle = Providers.wrap(this.settingsCacheProvider);
        // Arguments are positional and must stay in this order; each cast matches the type its
        // provider was declared with.
        return new RemoteSettings((CoroutineContext)coroutineContext, (SettingsConfig)settingsConfig, (SettingsClient)settingsClient, (CacheProvider)cacheProvider, providerHandle);
    }
}
