/*
 * Queues PK numbers and shows them one at a time on a weakly held PkNumberView, starting the
 * controller's animation for each number. The controller reports back through Callback: onPause
 * holds the queue and onResume shows the next number.
 */
package com.cybetra.yami.ui.live.widget.pk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PkNumberAnimator implements PkNumberController.Callback {

    private WeakReference<PkNumberView> viewRef;

    private List<Integer> pendingNumbers;

    private boolean paused;

    private PkNumberController animator;

    public PkNumberAnimator(PkNumberView pkNumberView, PkNumberController animator) {
        this.viewRef = new WeakReference<>(pkNumberView);
        this.animator = animator;
        this.animator.setCallback(this);
        this.pendingNumbers = new ArrayList<>();
    }

    private void showNext() {
        if (paused) {
            return;
        }
        // If the controller has not called onPause, each enqueue shows its number at once. While
        // paused, numbers wait in first-in, first-out order.
        if (pendingNumbers.size() > 0) {
            int number = pendingNumbers.get(0);
            pendingNumbers.remove(0);
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setNumber(number);
            }
            animator.start();
        }
    }

    public void enqueue(int number) {
        //小于100的数值不入队
        if (number < 100) {
            return;
        }
        pendingNumbers.add(number);
        showNext();
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
        showNext();
    }

    /**
     * Only the waiting numbers are dropped; the paused flag and any running animation stay as they
     * are.
     */
    public void clearPending() {
        pendingNumbers.clear();
    }

}
