/*
 * Finishes hiding the monitor overlay once its fade-out animation ends. It hides the container,
 * optionally detaches it from the window manager, and clears overlayShown so that a later show()
 * adds it again.
 */
package com.cybetra.yami.common.cpu;

import android.animation.Animator;
import android.view.View;

class FadeOutListener implements Animator.AnimatorListener {

    final MonitorView monitorView;
    final boolean removeAfter;

    FadeOutListener(MonitorView monitorView,boolean removeAfter){
        this.monitorView = monitorView;
        this.removeAfter = removeAfter;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (monitorView.container != null) {
            monitorView.container.setVisibility(View.GONE);
        }
        // removeAfter is true when close() is the caller, via HideViewTask. A double tap passes
        // false, which only hides the view and leaves it attached to the window.
        if (removeAfter && monitorView.windowManager != null) {
            monitorView.windowManager.removeView(monitorView.container);
        }
        monitorView.overlayShown = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
