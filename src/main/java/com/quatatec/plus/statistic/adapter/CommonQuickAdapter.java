package com.quatatec.plus.statistic.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list adapter of one item layout whose items bind through {@link CommonViewHolder}.
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, CommonViewHolder> {

    public CommonQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
