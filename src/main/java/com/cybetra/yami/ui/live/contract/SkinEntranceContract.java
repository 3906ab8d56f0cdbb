package com.cybetra.yami.ui.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.presenter.SkinEntranceBean;

/**
 * Contract of the gift skin screens: the skin types (tabs) and the rule text of one room.
 */
public interface SkinEntranceContract {

    interface View extends BaseView {
        void querySkinEntranceSuccess(SkinEntranceBean skinEntranceBean);
    }

    interface SkinEntranceView extends View {
    }
}
