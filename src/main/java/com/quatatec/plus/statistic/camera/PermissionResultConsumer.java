/*
 * Handles the Boolean that RxPermissions emits for the camera and storage request. A grant starts
 * TakingPictureActivity from the plugin's activity with request code 102, which
 * CameraPlugin.onActivityResult waits for. A denial passes permissionTip with code 3 to
 * EventBusUtils.sendMessage. Any exception in either branch is swallowed.
 */
package com.quatatec.plus.statistic.camera;

import android.content.Intent;

import com.libalum.TakingPictureActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Boolean> {

    final CameraPlugin owner;
    final String permissionTip;

    PermissionResultConsumer(CameraPlugin owner, String permissionTip) {
        this.owner = owner;
        this.permissionTip = permissionTip;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        try {
            if (granted) {
                if (owner.activity != null) {
                    Intent intent = new Intent(owner.activity, TakingPictureActivity.class);
                    owner.activity.startActivityForResult(intent, 102);
                }
            } else {
                EventBusUtils.sendMessage(3, permissionTip);
            }
        } catch (Exception ignored) {
        }
    }
}
