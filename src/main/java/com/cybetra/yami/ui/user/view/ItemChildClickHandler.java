/*
 * Opens AttentionCategoryActivity when a child view in one of CollectionInHomeView's collection
 * lists is clicked, picking the category from the adapter's mode.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;
import com.cybetra.yami.ui.user.adapter.CollectionInLiveAdapter;

/**
 * 关注/收藏列表的点击: 打开全部关注的直播间 (关注模式) 或派对收藏。
 */
class ItemChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {
    final CollectionInHomeView owner;

    ItemChildClickHandler(CollectionInHomeView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        boolean followMode = adapter instanceof CollectionInLiveAdapter && ((CollectionInLiveAdapter) adapter).isFollowMode();
        Intent intent = new Intent(owner.getContext(), AttentionCategoryActivity.class);
        // Index 0 goes out only for a CollectionInLiveAdapter in follow mode; any other adapter,
        // or that adapter outside follow mode, sends index 2.
        intent.putExtra(AttentionCategoryActivity.EXTRA_CATEGORY_INDEX, followMode ? 0 : 2);
        owner.getContext().startActivity(intent);
    }
}
