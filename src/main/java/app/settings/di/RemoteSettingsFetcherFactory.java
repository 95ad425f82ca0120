/*
 * Dependency-injection factory that resolves a settings client and a coroutine context from its
 * providers and builds a new RemoteSettingsFetcher from them on each get() call.
 */
package app.settings.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.settings.remote.SettingsClient;

import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

import kotlin.coroutines.CoroutineContext;

public final class RemoteSettingsFetcherFactory implements Factory {
    private final Provider<SettingsClient> clientProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public RemoteSettingsFetcherFactory(Provider<SettingsClient> clientProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.clientProvider = clientProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        Object object = this.clientProvider.get();
        CoroutineContext coroutineContext = (CoroutineContext)this.coroutineContextProvider.get();
        // Both providers are called on every get(), so whether the client and context are shared
        // between fetchers depends on how those providers are scoped.
        return new RemoteSettingsFetcher((SettingsClient)object, coroutineContext);
    }
}
