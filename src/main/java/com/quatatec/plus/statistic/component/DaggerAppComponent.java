/*
 * Builds the app-wide object graph from a builder holding an Application and a ConfigModule, then
 * serves each accessor from cached providers. initialize wires the providers and wraps every
 * factory except the application in DoubleCheck, so each object is created on its first get() and
 * reused afterwards. Providers that depend on others receive those providers, so a dependency is
 * built only when a get() first pulls it. Instances come only from builder(), whose build() checks
 * both inputs before the private constructor runs initialize. inject(AppDelegate) hands the
 * activity lifecycle object and the activity lifecycle tracker to the delegate.
 */
package com.quatatec.plus.statistic.component;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.d;
import com.jess.arms.integration.h;
import com.jess.arms.integration.j;
import com.jess.arms.integration.k;
import com.quatatec.plus.statistic.cache2.MemoryCache;
import com.quatatec.plus.statistic.lifecycle.ActivityLifecycleTracker;
import com.quatatec.plus.statistic.lifecycle.ActivityLifecycleTrackerFactory;
import com.quatatec.plus.statistic.lifecycle.FragmentLifecycleTracker;
import com.quatatec.plus.statistic.lifecycle.FragmentLifecycleTrackerFactory;
import com.quatatec.plus.statistic.media2.MediaLoader;
import com.quatatec.plus.statistic.media2.MediaManager;
import com.quatatec.plus.statistic.media2.MediaManagerFactory;
import com.quatatec.plus.statistic.module.AppModule;
import com.quatatec.plus.statistic.module.ConfigModule;
import com.quatatec.plus.statistic.module.NetworkModule;
import com.quatatec.plus.statistic.module.ProvideBaseUrlFactory;
import com.quatatec.plus.statistic.module.ProvideCacheFactoryFactory;
import com.quatatec.plus.statistic.module.ProvideCacheFileFactory;
import com.quatatec.plus.statistic.module.ProvideFragmentLifecycleCallbacksFactory;
import com.quatatec.plus.statistic.module.ProvideGsonConfigurationFactory;
import com.quatatec.plus.statistic.module.ProvideGsonFactory;
import com.quatatec.plus.statistic.module.ProvideInterceptorsFactory;
import com.quatatec.plus.statistic.module.ProvideLogPrinterFactory;
import com.quatatec.plus.statistic.module.ProvideMediaLoaderFactory;
import com.quatatec.plus.statistic.module.ProvideMemoryCacheFactory;
import com.quatatec.plus.statistic.module.ProvideOkHttpClientBuilderFactory;
import com.quatatec.plus.statistic.module.ProvideOkHttpClientFactory;
import com.quatatec.plus.statistic.module.ProvideOkHttpConfigurationFactory;
import com.quatatec.plus.statistic.module.ProvideOkHttpHookFactory;
import com.quatatec.plus.statistic.module.ProvidePrintLevelFactory;
import com.quatatec.plus.statistic.module.ProvideResponseErrorListenerFactory;
import com.quatatec.plus.statistic.module.ProvideRetrofitBuilderFactory;
import com.quatatec.plus.statistic.module.ProvideRetrofitConfigurationFactory;
import com.quatatec.plus.statistic.module.ProvideRetrofitFactory;
import com.quatatec.plus.statistic.module.ProvideRxCacheConfigurationFactory;
import com.quatatec.plus.statistic.module.ProvideRxCacheDirectoryFactory;
import com.quatatec.plus.statistic.module.ProvideRxCacheFactory;
import com.quatatec.plus.statistic.module.ProvideRxErrorHandlerFactory;
import com.quatatec.plus.statistic.network2.OkHttpHook;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.w;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every Provider field is assigned once in initialize and only read afterwards; accessors call
 * get(), so repeated calls on DoubleCheck-wrapped providers return the same object.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<File> cacheFileProvider;
    private Provider<MemoryCache<String, Object>> memoryCacheProvider;
    private Provider<k> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<NetworkModule.RxCacheConfiguration> rxCacheConfigurationProvider;
    private Provider<com.jess.arms.integration.a> activityLifecycleProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<h> fragmentLifecycleProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<d> appManagerProvider;
    private Provider<NetworkModule.OkHttpConfiguration> okHttpConfigurationProvider;
    private Provider<NetworkModule.RetrofitConfiguration> retrofitConfigurationProvider;
    private Provider<MediaManager> mediaManagerProvider;
    private Provider<ActivityLifecycleTracker> activityLifecycleTrackerProvider;
    private Provider<FragmentLifecycleTracker> fragmentLifecycleTrackerProvider;
    private Provider<AppModule.GsonConfiguration> moduleBuilderProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * Kept alongside applicationProvider so getApplication can return the instance directly; both
     * refer to the object the builder received.
     */
    private Application application;
    private Provider<Retrofit.Builder> retrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    private Provider<OkHttpHook> okHttpHookProvider;
    private Provider<com.jess.arms.http.log.c> logPrinterProvider;
    private Provider<RequestInterceptor.Level> levelProvider;
    private Provider<RequestInterceptor> requestInterceptorProvider;
    private Provider<List<Interceptor>> interceptorsProvider;
    private Provider<HttpUrl> httpUrlProvider;
    private Provider<File> cacheDirProvider;
    private Provider<w> rxCacheProvider;
    private Provider<MemoryCache.CacheFactory> cacheFactoryProvider;
    private Provider<ResponseErrorListener> responseErrorListenerProvider;
    private Provider<MediaLoader> mediaLoaderProvider;
    private Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecycleCallbacksProvider;

    /**
     * Statement order follows dependency order: each factory's create() receives a provider
     * field's current value, so a provider must be assigned before any line that passes it on.
     * Moving, say, the okHttpClientProvider line above requestInterceptorProvider would pass null
     * into ProvideOkHttpClientFactory. No object is built here; only providers are wired.
     */
    private void initialize(final AppComponentBuilder builder) {
        this.application = builder.application;
        // InstanceFactory wraps the given instance as it is; it needs no DoubleCheck because it
        // already yields a single object.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // This provider comes from e.a over the application provider; getImageLoader returns its
        // object, and it is also the first input to activityLifecycleProvider.
        this.appManagerProvider = DoubleCheck.provider(com.jess.arms.integration.e.a(applicationProvider));
        // Factories created from builder.appModule read their values from the one ConfigModule
        // given to the builder.
        this.retrofitConfigurationProvider = DoubleCheck.provider(ProvideRetrofitConfigurationFactory.create(builder.appModule));
        this.retrofitBuilderProvider = DoubleCheck.provider(ProvideRetrofitBuilderFactory.create());
        this.okHttpConfigurationProvider = DoubleCheck.provider(ProvideOkHttpConfigurationFactory.create(builder.appModule));
        this.okHttpClientBuilderProvider = DoubleCheck.provider(ProvideOkHttpClientBuilderFactory.create());
        this.okHttpHookProvider = DoubleCheck.provider(ProvideOkHttpHookFactory.create(builder.appModule));
        this.logPrinterProvider = DoubleCheck.provider(ProvideLogPrinterFactory.create(builder.appModule));
        this.levelProvider = DoubleCheck.provider(ProvidePrintLevelFactory.create(builder.appModule));
        // okHttpHookProvider is cached, so this interceptor and the OkHttpClient below receive the
        // same hook object.
        this.requestInterceptorProvider = DoubleCheck.provider(
                com.jess.arms.http.log.d.a(okHttpHookProvider, logPrinterProvider, levelProvider));
        this.interceptorsProvider = DoubleCheck.provider(ProvideInterceptorsFactory.create(builder.appModule));
        // The client draws on the application, OkHttp configuration, client builder, request
        // interceptor, the module's interceptor list and the hook; none of these are built until
        // the client itself is first requested.
        this.okHttpClientProvider = DoubleCheck.provider(
                ProvideOkHttpClientFactory.create(
                        applicationProvider,
                        okHttpConfigurationProvider,
                        okHttpClientBuilderProvider,
                        (Provider) requestInterceptorProvider,
                        interceptorsProvider,
                        okHttpHookProvider));
        this.httpUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        this.moduleBuilderProvider = DoubleCheck.provider(ProvideGsonConfigurationFactory.create(builder.appModule));
        // Gson is built from the application and the module's Gson configuration; Retrofit below
        // receives this same cached provider, so getGson and Retrofit share one instance.
        this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(applicationProvider, moduleBuilderProvider));
        // Retrofit combines its configuration and builder with the cached client, base URL and
        // Gson, so it uses the same OkHttpClient that getOkHttpClient returns.
        this.retrofitProvider = DoubleCheck.provider(
                ProvideRetrofitFactory.create(
                        applicationProvider,
                        retrofitConfigurationProvider,
                        retrofitBuilderProvider,
                        okHttpClientProvider,
                        httpUrlProvider,
                        gsonProvider));
        this.rxCacheConfigurationProvider = DoubleCheck.provider(ProvideRxCacheConfigurationFactory.create(builder.appModule));
        this.cacheFileProvider = DoubleCheck.provider(ProvideCacheFileFactory.create(builder.appModule, applicationProvider));
        // The RxCache directory is computed from the cached cache-file provider, so getCacheFile
        // and the RxCache start from the same File.
        this.cacheDirProvider = DoubleCheck.provider(ProvideRxCacheDirectoryFactory.create(cacheFileProvider));
        this.rxCacheProvider = DoubleCheck.provider(
                ProvideRxCacheFactory.create(applicationProvider, rxCacheConfigurationProvider, cacheDirProvider));
        this.cacheFactoryProvider = DoubleCheck.provider(ProvideCacheFactoryFactory.create(builder.appModule, applicationProvider));
        // This provider, from l.a over Retrofit, RxCache, the application and the cache factory,
        // is what getAppManager returns; its first get() builds the Retrofit and RxCache chains
        // behind it.
        this.repositoryManagerProvider = DoubleCheck.provider(
                com.jess.arms.integration.l.a(
                        retrofitProvider,
                        rxCacheProvider,
                        applicationProvider,
                        cacheFactoryProvider));
        // The RxErrorHandler takes the application and the module's response error listener;
        // getRxErrorHandler returns the cached result.
        this.responseErrorListenerProvider = DoubleCheck.provider(ProvideResponseErrorListenerFactory.create(builder.appModule));
        this.rxErrorHandlerProvider = DoubleCheck.provider(
                ProvideRxErrorHandlerFactory.create(applicationProvider, responseErrorListenerProvider));
        this.mediaLoaderProvider = DoubleCheck.provider(ProvideMediaLoaderFactory.create(builder.appModule));
        // getCacheManager returns the MediaManager built over the module's media loader.
        this.mediaManagerProvider = DoubleCheck.provider(MediaManagerFactory.create(mediaLoaderProvider));
        // The memory cache is made from the same cached factory that getCacheBuilder returns.
        this.memoryCacheProvider = DoubleCheck.provider(ProvideMemoryCacheFactory.create(cacheFactoryProvider));
        this.fragmentLifecycleProvider = DoubleCheck.provider(com.jess.arms.integration.i.a());
        this.fragmentLifecycleCallbacksProvider = DoubleCheck.provider(ProvideFragmentLifecycleCallbacksFactory.create());
        // The activity lifecycle object needs appManagerProvider, the application, the memory
        // cache, the fragment lifecycle provider and the fragment callbacks; only
        // injectAppDelegate obtains it.
        this.activityLifecycleProvider = DoubleCheck.provider(
                com.jess.arms.integration.b.a(
                        appManagerProvider,
                        applicationProvider,
                        memoryCacheProvider,
                        (Provider) fragmentLifecycleProvider,
                        fragmentLifecycleCallbacksProvider));
        this.fragmentLifecycleTrackerProvider = DoubleCheck.provider(FragmentLifecycleTrackerFactory.create());
        // The activity tracker is built on the fragment tracker provider, so the first inject call
        // creates both trackers.
        this.activityLifecycleTrackerProvider = DoubleCheck.provider(
                ActivityLifecycleTrackerFactory.create(fragmentLifecycleTrackerProvider));
    }

    /**
     * Only entry point: the constructor is private, so callers get an instance through this
     * builder's build().
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public RxErrorHandler getRxErrorHandler() {
        return this.rxErrorHandlerProvider.get();
    }

    @Override
    public File getCacheFile() {
        return this.cacheFileProvider.get();
    }

    /**
     * Returns the object from repositoryManagerProvider, not appManagerProvider; the latter is
     * what getImageLoader returns.
     */
    @Override
    public j getAppManager() {
        return this.repositoryManagerProvider.get();
    }

    @Override
    public d getImageLoader() {
        return this.appManagerProvider.get();
    }

    @Override
    public MemoryCache.CacheFactory getCacheBuilder() {
        return this.cacheFactoryProvider.get();
    }

    @Override
    public Application getApplication() {
        return this.application;
    }

    @Override
    public Gson getGson() {
        return this.gsonProvider.get();
    }

    /**
     * Each get() here creates its object on first use and returns the cached one later; the two
     * values go to c.a and c.b together with the delegate. Calling inject twice hands over the
     * same two objects again.
     */
    private AppDelegate injectAppDelegate(AppDelegate instance) {
        com.jess.arms.base.delegate.c.a(instance, this.activityLifecycleProvider.get());
        com.jess.arms.base.delegate.c.b(instance, this.activityLifecycleTrackerProvider.get());
        return instance;
    }

    @Override
    public MediaManager getCacheManager() {
        return this.mediaManagerProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return this.okHttpClientProvider.get();
    }

    @Override
    public MemoryCache<String, Object> getCache() {
        return this.memoryCacheProvider.get();
    }

    private DaggerAppComponent(AppComponentBuilder builder) {
        initialize(builder);
    }

    @Override
    public void inject(AppDelegate delegate) {
        injectAppDelegate(delegate);
    }

    /**
     * Collects the two required inputs. build() checks the module before the application, so when
     * neither was set the exception message is "com.quatatec.plus.statistic.module.ConfigModule
     * must be set".
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {

        private Application application;

        private ConfigModule appModule;

        @Override
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public AppComponentBuilder application(Application application) {
            // checkNotNull rejects null when the value is set, so build's null checks only catch a
            // setter that was never called; a second call replaces the earlier value.
            Preconditions.checkNotNull(application);
            this.application = application;
            return this;
        }

        @Override
        public AppComponentBuilder appModule(ConfigModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }
    }
}
