/*
 * Dependency-injection factory that builds a new SessionDatastore from the injected Context on
 * every get() call, keeping no instance between calls.
 */
package app.settings.di;

import android.content.Context;

import app.inject.Provider;
import app.inject.internal.Factory;

public final class ContextServiceFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new SessionDatastore(contextProvider.get());
    }
}
