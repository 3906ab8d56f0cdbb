/*
 * Pull-to-refresh on the manager list calls the fragment's initListeners again and then ends the
 * refresh animation.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ManageRefreshListener implements OnRefreshListener {
    final ChatRoomListManageFragment fragment;

    ManageRefreshListener(ChatRoomListManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.initListeners();
        // finishRefresh runs as soon as initListeners returns, so the spinner stops right away.
        fragment.mRefreshLayout.finishRefresh();
    }
}
