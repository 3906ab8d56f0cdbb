/*
 * Runs one frame of a scrolling bitmap in SrcScrollFrameLayout. It moves the layout's shared
 * offset by speed and calls invalidate so the layout redraws at the new position. The caller has
 * to post it again for each frame.
 */
package com.cybetra.yami.ui.user.view;

class ScrollFrameRunnable implements Runnable {

    final SrcScrollFrameLayout layout;

    ScrollFrameRunnable(SrcScrollFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The length checked is the bitmap height when isHorizontal is true and its width
        // otherwise. For example, with a length of 200 and a speed of 5, once offset reaches -200
        // the sum is 0, so offset resets to 0 and then becomes -5.
        int dataSize = this.layout.isHorizontal() ? this.layout.srcBitmap.getHeight() : this.layout.srcBitmap.getWidth();
        // Restart once the image has scrolled fully out of view
        if (this.layout.offset + dataSize <= 0.0F) {
            this.layout.offset = 0.0F;
        }

        this.layout.offset -= this.layout.speed;
        this.layout.invalidate();
    }
}
