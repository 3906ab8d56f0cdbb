package com.cybetra.yami.core.live.chat.contract;

import com.cybetra.yami.ui.live.model.MedalListBean;

/**
 * A view that shows the medals a user can wear.
 */
public interface MedalDisplayView {

    void setMedalList(MedalListBean bean);
}
