/*
 * Event extending EventContextHolder with its own appContext field, kept separate from the
 * inherited context, plus a count and a public label.
 */
package com.cybetra.yami.common.events;

import android.content.Context;

public class CountedContextEvent extends EventContextHolder {
    private Context appContext;
    private int count;
    public String label;

    /**
     * Leaves label null and leaves the inherited target and context unset.
     */
    public CountedContextEvent(Context appContext, int count) {
        this.appContext = appContext;
        this.count = count;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getCount() {
        return count;
    }
}
