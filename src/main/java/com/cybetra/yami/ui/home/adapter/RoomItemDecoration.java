package com.cybetra.yami.ui.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import com.cybetra.yami.common.utils.DensityUtils;

/**
 * Spacing of the home room row: 10dp at both ends and 4dp between items, the 28dp that
 * HomeRoomListAdapter leaves beside three items. The other home rows take the same spacing (subclasses).
 */
class RoomItemDecoration extends RecyclerView.ItemDecoration {
    final DelegateAdapter.Adapter<?> adapter;

    RoomItemDecoration(DelegateAdapter.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.left = position == 0 ? DensityUtils.dp2px(10) : 0;
        outRect.right = position == count - 1 ? DensityUtils.dp2px(10) : DensityUtils.dp2px(4);
    }
}
