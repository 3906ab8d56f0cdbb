/*
 * Pairs a view that receives avatar pendant lists, an empty state and loading start and end with a
 * presenter that uploads a pendant image with its height and saves the chosen pendant id for a
 * user.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;

import java.util.List;

public interface AvatarPendantContract {
    interface AvatarPendantView extends BaseView {

        void showPendants(List<UserAvatarPendantBean> invitationlManagermybeans);

        void showPendantEmpty();

        void onPendantStart();

        void onPendantEnd();

    }

    interface AvatarPendantPresenter {

        void uploadAvatarPendant(String pictureName, String path, int i, int photoHeight);

        void saveAvatarPendant(String userId, long pendantId);

    }
}
