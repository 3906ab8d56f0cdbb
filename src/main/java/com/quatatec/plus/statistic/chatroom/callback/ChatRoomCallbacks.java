/*
 * Groups two callback contracts: a BaseView that reports progress and completion, and a listener
 * for a JSON result with its url, age and time.
 */
package com.quatatec.plus.statistic.chatroom.callback;

import com.cybetra.yami.common.base.BaseView;

public interface ChatRoomCallbacks {
    interface RoomCallback extends BaseView {
        void onProgress(int min, int max);

        void onCompleted();
    }

    interface ResultCallback {
        void onResult(String json,String url, int age, int time);
    }
}
