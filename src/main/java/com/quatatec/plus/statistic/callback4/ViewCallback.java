package com.quatatec.plus.statistic.callback4;

import android.content.Context;
import android.view.View;

/**
 * @desc 简单的回调方法,只是附带了Context,View
 */
public interface ViewCallback {
    /**
     *
     * @param context 关联的Context
     * @param view 附加的View
     */
    void onAttach(Context context, View view);
}
