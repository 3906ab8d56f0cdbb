/*
 * Detects the soft keyboard on each layout pass. While symbolValid is set, it lifts the form's
 * root view so the command input stays visible, and restores the root when the keyboard closes.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class CommandKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final CommandRedpFragment fragment;
	final View rootView;

	CommandKeyboardListener(CommandRedpFragment fragment, View rootView) {
		this.fragment = fragment;
		this.rootView = rootView;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		rootView.getWindowVisibleDisplayFrame(r);
		int heightDiff = r.bottom - r.top;
		double value = (double) heightDiff / rootView.getHeight();
		boolean flag = false;
		// The keyboard counts as open when the visible frame is below 80% of the root height; for
		// example, 1000 of 2000 pixels gives 0.5.
		if (value < 0.8) {
			flag = true;
		}
		if (flag != fragment.pending) {
			if (fragment.symbolValid) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.clRootView.getLayoutParams();
				if (flag) {

					int locationY = fragment.getCommandInputLocationY();

					if (locationY + fragment.getCommandInputHeight() > heightDiff) {
						// The negative top margin equals the overlap: an input at 900 with height
						// 150 and 1000 visible pixels lifts the root by 50.
						int margin = -(locationY + fragment.getCommandInputHeight() - heightDiff);
						params.setMargins(0, margin, 0, 0);
						fragment.clRootView.setLayoutParams(params);
					}

				} else {
					params.setMargins(0, 0, 0, 0);
					fragment.clRootView.setLayoutParams(params);
				}
			}
		}
		// Stored even when nothing moved, so only open or close transitions change the margins.
		fragment.pending = flag;
	}
}
