package com.cybetra.yami.ui.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.List;

/**
 * The activity centre: the banners of one banner position.
 */
public interface ActivityContract {

    interface View extends BaseView {
        void queryActivityBannerSuccess(List<BannerBean> data);
    }
}
