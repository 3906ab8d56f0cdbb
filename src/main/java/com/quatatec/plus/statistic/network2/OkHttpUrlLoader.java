/*
 * Lets Glide fetch GlideUrl models as InputStreams through an OkHttp Call.Factory. Glide calls
 * Factory.build, which creates a loader holding that factory's Call.Factory. The loader's
 * buildLoadData then wraps each URL in an OkHttpStreamFetcher, which issues the request. The
 * no-argument Factory lazily creates a single OkHttpClient that every such factory shares.
 */
package com.quatatec.plus.statistic.network2;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * OKHTTP loader
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(this.callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Claims every GlideUrl, so this loader is never skipped for any URL model it receives.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private static volatile Call.Factory sharedCallFactory;
        private final Call.Factory callFactory;

        public Factory() {
            this(getDefaultCallFactory());
        }

        /**
         * Double-checked locking. The volatile field lets the unlocked first read see a fully
         * built client, and the second check inside the lock stops two threads from each creating
         * one.
         */
        private static Call.Factory getDefaultCallFactory() {
            if (sharedCallFactory == null) {
                synchronized (OkHttpUrlLoader.Factory.class) {
                    if (sharedCallFactory == null) {
                        sharedCallFactory = new OkHttpClient();
                    }
                }
            }

            return sharedCallFactory;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(this.callFactory);
        }

        @Override
        public void teardown() {
        }

        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }
    }
}
