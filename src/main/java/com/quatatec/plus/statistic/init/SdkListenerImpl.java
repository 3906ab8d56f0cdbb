/*
 * SdkListener implementation that only keeps the SdkManager passed at construction in a final
 * field.
 */
package com.quatatec.plus.statistic.init;

import com.quatatec.plus.statistic.core.SdkListener;

public class SdkListenerImpl implements SdkListener {
    public final SdkManager config;

    public SdkListenerImpl(SdkManager config) {
        this.config = config;
    }
}
