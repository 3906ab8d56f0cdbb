/*
 * Declares two views for mic earnings: one with a failure callback, and a plain View that hides
 * loading. A presenter loads one page of a customer's earnings in a room, chosen by page index and
 * page size.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.ChatRoomMicEarningBean;

public interface MicEarningContract {

    interface MicEarningView extends BaseView {
        void showMicEarning(ChatRoomMicEarningBean chatRoomMicEarningBean);

        void onMicEarningFailed();
    }

    interface MicEarningPresenterContract {
        void loadMicEarnings(String customerId, String roomId, int pageIndex, int pageSize);
    }

    /**
     * A second view with its own show method for the same earnings bean; it hides loading instead
     * of reporting failure.
     */
    interface View extends BaseView {
        void hideLoading();

        void showMicEarnings(ChatRoomMicEarningBean bean);
    }
}
