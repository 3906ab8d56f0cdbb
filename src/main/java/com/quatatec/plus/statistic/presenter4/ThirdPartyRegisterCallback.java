/*
 * Keeps the profile fields from a third-party register request until the server returns a customer
 * id, then hands them to BindPhonePresenter's risk check. On error the base handling runs first,
 * and the message is then shown as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

/**
 * Handles the third-party register response, then continues with checkUserRisk using the
 * profile fields captured when the request was made.
 */
class ThirdPartyRegisterCallback extends HttpCallback<UserIdBean> {
    // 注册
    final String nickname;
    final String avatarUrl;
    final String country;
    final String location;
    final String openId;
    final String unionId;
    final String city;
    final boolean isNewUser;
    final BindPhonePresenter presenter;

    ThirdPartyRegisterCallback(BindPhonePresenter presenter, String nickname,
                               String avatarUrl, String country, String location,
                               String openId, String unionId, String city, boolean isNewUser) {
        this.presenter = presenter;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.country = country;
        this.location = location;
        this.openId = openId;
        this.unionId = unionId;
        this.city = city;
        this.isNewUser = isNewUser;
    }

    @Override
    protected void onSuccess(UserIdBean data) {
        // The base onSuccess runs before the presenter's phone field is overwritten.
        super.onSuccess(data);
        // Storing customerId in presenter.phone means the later presenter.phone argument carries
        // the same value as data.customerId.
        presenter.phone = data.customerId;
        // nickname fills two argument positions, and the argument order must match
        // checkUserRisk's signature.
        presenter.checkUserRisk(
                data.customerId,
                nickname,
                avatarUrl,
                country,
                location,
                openId,
                unionId,
                city,
                nickname,
                isNewUser,
                presenter.phone,
                1);
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        super.onError(errorMsg, errorCode);
        ToastUtils.showToast(errorMsg);
    }
}
