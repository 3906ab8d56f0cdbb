package com.cybetra.yami.ui.home.adapter;

/**
 * Spacing of HomeTopAdapter's shortcut row, as the home room row has it.
 */
class SpaceItemDecoration extends RoomItemDecoration {

    SpaceItemDecoration(HomeTopAdapter adapter) {
        super(adapter);
    }
}
