/*
 * Pull-to-refresh on the silence list calls the fragment's initListeners again and then ends the
 * refresh animation right away.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SilentListRefreshListener implements OnRefreshListener {
    final ChatRoomSilentLisFragment fragment;

    SilentListRefreshListener(ChatRoomSilentLisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.initListeners();
        // finishRefresh runs as soon as initListeners returns; it does not wait for any reload to
        // finish.
        fragment.mRefreshLayout.finishRefresh();
    }
}
