/*
 * Shared by the full load and the keyword search; an answer arriving while the presenter has no
 * view is dropped rather than shown.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import com.cybetra.yami.common.http.HttpCallback;

import java.util.List;

/** Hands the loaded or found users to the dialog. */
class GiftUserListCallback extends HttpCallback<List<GiftUserBean>> {
    final GiftUserPresenter presenter;

    GiftUserListCallback(GiftUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<GiftUserBean> list) {
        if (presenter.view != null) {
            presenter.view.showGiftUserList(list);
        }
    }
}
