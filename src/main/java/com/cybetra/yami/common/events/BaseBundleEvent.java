/*
 * Base event carrying a Bundle and an int priority. Every constructor ends in the two-argument
 * one. The no-argument form starts with a new empty Bundle and priority 0, and the one-argument
 * form also keeps priority 0. A null Bundle passed in is stored as-is.
 */
package com.cybetra.yami.common.events;

import android.os.Bundle;

/**
 *  基本的bundle事件对象
 */
public abstract class BaseBundleEvent implements BundleProvider {
    /**
     * 携带的bundle数据
     */
    private Bundle bundle;
    /**
     * 优先级
     */
    public int priority;

    // region 构造

    public BaseBundleEvent() {
        this(new Bundle());
    }

    public BaseBundleEvent(Bundle bundle) {
        this(bundle, 0);
    }

    public BaseBundleEvent(Bundle bundle, int priority) {
        this.bundle = bundle;
        this.priority = priority;
    }
    //endregion

    // region getBundle setBundle

    @Override
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    // endregion
}
