package com.cybetra.yami.ui.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.d;
import com.jess.arms.integration.g;

import java.util.List;

/**
 * The app's own configuration module (listed in the manifest as a "ConfigModule"): adds the
 * start-up work of AppStartup to the Application's lifecycles.
 */
public class AppConfiguration implements g {

    @Override
    public void b(Context context, List<d> lifecycles) {
        lifecycles.add(new AppStartup());
    }

    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }
}
