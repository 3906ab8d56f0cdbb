/*
 * Turns camera-library capture results into preview screens. A photo bitmap, or a recorded video's
 * first frame, is saved under the app-name Camera folder, and the saved path is handed to the
 * matching preview activity.
 */
package com.cybetra.yami.ui.community.fragment;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.AppUtils;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.cybetra.yami.ui.community.activity.ShowCameraPictureActivity;
import com.cybetra.yami.ui.community.activity.ShowCameraVideoActivity;

class CameraListener implements JCameraListener {
	final CameraFragment fragment;

	CameraListener(CameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void captureSuccess(Bitmap bitmap) {
		String path = FileUtil.saveBitmap(AppUtils.getAppName() + "/Camera", bitmap);
		ShowCameraPictureActivity.start(fragment.activity, path);
	}

	@Override
	public void recordSuccess(String url, Bitmap firstFrame, long duration) {
		String picPath = FileUtil.saveBitmap(AppUtils.getAppName() + "/Camera", firstFrame);
		// The long duration is narrowed to int by the cast.
		ShowCameraVideoActivity.start(fragment.activity, picPath, url, (int) duration);
	}
}
