/*
 * Bridges an Rx permission result to the call code. A granted result runs the handler's
 * onPermissionGranted; a denied one posts message 3 with the permission tag through EventBusUtils.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

/**
 * 权限处理回调
 */
class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionGrantHandler mHandler;
    final String mPermissionTag;

    PermissionResultConsumer(PermissionGrantHandler handler, String permissionTag) {
        this.mHandler = handler;
        this.mPermissionTag = permissionTag;
    }

    @Override
    public void accept(Boolean isGranted) throws Exception {
        // Because of auto-unboxing, a null result throws NullPointerException instead of counting
        // as denied.
        if (isGranted) {
            mHandler.onPermissionGranted();
        } else {
            EventBusUtils.sendMessage(3, mPermissionTag);
        }
    }
}
