/*
 * Plugs the app into the framework's ConfigModule hooks. It adds IMMessageDelegate to the
 * application lifecycle list and AppLifecycleCallbacks to the activity lifecycle list, and it adds
 * no fragment callbacks.
 */
package com.cybetra.yami.common.extra;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;
import com.quatatec.plus.statistic.eb.GlobalConfigModule;
import com.cybetra.yami.common.listener.IMMessageDelegate;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        // A new delegate is created on each call, so calling this twice with the same list would
        // register two of them.
        list.add(new IMMessageDelegate());
    }

    /**
     * Not an override, and its body is empty, so the builder it receives is left as it is.
     */
    public void a(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new AppLifecycleCallbacks());
    }
}
