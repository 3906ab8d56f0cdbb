/*
 * Pairs a view that is handed one MyChatCollectBaseBean with a callback that asks for a chat item
 * to be deleted by its int id.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;

public interface ChatCollectContract {

    interface ChatCollectCallback {
        void deleteChatItem(int id);
    }

    interface ChatCollectView extends BaseView {
        void showChatCollect(MyChatCollectBaseBean data);
    }

}
