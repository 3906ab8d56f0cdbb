/*
 * Handles camera-library error callbacks for CameraFragment: a general camera error is only
 * logged, and an audio permission error triggers no action.
 */
package com.cybetra.yami.ui.community.fragment;

import android.util.Log;

import com.cjt2325.cameralibrary.listener.ErrorListener;

class CameraErrorListener implements ErrorListener {
	final CameraFragment fragment;

	CameraErrorListener(CameraFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError() {
		Log.i("onError", "camera error");
	}

	@Override
	public void AudioPermissionError() {

	}
}
