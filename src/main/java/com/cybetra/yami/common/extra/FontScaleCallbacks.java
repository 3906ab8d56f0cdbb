/*
 * Keeps the scaledDensity value held by AppLifecycleCallbacks in step with the system. On each
 * configuration change that carries a positive font scale, it rereads the application's current
 * scaledDensity into that shared field.
 */
package com.cybetra.yami.common.extra;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

class FontScaleCallbacks implements ComponentCallbacks {
    final AppLifecycleCallbacks lifecycleCallbacks;
    final Application application;

    FontScaleCallbacks(AppLifecycleCallbacks lifecycleCallbacks, Application application) {
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null configuration, or a font scale of zero or below, leaves the stored value
        // unchanged.
        if (newConfig != null && newConfig.fontScale > 0) {
            lifecycleCallbacks.scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {
    }
}
