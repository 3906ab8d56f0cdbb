package com.garrolia.pick.core.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list adapter of one item layout whose items bind through {@link ViewHolder}. */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }
}
