/*
 * Opens the video preview for a tapped video in SelectPictureFragment's photo grid, using the file
 * path as both the cover and the video source.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.community.activity.ShowCameraVideoActivity;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.event.OnVideoClickListener;

class PictureVideoClickListener implements OnVideoClickListener {
	final SelectPictureFragment fragment;

	PictureVideoClickListener(SelectPictureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view, int position, boolean showCameraAction) {
		Photo photo = fragment.photoAdapter.getCurrentPhotos().get(position);
		// The limit is 1024*1024*10 = 10,485,760 bytes; a file of exactly that size or larger gets
		// the toast instead.
		if (photo.getSize() < 1024 * 1024 * 10) {
			ShowCameraVideoActivity.start(fragment.activity, photo.getPath(), photo.getPath(),
					(int) photo.getDuration());
		} else {
			ToastUtils.showToast("请选择小于10MB的视频");
		}
	}
}
