/*
 * Shows the treasure configuration on the presenter's view only when the response is non-null and
 * its resultCode equals "200". Any other code, and any failure, which goes to the base class
 * handling, leaves the view untouched.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

class TreasureConfigCallback extends HttpCallback<TreasureConfigBean> {
    final HotChatRoomPresenter presenter;

    TreasureConfigCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureConfigBean data) {
        if (data == null) {
            return;
        }
        if (TextUtils.equals(data.resultCode, "200")) {
            presenter.view.showTreasureConfig(data);
        }
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
