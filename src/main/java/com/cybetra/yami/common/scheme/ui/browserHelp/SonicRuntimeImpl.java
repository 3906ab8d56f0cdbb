package com.cybetra.yami.common.scheme.ui.browserHelp;

import android.content.Context;

import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicRuntime;

/**
 * The app's side of the web engine.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
