/*
 * Pairs three actions (checking a phone, binding it with a code and submitting a play mode) with a
 * view that hears each outcome.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface VerifyCodeMvp {

    interface VerifyCodeContract {
        void checkPhone();

        void bindPhone(String code);

        void submitPlayMode(String playMode);
    }

    interface VerifyCodeView extends BaseView {
        void onCheckPhoneResult(boolean result);

        void onBindPhoneResult(boolean result);

        void onPlayModeSubmitted();
    }
}
