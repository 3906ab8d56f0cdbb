/*
 * Saves profile and privacy changes behind risk checks. savePrivacy chooses the avatar URL to
 * check and stores it in avatarUrl, then either hands an image check to RetryCallback or, with no
 * URL, goes straight to requestPrivacy. requestPrivacy runs a user check whose UploadCallback3
 * later calls saveUserProfile with the stored avatarUrl, so savePrivacy must set that field before
 * those later steps read it.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.contract3.PrivacyContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ProfilePresenter2 extends BasePresenter<PrivacyContract.PrivacyView> implements PrivacyContract.PrivacyPresenter {
    /**
     * Set by savePrivacy and read later by UploadCallback3, so it holds the URL chosen by the
     * latest savePrivacy call.
     */
    String avatarUrl = "";

    /**
     * value is kept by SimpleResultCallback and shown as the privacy tip whether the update
     * succeeds or fails.
     */
    public void updateAccount(String type, String value) {
        subscribe(HttpClientManager.getApiF().updateAccountInfo(type, value), new SimpleResultCallback(this, value));
    }

    @Override
    public void requestPrivacy(String path, int key) {
        RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(), path, "", new UploadCallback3(this, path, key));
    }

    @Override
    public void savePrivacy(String isShowUserNickName, int nickName, boolean key, boolean cf) {
        User currentUser = AuthSession.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // The avatar is checked only when cf is true and the user has a URL; for example, cf false
        // with a URL set still leaves avatarUrl empty.
        if (TextUtils.isEmpty(currentUser.headPortraitUrl) || !cf) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = currentUser.headPortraitUrl;
        }
        if (TextUtils.isEmpty(this.avatarUrl)) {
            this.avatarUrl = "";
            requestPrivacy(isShowUserNickName, nickName);
            return;
        }
        RiskControlManager.getInstance().checkUserCallback(AuthSession.getCustomerId(), this.avatarUrl,
                new RetryCallback(this, isShowUserNickName, nickName));
    }

    public void saveUserProfile(String nickname, String url, int age, boolean isFamous) {
        User currentUser = AuthSession.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", currentUser.customerId);
        map.put("tel", currentUser.phone);
        map.put("nickName", nickname);
        map.put("headPortraitUrl", url);
        map.put("sex", String.valueOf(age));
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiF().updateUserProfile(requestBody), new NicknameSubscriber(this, nickname, age));
    }
}
