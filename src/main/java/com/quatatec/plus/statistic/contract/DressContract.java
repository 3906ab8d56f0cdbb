/*
 * Pairs the dress-up view with a presenter that loads the owned items and puts them on or takes
 * them off by kind: head frames, cars, lights and bubbles. The view gets the whole list, a
 * selection callback per kind, and update callbacks for cars and bubbles.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

/**
 * The dress-up screen (MyDressUpActivity) and presenter4.DressPresenter.
 */
public interface DressContract {

    interface DressView extends BaseView {
        void initTabs();

        void showDressList(MyDressListBean myDressListBean);

        /**
         * The update callbacks cover only cars and bubbles, the two kinds the presenter can also
         * take off.
         */
        void onCarUpdated(MyDressListBean.MyCarBean myCarBean);

        void onBubbleUpdated(MyDressListBean.MyBubbleBean myBubbleBean);

        void onHeadFrameSelected(MyDressListBean.MyHeadBean myHeadBean);

        void onCarSelected(MyDressListBean.MyCarBean myCarBean);

        void onLightSelected(MyDressListBean.MyLightBean myLightBean);

        void onBubbleSelected(MyDressListBean.MyBubbleBean myBubbleBean);
    }

    /**
     * Head, car and light calls pass the bean together with a separate id, bubble calls pass the
     * bean alone, and useLightDress adds an int key. Head frames and lights have no take-off
     * method here.
     */
    interface Presenter {
        void loadDressList();

        void putOnHeadDress(MyDressListBean.MyHeadBean myHeadBean, long headId);

        void putOnCarDress(MyDressListBean.MyCarBean myCarBean, long carId);

        void takeOffCarDress(MyDressListBean.MyCarBean myCarBean, long carId);

        void useBubble(MyDressListBean.MyBubbleBean myBubbleBean);

        void useLightDress(MyDressListBean.MyLightBean myLightBean, long lightId, int key);

        void takeOffBubble(MyDressListBean.MyBubbleBean myBubbleBeanOff);
    }
}
