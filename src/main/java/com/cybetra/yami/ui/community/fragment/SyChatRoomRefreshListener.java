/*
 * Drives paging for SyChatRoomListFragment's refresh layout. Pull-to-refresh resets page to 1 and
 * reloads, load-more advances page, and both end the indicator after 500 ms.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class SyChatRoomRefreshListener implements OnRefreshLoadMoreListener {
	final SyChatRoomListFragment fragment;

	SyChatRoomRefreshListener(SyChatRoomListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		fragment.page = 1;
		fragment.loadRooms();
		fragment.mRvRefresh.finishRefresh(500);

	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		fragment.page += 1;
		// Load-more also asks the presenter for content detail "16" before loading the next page
		// of rooms.
		fragment.presenter.loadContentDetail("16");
		fragment.loadRooms();
		fragment.mRvRefresh.finishLoadMore(500);
	}
}
