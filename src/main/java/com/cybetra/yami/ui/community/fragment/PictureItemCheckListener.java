/*
 * Validates a photo check in SelectPictureFragment's picker and opens cropping for that photo. An
 * existing crop view for the path is reused; otherwise the presenter crops the file with the
 * fragment's aspect ratio.
 */
package com.cybetra.yami.ui.community.fragment;

import android.net.Uri;

import com.quatatec.plus.statistic.util5.ToastUtils;

import java.io.File;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.event.OnItemCheckListener;

class PictureItemCheckListener implements OnItemCheckListener {
	final SelectPictureFragment fragment;

	PictureItemCheckListener(SelectPictureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemCheck(int position, Photo photo, int selectedItemCount) {
		// With selectNum 9, a selectedItemCount of 10 shows the limit toast and returns false, so
		// the check is refused.
		if (selectedItemCount > fragment.selectNum) {
			ToastUtils.showToast("最多选" + fragment.selectNum + "张图片哦~");
			return false;
		}
		fragment.tvSend.setEnabled(selectedItemCount > 0);
		String path = photo.getPath();
		if (fragment.cropFragments.containsKey(path)) {
			fragment.showCropFragment(path);
		} else {
			fragment.presenter.cropImage(Uri.fromFile(new File(path)), fragment.aspectX, fragment.aspectY);
		}
		return true;
	}
}
