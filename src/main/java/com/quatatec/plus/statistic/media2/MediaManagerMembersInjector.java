/*
 * Fills MediaManager's package-private loader field, either from a provider in injectMembers or
 * directly through the static injectLoader, which MediaManagerFactory also calls. It must share
 * MediaManager's package to reach that field.
 */
package com.quatatec.plus.statistic.media2;

import com.quatatec.plus.statistic.inject.MembersInjector;

import javax.inject.Provider;

public final class MediaManagerMembersInjector implements MembersInjector<MediaManager>{

    private final Provider<MediaLoader> loader;

    public MediaManagerMembersInjector(Provider<MediaLoader> loader) {
        this.loader = loader;
    }

    @Override
    public void injectMembers(MediaManager instance) {
        injectLoader(instance, loader.get());
    }

    public static MembersInjector<MediaManager> create(Provider<MediaLoader> loader) {
        return new MediaManagerMembersInjector(loader);
    }

    public static void injectLoader(MediaManager instance, MediaLoader loader) {
        instance.loader = loader;
    }
}
