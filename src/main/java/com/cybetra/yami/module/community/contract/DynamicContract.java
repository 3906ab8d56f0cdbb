package com.cybetra.yami.module.community.contract;

import com.cybetra.yami.module.community.listener.DynamicRedListener;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.quatatec.plus.statistic.community.RedPacketContract;

import java.util.List;

/**
 * The posts square: its banners, its red dot and the end of a refresh.
 */
public interface DynamicContract {

    interface View extends RedPacketContract.View2, DynamicRedListener {
        void showBanners(List<BannerBean> banners);

        void finishRefreshing();

        /** The red packet flag the presenter loads is the square's red dot. */
        @Override
        default void showRedPacket(DynamicRedModel redPacket) {
            onRedModelChanged(redPacket);
        }
    }
}
