package com.cybetra.yami.ui.home.adapter;

/**
 * Spacing of the second quick-start row of the board-game tab, as the home rows have it.
 */
class SecondRowSpacingDecoration extends RoomItemDecoration {

    SecondRowSpacingDecoration(HomeQuickStartAdapter adapter) {
        super(adapter);
    }
}
