/*
 * The one callback through which loaded or searched users reach the dialog.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import com.cybetra.yami.common.base.BaseView;

import java.util.List;

public interface GiftUserContract {

    interface GiftUserView extends BaseView {
        void showGiftUserList(List<GiftUserBean> userList);
    }
}
