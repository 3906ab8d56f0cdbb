/*
 * Continues ProfilePresenter2.requestPrivacy after the user check. On success it saves the profile
 * with path as the nickname, and on failure with an empty nickname. Both reuse the presenter's
 * avatarUrl and pass key as the third argument.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.callback.CheckTextCallback;

class UploadCallback3 implements CheckTextCallback {
    final ProfilePresenter2 presenter;
    final String path;
    final int key;

    UploadCallback3(ProfilePresenter2 profilePresenter2, String path, int i) {
        this.presenter = profilePresenter2;
        this.path = path;
        this.key = i;
    }

    @Override
    public void onSuccess() {
        this.presenter.saveUserProfile(this.path, this.presenter.avatarUrl, this.key, true);
    }

    @Override
    public void onFailure(int i, String str, String str2) {
        this.presenter.saveUserProfile("", this.presenter.avatarUrl, this.key, true);
    }
}
