package com.cybetra.yami.ui.chatroom.view.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.WishProgressVOBean;

/**
 * The wish dialog: the user's wish progress and backpack, and the wish made with its gifts.
 */
public interface PromisePackageContract {
    interface View extends BaseView {
        void customerWishInfoSuccess(WishProgressVOBean wishInfo);

        void wishSuccess();

        /** data is the reply's payload where the server sends one (null otherwise). */
        void wishFail(String message, int code, Object data);
    }
}
