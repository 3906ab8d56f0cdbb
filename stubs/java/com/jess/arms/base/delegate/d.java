// Stand-in for MVPArms' AppLifecycles under its renamed name d (com.jess.arms, not served): the Application's lifecycle hooks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface d {
    /** From Application.attachBaseContext. */
    void a(Context base);

    /** From Application.onCreate. */
    void a(Application application);

    /** From Application.onTerminate. */
    void b(Application application);
}
