package com.cybetra.yami.ui.home.hotchat;

import androidx.fragment.app.Fragment;

import com.quatatec.lib_component_common.util.ToastUtils2;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** The send result of a relation summon (ShipFragment): a failed send is told to the user. */
class CallInviteCallback implements IRongCallback.ISendMessageCallback {

    final Fragment fragment;

    CallInviteCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        if (fragment.isAdded()) {
            ToastUtils2.show("召唤发送失败");
        }
    }
}
