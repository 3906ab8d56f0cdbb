package com.quatatec.plus.statistic.adapter;

import android.view.View;

import com.quatatec.plus.statistic.holder.ViewHolder;

/**
 * The item holder of {@link CommonQuickAdapter}: the app's list item holder.
 */
public class CommonViewHolder extends ViewHolder {

    public CommonViewHolder(View view) {
        super(view);
    }
}
