/*
 * Loads a room's emoji list either from the Hawk cache or from the server through
 * EmojiListCallback, which refills that cache.
 */
package com.quatatec.plus.statistic.presenter3;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract.EmojiListContract.EmojiListPresenterContract;
import com.quatatec.plus.statistic.contract.EmojiListContract.EmojiListView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.List;

public class EmojiListPresenter extends BasePresenter<EmojiListView> implements EmojiListPresenterContract {
    @Override // com.quatatec.plus.statistic.contract.EmojiListContract.EmojiListPresenterContract
    public void loadEmojiList(String roomId, String roomTypeId, boolean refresh) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("roomId", roomId);
        hashMap.put("roomTypeId", roomTypeId);
        // Without refresh, a cached list is shown at once and no request is made. A missing or
        // empty cache turns the call into a network fetch instead, so an empty cache never leaves
        // the view without a request.
        if (!refresh) {
            List list = (List) Hawk.get("EmojiList" + roomTypeId);
            if (list == null || list.size() <= 0) {
                refresh = true;
            } else {
                this.view.showEmojiList(list);
            }
        }
        // Reached either when the caller asked for a refresh or when the cache was empty. The
        // callback stores the fresh list under the same key.
        if (refresh) {
            subscribe(HttpClientManager.getApiD().fetchEmojiList(HttpClientManager.toRequestBody(hashMap)), new EmojiListCallback(this, roomTypeId));
        }
    }

    public EmojiListPresenter(EmojiListView emojiListView) {
        super(emojiListView);
    }
}
