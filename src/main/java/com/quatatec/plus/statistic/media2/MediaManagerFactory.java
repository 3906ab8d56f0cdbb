/*
 * Dagger factory for MediaManager. Because the constructor takes no arguments, get builds a fresh
 * instance and then injects the loader field from the provider. Each get call asks the provider
 * again.
 */
package com.quatatec.plus.statistic.media2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManagerFactory implements Factory<MediaManager> {

    private final Provider<MediaLoader> loaderProvider;

    public MediaManagerFactory(Provider<MediaLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public MediaManager get() {
        MediaManager instance = newInstance();
        MediaManagerMembersInjector.injectLoader(instance, loaderProvider.get());
        return instance;
    }

    public static MediaManagerFactory create(Provider<MediaLoader> loaderProvider) {
        return new MediaManagerFactory(loaderProvider);
    }

    public static MediaManager newInstance() {
        return new MediaManager();
    }
}
