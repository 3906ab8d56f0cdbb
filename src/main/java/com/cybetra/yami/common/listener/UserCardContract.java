package com.cybetra.yami.common.listener;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/**
 * A user's card, shown over the page that asked for it.
 */
public interface UserCardContract {

    interface UserCardView extends BaseView {
        void onUserCardLoaded(LiveUserCardBean bean, String roomId, int rocketLevel);
    }
}
