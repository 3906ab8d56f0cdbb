package com.cybetra.yami.mvp.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

/**
 * A user's level card of one kind (levelType).
 */
public interface LevelContract {

    interface LevelView2 extends BaseView {
        void showLevel(CustomerLevelBean levelBean);
    }
}
