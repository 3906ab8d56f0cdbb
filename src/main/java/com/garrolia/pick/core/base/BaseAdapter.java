package com.garrolia.pick.core.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** A list adapter of one item layout whose items bind through {@link ViewHolder}. */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** A partial update (with payloads) of an item row goes to convertPayloads instead of convert. */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int index = position - getHeaderLayoutCount();
        if (payloads.isEmpty() || index < 0 || index >= getData().size()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads(holder, getItem(index), payloads);
        }
    }

    protected void convertPayloads(ViewHolder helper, T item, List<Object> payloads) {
    }
}
