package com.cybetra.yami.mvp.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.CrystalBannerBean;
import com.cybetra.yami.ui.community.bean.CrystalLotteryBean;

import java.util.List;

/**
 * The crystal draws (CrystalLotteryDialogFragment): the draws on offer, one tab each, and the
 * banner of recent wins.
 */
public interface CrystalContract {

    interface CrystalLotteryView extends BaseView {
        void onBannerLoaded(CrystalBannerBean crystalBannerBean);

        void onLotteryListLoaded(List<CrystalLotteryBean> crystalLotteryBeans);
    }
}
