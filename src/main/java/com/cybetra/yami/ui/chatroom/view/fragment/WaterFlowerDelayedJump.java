/*
 * Runnable that calls the fragment's openFlower with the index fixed at construction, so the index
 * stays the same however late it runs.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

final class WaterFlowerDelayedJump implements Runnable {
    WaterFlowerDelayedJump(WaterFlowerGameFragment fragment, int i) {
        this.fragment = fragment;
        index = i;
    }

    public void run() {
        this.fragment.openFlower(this.index);
    }

    private final int index;
    final WaterFlowerGameFragment fragment;
}
