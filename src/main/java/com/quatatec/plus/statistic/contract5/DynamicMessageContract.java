/*
 * A view receives one UserMsgDynamicDTO, a loading-finished signal and a two-string error; the
 * callback reports an action by user id, int log id, int type and a long timestamp.
 */
package com.quatatec.plus.statistic.contract5;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.dto.UserMsgDynamicDTO;

public interface DynamicMessageContract {
    interface DynamicMessageView extends BaseView {
        void showDynamicMessage(UserMsgDynamicDTO userMsgDynamicDTO);
    
        void finishLoading();

        void showLoadError(String arg1, String arg2);
    }

    interface Callback2 {
        void onDynamicAction(String userId,int logId,int type,long timeStamp);
    }
}
