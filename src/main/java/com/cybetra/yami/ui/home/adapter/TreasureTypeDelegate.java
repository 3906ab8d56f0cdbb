/*
 * Picks a treasure item's view type from its position in the adapter data: an even index gives 1,
 * or 0 when the adapter has exactly one item, and an odd index gives 2.
 */
package com.cybetra.yami.ui.home.adapter;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

class TreasureTypeDelegate extends MultiTypeDelegate<TreasureListModel.TreasureVO> {
    final TreasureAdapter adapter;

    TreasureTypeDelegate(TreasureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected int getItemType(TreasureListModel.TreasureVO treasureVO) {
        // indexOf returns the first equal element, so duplicates take the first one's type; a
        // missing item gives -1, and -1 % 2 is -1, so it becomes type 2. Null mData counts as
        // index 0.
        int index = adapter.mData == null ? 0 : adapter.mData.indexOf(treasureVO);
        return index % 2 == 0 ? adapter.getItemCount() == 1 ? 0 : 1 : 2;
    }
}
