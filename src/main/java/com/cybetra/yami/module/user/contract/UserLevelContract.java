package com.cybetra.yami.module.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;
import com.cybetra.yami.ui.user.bean.WearBean;

import java.util.List;

/**
 * The noble page (UserLevelPrivilegeFragment): the user's noble identities, then the noble tiers
 * with their privileges, and wearing one identity.
 */
public interface UserLevelContract {

    interface View2 extends BaseView {
        /** The user's noble identities; the first is the primary one. */
        void onNobleInfoLoaded(List<NobleInfoBean> nobleInfo);

        /** The noble tiers, with the identities they were asked for. */
        void showPrivileges(List<NobleResourceBean> nobleResources, List<NobleInfoBean> nobleListInfo);

        void onWearResult(WearBean wearBean);
    }
}
