/*
 * Dismisses the PK rule dialog when the attached view is clicked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class PkRuleCloseListener implements View.OnClickListener {
	final PkRuleDialogFragment dialog;

	PkRuleCloseListener(PkRuleDialogFragment fragment) {
		dialog = fragment;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
