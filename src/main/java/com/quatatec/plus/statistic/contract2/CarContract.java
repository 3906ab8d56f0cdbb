/*
 * Pairs the car list screen's view with its presenter. loadCars and loadMoreCars take no
 * arguments, and results come back as an ArrayList through showCars. useCar and onCarUsed both
 * take the same item and BaseViewHolder pair, in the same order.
 */
package com.quatatec.plus.statistic.contract2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserVcarBean;

import java.util.ArrayList;

public interface CarContract {

    interface View2 extends BaseView {

        void showCars(ArrayList<UserVcarBean> results);

        void onCarUpdated(UserVcarBean resultBean);

        /**
         * This receives the same BaseViewHolder type that useCar takes, so a row holder can be
         * handed through.
         */
        void onCarUsed(UserVcarBean item, BaseViewHolder helper);
    }

    interface Presenter {

        void loadCars();

        void loadMoreCars();

        void useCar(final UserVcarBean item, BaseViewHolder helper);

        void selectCar(UserVcarBean item);
    }
}
