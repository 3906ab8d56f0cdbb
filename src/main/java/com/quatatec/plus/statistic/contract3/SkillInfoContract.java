/*
 * Pairs a view that shows skill info, a list of DavListInfoBean and an error string with a
 * presenter that deletes, requests and saves skill info.
 */
package com.quatatec.plus.statistic.contract3;

import android.content.Intent;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean;

import java.util.List;

public interface SkillInfoContract {
    interface SkillInfoView extends BaseView {

        void showSkillInfo(UserSkillInfoBean accid);

        void showDavList(List<DavListInfoBean> androidHttpClient);

        void showSkillInfoError(String result);

    }

    interface SkillInfoPresenter {

        void deleteSkillInfo(String accid, String id);

        void requestSkillInfo(String idea, String s);

        void saveSkillInfo(String sonActivityList, String extraParam, String img);

        /**
         * Takes an Android Intent directly, so implementations of this presenter depend on the
         * Android framework.
         */
        void handleSkillIntent(Intent intent);

    }
}
