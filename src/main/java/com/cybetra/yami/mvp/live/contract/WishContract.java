package com.cybetra.yami.mvp.live.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.PublishWishBean;
import com.cybetra.yami.ui.live.model.ToadyWishBean;

/**
 * The anchor's wish list editor (AnchorWishEditDialogFragment): today's wishes of the room, and the outcome of
 * publishing the edited ones.
 */
public interface WishContract {

    interface AnchorWishView extends BaseView {
        void onTodayWishLoaded(ToadyWishBean toadyWishBean);

        void onPublishResult(PublishWishBean publishWishBean);
    }
}
