// Stand-in for MVPArms' ConfigModule under its renamed name g (com.jess.arms, not served): what a configuration adds to the app's lifecycle lists.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.d;

import java.util.List;

public interface g {
    /** Adds Application lifecycle hooks. */
    void b(Context context, List<d> lifecycles);

    /** Adds fragment lifecycle callbacks. */
    void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    /** Adds activity lifecycle callbacks. */
    void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
