/*
 * Implements the hot chat room adapter's refresh callback as a "show another batch" rotation. It
 * pages through liveRoomList in windows of chatShowSize, and chatCount holds the start of the next
 * window.
 */
package com.cybetra.yami.ui.home.fragment;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.home.HotChatRoomTopAdapter;

class HomeFragmentLoadMoreListener implements HotChatRoomTopAdapter.RefreshListener {
    final HomeFragment fragment;

    HomeFragmentLoadMoreListener(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh() {
        // Rotation happens only when there are more rooms than one batch holds; otherwise a "no
        // more data" toast is shown.
        if (fragment.liveRoomList.size() > fragment.chatShowSize) {
            // 下方为换一批的内容
            if (fragment.chatCount + fragment.chatShowSize <= fragment.liveRoomList.size()) {
                // subList里面两个参数，都是都头不都尾的
                fragment.chatAdapter.setRooms(fragment.liveRoomList.subList(fragment.chatCount, fragment.chatCount + fragment.chatShowSize));
                // Example: with 10 rooms and a batch of 4, the windows go 0–4, then 4–8, with
                // chatCount ending at 8.
                fragment.chatCount = fragment.chatCount + fragment.chatShowSize;
            } else {
                // A zero remainder means the last window ended exactly at the list end, so the
                // rotation wraps to the first batch. Example: with 8 rooms, 4 per batch and
                // chatCount 8, it shows 0–4 and sets chatCount to 4.
                if (fragment.liveRoomList.size() - fragment.chatCount == 0) {
                    fragment.chatAdapter.setRooms(fragment.liveRoomList.subList(0, fragment.chatShowSize));
                    fragment.chatCount = fragment.chatShowSize;
                } else {
                    fragment.chatAdapter.setRooms(fragment.liveRoomList.subList(fragment.chatCount, fragment.liveRoomList.size()));
                    // A partial tail, such as rooms 8–10 of 10, is shown on its own, and chatCount
                    // resets so the next tap starts from 0.
                    fragment.chatCount = 0;
                }
            }
        } else {
            ToastUtils.show("暂无更多数据，请稍后再试");
        }
    }
}
