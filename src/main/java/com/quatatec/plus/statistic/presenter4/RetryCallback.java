/*
 * Continues a ProfilePresenter2 privacy request once a CheckTextCallback reports back, using the
 * text and index given at construction. Both outcomes call requestPrivacy, but a failure first
 * sets the presenter's avatarUrl to an empty string.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.callback.CheckTextCallback;

class RetryCallback implements CheckTextCallback {
    final ProfilePresenter2 presenter;
    final String text;
    final int index;

    RetryCallback(ProfilePresenter2 presenter, String text, int index) {
        this.presenter = presenter;
        this.text = text;
        this.index = index;
    }

    @Override
    public void onSuccess() {
        presenter.requestPrivacy(text, index);
    }

    @Override
    public void onFailure(int code, String msg, String originalText) {
        presenter.avatarUrl = "";
        presenter.requestPrivacy(text, index);
    }
}
