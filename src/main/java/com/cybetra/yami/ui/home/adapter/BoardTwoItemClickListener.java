package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.home.bean.GameTabModule;

/** A game of the second quick-start row: handled as the first row's games are. */
class BoardTwoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeQuickStartAdapter adapter;

    BoardTwoItemClickListener(HomeQuickStartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        adapter.handleItemClick((GameTabModule) baseAdapter.getData().get(position));
    }
}
