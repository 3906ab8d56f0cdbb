/*
 * Playback listener for the PK result animation. Only completion does anything: it dismisses the
 * dialog while allowing state loss, so dismissal also works after the fragment's state has been
 * saved.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.opensource.svgaplayer.SVGACallback;

class PkResultSvgaCallback implements SVGACallback {

    final PkResultDialog dialog;

    PkResultSvgaCallback(PkResultDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onFinished() {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
