/*
 * Pairs a bubble view, which extends BaseView, with a presenter. setBubbleInfo and
 * setBubbleInfoSuccess share the int cardId and long myUid parameters, and the success callback
 * adds a cardUseType.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

public interface BubbleContract {
    interface View2 extends BaseView {
        void setBubbleInfoSuccess(int cardId, long myUid, int cardUseType);
    }

    interface Presenter {
        void selectBubble(MyDressListBean.MyBubbleBean bubbleInfo);
        /**
         * value is an int here, like cardId; myUid is the only long parameter.
         */
        void setBubbleInfo(String userId, String cardCode, int cardId, int value, long myUid);
    }
}
