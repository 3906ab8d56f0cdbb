/*
 * Reacts to the outcome of a permission request made for CameraFragment. On grant the camera view
 * is set up; on denial one missing permission group is reported as an event-bus message.
 */
package com.cybetra.yami.ui.community.fragment;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;

class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
	final CameraFragment fragment;

	CameraPermissionCallback(CameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGranted() {
		fragment.initCameraView();
	}

	@Override
	public void onDenied() {
		// Checks run in the order camera, storage, audio and stop at the first missing group, so
		// at most one prompt is sent per denial; if all are held, nothing is sent.
		if (!PermissionChecker.hasPermissions((Context) fragment.activity, new String[]{"CAMERA"})) {
			EventBusUtils.sendMessage(3, "请允许相机权限");
		} else if (!PermissionChecker.hasPermissions((Context) fragment.activity,
				new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
			EventBusUtils.sendMessage(3, "请允许存储权限");
		} else if (!PermissionChecker.hasPermissions((Context) fragment.activity, new String[]{"android.permission.RECORD_AUDIO"})) {
			EventBusUtils.sendMessage(3, "请允许录音权限");
		}
	}
}
