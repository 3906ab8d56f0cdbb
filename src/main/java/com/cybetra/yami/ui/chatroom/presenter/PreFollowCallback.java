package com.cybetra.yami.ui.chatroom.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

/**
 * Where the followed user is: handed to the relation dialog, which opens that room.
 */
class PreFollowCallback extends HttpCallback<UserFollowBean> {
    final ChatRoomRelationDialogPresenter presenter;
    final String customerId;

    PreFollowCallback(ChatRoomRelationDialogPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    protected void onSuccess(UserFollowBean bean) {
        if (presenter.view != null) {
            presenter.view.updateUserFollowView(customerId, bean);
        }
    }
}
