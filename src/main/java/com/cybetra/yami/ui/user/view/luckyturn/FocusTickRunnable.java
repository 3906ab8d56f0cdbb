/*
 * One step of the prize-wheel animation, posted to the UI thread by SpinLoopRunnable. Each run
 * moves the highlight one cell forward around the ring of ten cells, wrapping from the last cell
 * to the first. It also ends the spin once stopping has slowed the speed to 200 and the highlight
 * sits on the cell just before targetIndex.
 */
package com.cybetra.yami.ui.user.view.luckyturn;

class FocusTickRunnable implements Runnable {
    final SpinLoopRunnable loop;

    FocusTickRunnable(SpinLoopRunnable loop) {
        this.loop = loop;
    }

    @Override
    public void run() {
        // The old index is kept so that cell can be unhighlighted after focusIndex moves on.
        int oldFocusIndex = loop.panelView.focusIndex;

        // Passing the end of the array (10) sets the index to -1, which the next branch turns into
        // a wrap to cell 0.
        loop.panelView.focusIndex += 1;
        if (loop.panelView.focusIndex >= loop.panelView.itemViews.length) {
            loop.panelView.focusIndex = -1;
        }

        // This branch covers both the first tick (old -1) and the wrap. Unfocusing cell 9 and
        // focusing cell 0 assumes exactly ten cells.
        if (oldFocusIndex == -1 || loop.panelView.focusIndex == -1) {
            loop.panelView.itemViews[9].setFocus(false);
            loop.panelView.itemViews[0].setFocus(true);
            loop.panelView.focusIndex = 0;
        } else {
            loop.panelView.itemViews[oldFocusIndex].setFocus(false);
            loop.panelView.itemViews[loop.panelView.focusIndex].setFocus(true);
        }

        // The spin stops one cell before the target in ring order. For target 0 that is cell 9.
        // For example, stopAt(3) ends with cell 2 highlighted.
        if (loop.panelView.targetIndex == 0) {
            if (loop.panelView.stopping && loop.panelView.currentSpeed == 200 && loop.panelView.focusIndex == 9) {
                // Clearing spinning ends SpinLoopRunnable's while loop on its next check.
                loop.panelView.spinning = false;
                if (loop.panelView.gameListener != null) {
                    loop.panelView.gameListener.onAnimationEnd();
                }
            }
        } else {
            if (loop.panelView.stopping && loop.panelView.currentSpeed == 200 && loop.panelView.targetIndex == loop.panelView.focusIndex + 1) {
                loop.panelView.spinning = false;
                if (loop.panelView.gameListener != null) {
                    loop.panelView.gameListener.onAnimationEnd();
                }
            }
        }
    }
}
