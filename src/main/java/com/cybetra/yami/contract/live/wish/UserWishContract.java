package com.cybetra.yami.contract.live.wish;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.ToadyWishBean;

import java.util.List;

/**
 * The user's view of a room's wish list (UserWishEditDialogFragment): which mic users have wishes,
 * and today's wishes of the chosen ones.
 */
public interface UserWishContract {

    interface View2 extends BaseView {
        void onWishAnchorsLoaded(List<String> list);

        void onWishLoaded(ToadyWishBean data);
    }
}
