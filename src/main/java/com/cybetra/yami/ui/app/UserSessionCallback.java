/*
 * Handles the server's session check for the locally stored user. A failed token check logs out
 * and deletes the WEIXIN and QQ OAuth grants; then, for any non-null reply, it updates the
 * new-user mark and two Hawk flags. Errors and a null reply change nothing.
 */
package com.cybetra.yami.ui.app;

import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.bean.NewUsercheckSessionBean;
import com.cybetra.yami.ui.user.bean.User;

// 校验用户登录态接口回调
class UserSessionCallback extends HttpCallback<NewUsercheckSessionBean> {
    final SplashActivity activity;
    final User user;

    UserSessionCallback(SplashActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(NewUsercheckSessionBean data) {
        if (data != null) {
            if (!data.isTokenCheck()) {
                AuthSession.logout();
                UMShareAPI mShareAPI = UMShareAPI.get(activity);
                mShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
                mShareAPI.deleteOauth(activity, SHARE_MEDIA.QQ, null);
            }
            // Runs even after the logout above. The mark comes from the cached user, not the
            // reply, and is false whenever anchorStatus is 2; the Hawk key per customer and
            // version stores the reply's own flag.
            ImUserState.setNewUserMark(user.anchorStatus != 2 && user.newUserMark);
            Hawk.put("newUserFloatWin", data.isNewUserFloatWin());
            Hawk.put("SP_HOME_IS_NEWER" + this.user.customerId + "3.4.1", data.isNewUserMark());
        }
    }

    @Override
    protected void onError(String errorMsg) {
    }

    @Override
    public void onFinish() {
    }
}
