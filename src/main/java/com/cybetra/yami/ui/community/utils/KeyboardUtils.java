package com.cybetra.yami.ui.community.utils;

import android.app.Activity;

/** Tells a listener when the soft keyboard of an activity opens or closes (its height, 0 when closed). */
public class KeyboardUtils {

    public static void register(Activity activity, com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }
}
