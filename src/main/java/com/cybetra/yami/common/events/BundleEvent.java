/*
 * Bundle event whose setBundle discards its argument and whose getBundle always returns null.
 */
package com.cybetra.yami.common.events;

import android.os.Bundle;

public class BundleEvent extends BaseBundleEvent {

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public Bundle getBundle() {
        return null;
    }
}
