package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.PersonalGiftBean;

import java.util.List;

public interface PersonalGiftContract {

    interface PersonalGiftView extends BaseView {
        void showGiftList(List<PersonalGiftBean> data);

        void showEmptyGifts();

        /** A failed gift-list load: the message and a code (may be empty). */
        void showError(String msg, String code);
    }

    interface PersonalGiftCallback {
        /**
         * totalNeedAmount is a long, so large totals do not overflow an int.
         */
        void onGiftCountChanged(String giftId, long totalNeedAmount);

    }

}
