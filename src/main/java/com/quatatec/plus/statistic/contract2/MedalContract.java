package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.MedalListBean;

public interface MedalContract {

    interface Presenter {

        void loadMedals(boolean isWithCache);

        //佩戴勋章
        void wearMedal(int action, String medalId);
    }

    interface View2 extends BaseView {
        /**
         * Wearing and removing have separate callbacks, while the presenter uses a single
         * wearMedal call with an int action.
         */
        void onMedalWorn();

        void onMedalRemoved();

        void showMedals(MedalListBean resultBean);

        void setCurrentMedalInfo(CurrentMedalInfo info);


    
        void hideMedalLoading();

        void showMedalLoading();
    }
}
