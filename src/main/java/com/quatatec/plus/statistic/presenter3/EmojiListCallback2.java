/*
 * Saves the list fetched for a live room in Hawk under the key EmojiList, replacing any earlier
 * list; later reads of that key get it. Nothing is shown on success.
 */
package com.quatatec.plus.statistic.presenter3;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;

import java.util.List;

class EmojiListCallback2 extends HttpCallback<List<StartCardGameBean>> {
    final LiveRoomPresenter parent;
    EmojiListCallback2(LiveRoomPresenter outerLivePresenter){
        this.parent = outerLivePresenter;
    }
    @Override
    protected void onSuccess(List<StartCardGameBean> data) {
        Hawk.put("EmojiList", data);
    }
}
