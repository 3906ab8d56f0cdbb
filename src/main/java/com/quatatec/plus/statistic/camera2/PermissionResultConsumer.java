/*
 * Handles the combined permission result requested by CameraPlugin.isEnabled. If granted, it opens
 * the album selector limited to one image with videos hidden; if denied, it sends the plugin's
 * message through EventBusUtils.
 */
package com.quatatec.plus.statistic.camera2;

import android.content.Intent;

import com.libalum.AlbumSelectorActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.CommonUtils;

import io.reactivex.functions.Consumer;

/**
 * 申请权限结果回调
 */
class PermissionResultConsumer implements Consumer<Boolean> {
    final String message;
    final CameraPlugin plugin;

    PermissionResultConsumer(CameraPlugin plugin, String message) {
        this.plugin = plugin;
        this.message = message;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        if (result) {
            // Quick repeated taps are ignored so the picker is not opened twice.
            if (!CommonUtils.isQuickTap()) {
                //打开相册选图界面
                Intent intent = new Intent(plugin.activity, AlbumSelectorActivity.class);
                intent.putExtra("intent_max_num", 1);
                intent.putExtra("intent_ishow_add", false);
                intent.putExtra("intent_extra_show_video", false);
                intent.putExtra("intent_extra_only_show_video", false);
                // Request code 819 matches CameraPlugin.REQUEST_PICK.
                plugin.activity.startActivityForResult(intent, 819);
            }
        } else {
            EventBusUtils.sendMessage(3, message);
        }
    }

}
