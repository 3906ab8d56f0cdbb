// Stand-in for MVPArms' ConfigModule (com.jess.arms, not served): what a configuration adds to the app's lifecycle lists.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.List;

public interface ConfigModule {
    /** Adds Application lifecycle hooks. */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /** Adds fragment lifecycle callbacks. */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    /** Adds activity lifecycle callbacks. */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
