/*
 * Opens the water flower game when the attached view is clicked, ignoring taps that
 * CommonUtils.isQuickTap flags as too quick.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

class AudienceClickListener2 implements View.OnClickListener {
	final AudienceFragment fragment;

	AudienceClickListener2(AudienceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 防止快速双击两次
		if (CommonUtils.isQuickTap()) {
			return;
		}

		fragment.showWaterFlowerGame();
	}
}
