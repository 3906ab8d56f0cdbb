/*
 * On failure, runs the base handling and then shows the message as a toast; a success is ignored.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Result of a member-count update: nothing on success, a toast on failure.
 */
public class MemberNumCallback extends HttpCallback<Object> {
    final String memberNum;

    public MemberNumCallback() {
        // The no-argument form leaves memberNum null.
        this(null);
    }

    public MemberNumCallback(String memberNum) {
        this.memberNum = memberNum;
    }

    @Override
    protected void onSuccess(Object response) {
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        ToastUtils.show(message);
    }
}
