/*
 * Deferred hide step for FragmentGiftTarget. It acts only while the fragment's activity exists and
 * is neither destroyed nor finishing. It then makes the container invisible, keeping its layout
 * space, and takes the overlay out of layout.
 */
package com.cybetra.yami.ui.live.utils;

import android.view.View;

class HideLayoutsRunnable implements Runnable {
    final FragmentGiftTarget outer;


    HideLayoutsRunnable(FragmentGiftTarget $owner) {
        this.outer = $owner;
    }

    @Override
    public void run() {
        if (outer.fragment.getActivity() != null && !outer.fragment.getActivity().isDestroyed() && !outer.fragment.getActivity().isFinishing()) {
            if (outer.container != null) {
                outer.container.setVisibility(View.INVISIBLE);
            }
            if (outer.overlay != null) {
                outer.overlay.setVisibility(View.GONE);
            }
        }
    }
}
