/*
 * Drops a click whenever CommonUtils.isQuickTap() reports true; otherwise hands it to the
 * subclass's onSafeClick.
 */
package com.cybetra.yami.common.listener;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

/**
 * 防抖动的点击事件
 */
public abstract class DebouncedClickListener implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);


}
