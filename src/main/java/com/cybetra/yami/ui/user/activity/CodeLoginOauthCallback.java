/*
 * Records a click event when verification-code login is chosen on the one-key login page, and does
 * nothing else.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.utils.TrackingHelper;

final class CodeLoginOauthCallback implements LoginManager.OneKeyLoginCallback {
    @Override
    public void onLoginClicked() {
        TrackingHelper.trackClickEvent("code_login_oauth_click", "点击验证码登录", "", "oauth_page");
    }
}
