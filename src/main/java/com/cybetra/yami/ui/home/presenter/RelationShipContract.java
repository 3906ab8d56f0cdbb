package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.RelationShipDownModel;
import com.cybetra.yami.ui.home.bean.UserFollowBean;

import java.util.List;

/** The relation list (ShipFragment): a page of relations, adorning one, summoning its user. */
public interface RelationShipContract {

    interface RelationShipView extends BaseView {
        void onRelationsLoaded(List<RelationShipDownModel> relationList);

        /** noticeUser: whether the summon is also sent to the user as an IM message. */
        void onCallInvited(Boolean noticeUser, RelationShipDownModel item);

        @Deprecated
        void openRoomByState(String uid, UserFollowBean userFollowBean);

        void onAdornResult(Boolean result, int position, boolean doubleConfirmLose);
    }
}
