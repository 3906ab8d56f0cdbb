/*
 * SdkCallback implementation that only keeps the SdkManager passed at construction in a final
 * field.
 */
package com.quatatec.plus.statistic.init;

import com.quatatec.plus.statistic.core.SdkCallback;

public class SdkCallbackImpl implements SdkCallback {
    public final SdkManager config;

    public SdkCallbackImpl(SdkManager config) {
        this.config = config;
    }
}
