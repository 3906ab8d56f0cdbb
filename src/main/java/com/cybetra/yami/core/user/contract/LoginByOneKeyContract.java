/*
 * View callbacks for the one-key login presenter: successes carry a User and a login type tag,
 * failures arrive at loginError with a message and code, and the platform check returns its raw
 * answer string with the ids it was asked about.
 */
package com.cybetra.yami.core.user.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LoginWxBean;
import com.cybetra.yami.ui.user.bean.User;

/**
 * The one-key login page (LoginByOneKeyActivity): its phone, WeChat and QQ logins.
 */
public interface LoginByOneKeyContract {
    interface View extends BaseView {
        void loginError(String msg, int code);

        void loginSuccess(User user, String loginType);

        void registerSuccess(User user, String loginType);

        void checkPlatformSuccess(int type, String datastr, String wxId, String qqId, String name, String headurl, String unionid);

        void wxLogin(LoginWxBean bean);

        void shuMeiloginDefeated(User user, String loginType);
    }
}
