package com.quatatec.plus.statistic.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The list item holder of the app's adapters: the base holder plus showing views by id and
 * loading a picture from its address.
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View view) {
        super(view);
    }

    /** Shows (visible) or hides (gone) each view given. */
    public ViewHolder setViewVisible(boolean visible, int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
        return this;
    }

    public ViewHolder loadImage(int viewId, String url) {
        ImageView view = getView(viewId);
        if (view != null) {
            Glide.with(view).load(url).into(view);
        }
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        return loadImage(viewId, url);
    }
}
