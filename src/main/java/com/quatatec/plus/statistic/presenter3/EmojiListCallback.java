/*
 * Takes the emoji card list for one room type, stores it with Hawk under "EmojiList" plus the room
 * type id, and then hands it to the emoji list view. The start, finish, failure and error-code
 * hooks all have empty bodies, so a failed request leaves the view unchanged.
 */
package com.quatatec.plus.statistic.presenter3;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract.EmojiListContract.EmojiListView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;

import java.util.List;

class EmojiListCallback extends HttpCallback<List<StartCardGameBean>> {
    final EmojiListPresenter presenter;

    /**
     * Suffix of the Hawk key, which has to match the key EmojiListPresenter reads, for example
     * "EmojiList" + "7".
     */
    final String roomTypeId;

    EmojiListCallback(EmojiListPresenter presenter1, String str) {
        presenter = presenter1;
        roomTypeId = str;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<StartCardGameBean> list) {
        // cache the list per room type so later loads can skip the request
        Hawk.put("EmojiList" + roomTypeId, list);
        presenter.view.showEmojiList(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }
}
