package com.cybetra.yami.ui.home.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.GameHomeTopConfigBean;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;

import java.util.List;

/** The game tab's view: the top game config and the online game list. */
public interface HomeGameTabContract {

    interface View extends BaseView {
        void getTopGameConfigSuccess(List<GameHomeTopConfigBean.GameConfigModule> list);

        void getTopicGameInfoSuccess(List<GameOnlineInfoBean> allGameList);
    }
}
