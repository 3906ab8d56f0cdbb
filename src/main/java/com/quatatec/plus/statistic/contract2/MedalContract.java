/*
 * Declares a medal presenter, which toggles medal visibility and wears medals by action code and
 * id. It also declares a view that shows the medal list and current medal info and shows or hides
 * loading.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.MedalListBean;

public interface MedalContract {

    interface Presenter {

        void setMedalVisible(boolean isShow);

        //佩戴勋章
        void wearMedal(int action, String medalId);
    }

    interface View2 extends BaseView {
        void showMedals(MedalListBean resultBean);

        void setCurrentMedalInfo(CurrentMedalInfo info);


    
        /**
         * hideMedalLoading and showMedalLoading form a pair, so each show should be matched by a
         * hide.
         */
        void hideMedalLoading();

        void showMedalLoading();
    }
}
