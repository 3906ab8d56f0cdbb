package com.quatatec.plus.statistic.code;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;

/**
 * Sends the SMS verification code for logging in or registering, through the screen's own
 * presenter, and tells the screen whether it went out.
 */
public class CodePresenter {
    private final View view;
    private final BasePresenter presenter;

    public CodePresenter(View view, BasePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * @param phone     the phone number the code goes to
     * @param extra     not part of the request (callers pass "")
     * @param codeType  what the code is for, e.g. "2" register, "8" login
     */
    public void sendCode(String phone, String extra, String codeType) {
        presenter.subscribe(HttpClientManager.getApiF().getSmsCode(phone, codeType), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                view.onCodeSent();
            }

            @Override
            protected void onFailure(String msg, int code) {
                view.onCodeSendFailed(msg, code);
            }

            @Override
            protected void onNetworkError(String msg) {
                view.onCodeSendFailed(msg, -1);
            }
        });
    }

    /**
     * The screen that asked for the code.
     */
    public interface View {
        void onCodeSent();

        void onCodeSendFailed(String errMsg, int errCode);
    }
}
