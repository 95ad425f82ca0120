/*
 * Dependency-injection factory that resolves two SettingsSource instances and passes them, in
 * constructor order, to a new a_2 instance from the Firebase sessions settings package on each
 * get() call.
 */
package app.settings.di;

import app.inject.Provider;
import app.inject.internal.Factory;

public final class SessionsSettingsFactory implements Factory {
    private final Provider<SettingsSource> firstSettingsProvider;
    private final Provider<SettingsSource> secondSettingsProvider;

    public SessionsSettingsFactory(Provider<SettingsSource> firstSettingsProvider, Provider<SettingsSource> secondSettingsProvider) {
        this.firstSettingsProvider = firstSettingsProvider;
        this.secondSettingsProvider = secondSettingsProvider;
    }

    @Override
    public final Object get() {
        SettingsSource firstSettings = this.firstSettingsProvider.get();
        SettingsSource secondSettings = this.secondSettingsProvider.get();
        // Both sources have the same type, so swapping the providers at construction would swap
        // them here with no compile error.
        return new com.google.firebase.sessions.settings.a_2(firstSettings, secondSettings);
    }
}
