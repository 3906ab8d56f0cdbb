// Stand-in for MVPArms' AppLifecycles (com.jess.arms, not served): the Application's lifecycle hooks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    /** From Application.attachBaseContext. */
    void attachBaseContext(Context base);

    /** From Application.onCreate. */
    void onCreate(Application application);

    /** From Application.onTerminate. */
    void onTerminate(Application application);
}
