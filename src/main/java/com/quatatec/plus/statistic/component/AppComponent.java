/*
 * Declares the app-wide object graph that hands out shared networking, caching, JSON and
 * error-handling objects and injects an AppDelegate. Its Builder must receive an Application and a
 * ConfigModule before build(). DaggerAppComponent implements it and throws IllegalStateException
 * if either is absent.
 */
package com.quatatec.plus.statistic.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.integration.d;
import com.jess.arms.integration.j;
import com.quatatec.plus.statistic.cache2.MemoryCache;
import com.quatatec.plus.statistic.inject.Component;
import com.quatatec.plus.statistic.inject.MethodFlag;
import com.quatatec.plus.statistic.media2.MediaManager;
import com.quatatec.plus.statistic.module.AppModule;
import com.quatatec.plus.statistic.module.ConfigModule;
import com.quatatec.plus.statistic.module.NetworkModule;

import java.io.File;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, ConfigModule.class})
public interface AppComponent {

    Application getApplication();

    File getCacheFile();

    MediaManager getCacheManager();
    OkHttpClient getOkHttpClient();

    MemoryCache<String, Object> getCache();

    MemoryCache.CacheFactory getCacheBuilder();

    d getImageLoader();

    j getAppManager();

    RxErrorHandler getRxErrorHandler();

    Gson getGson();

    void inject(AppDelegate delegate);

    @Component.Builder
    interface Builder {

        @MethodFlag
        Builder application(Application application);

        /**
         * Takes a ConfigModule; the implementation passes this one object to every factory that
         * needs module-supplied values.
         */
        Builder appModule(ConfigModule appModule);

        AppComponent build();
    }
}
