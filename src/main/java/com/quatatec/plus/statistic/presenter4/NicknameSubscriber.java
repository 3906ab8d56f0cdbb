/*
 * Completes a nickname and sex change made through ProfilePresenter2. On success, the values
 * captured when the request was made are written into the session user, shown on the view and
 * synced. Errors become a toast, and the presenter's onStart and showLoading wrap the request.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.PrivacyContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;

class NicknameSubscriber extends HttpCallback {
    final ProfilePresenter2 presenter;
    final String nickname;
    final int sex;

    NicknameSubscriber(ProfilePresenter2 presenter, String nickname, int sex) {
        this.presenter = presenter;
        this.nickname = nickname;
        this.sex = sex;
    }

    @Override
    protected void onSuccess(Object o) {
        User user = AuthSession.getCurrentUser();
        user.nickName = nickname;
        user.sex = sex;
        // The user is stored back into AuthSession before the view update and the statistics sync,
        // so both calls come after the session holds the new nickname and sex.
        AuthSession.setCurrentUser(user);
        presenter.view.showPrivacyName(nickname);
        AuthSession.syncUserToStatistics();
    }

    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {
        presenter.onStart();
    }
}
