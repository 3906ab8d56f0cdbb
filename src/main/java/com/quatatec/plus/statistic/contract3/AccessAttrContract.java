/*
 * Declares the callbacks a screen implements to show a user's access attributes, loading start and
 * end, and errors, plus one presenter call that saves an attribute choice by store, skill, voice
 * and session ids.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserAccessAttrBean;

import java.util.List;

public interface AccessAttrContract {
    interface AccessAttrView extends BaseView{

        void showAccessAttrs(List<UserAccessAttrBean> result);

        void onAccessAttrStart();

    
        void onAccessAttrEnd();

        void showError(String arg1, String arg2);
    }

    interface AccessAttrPresenter{
        void saveAccessAttr(long storeId, int skillId, int voiceId, long jsessionId);

    }
}
