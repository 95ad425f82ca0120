/*
 * Dependency-injection factory that builds a new SettingsCache around a preferences
 * DataStoreSource obtained from its provider on each get() call.
 */
package app.settings.di;

import app.datastore.state.DataStoreSource;
import app.inject.Provider;
import app.inject.internal.Factory;

import com.google.firebase.sessions.settings.SettingsCache;

public final class SettingsCacheFactory implements Factory {
    private final Provider<DataStoreSource<androidx.datastore.preferences.core.c_2>> dataStoreProvider;

    public SettingsCacheFactory(Provider<DataStoreSource<androidx.datastore.preferences.core.c_2>> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public final Object get() {
        Object dataStoreSource = this.dataStoreProvider.get();
        // The provider result is cast back to the declared DataStoreSource type; its generic
        // argument is not checked at run time.
        return new SettingsCache((DataStoreSource<androidx.datastore.preferences.core.c_2>)dataStoreSource);
    }
}
