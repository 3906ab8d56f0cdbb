package com.cybetra.yami.ui.home.adapter;

/**
 * Spacing of the first quick-start row of the board-game tab, as the home rows have it.
 */
class FirstRowSpacingDecoration extends RoomItemDecoration {

    FirstRowSpacingDecoration(HomeQuickStartAdapter adapter) {
        super(adapter);
    }
}
