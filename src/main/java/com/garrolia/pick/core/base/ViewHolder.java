package com.garrolia.pick.core.base;

import android.view.View;

/**
 * The item holder of the pick core adapters: {@link com.quatatec.plus.statistic.holder.ViewHolder}
 * with the chainable forms its callers use.
 */
public class ViewHolder extends com.quatatec.plus.statistic.holder.ViewHolder {

    public ViewHolder(View view) {
        super(view);
    }

    @Override
    public ViewHolder setImageUrl(int viewId, String url) {
        super.setImageUrl(viewId, url);
        return this;
    }

    /** Shows (visible) or hides (gone) each view given. */
    public ViewHolder showView(boolean visible, int... viewIds) {
        setViewVisible(visible, viewIds);
        return this;
    }

    public ViewHolder setViewsVisible(boolean visible, int... viewIds) {
        setViewVisible(visible, viewIds);
        return this;
    }
}
