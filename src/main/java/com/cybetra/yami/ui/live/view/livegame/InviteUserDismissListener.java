/*
 * Closes LiveGameInviteUserDialogFragment when the view it is set on is clicked, with no
 * debouncing or other checks.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

class InviteUserDismissListener implements View.OnClickListener {
	final LiveGameInviteUserDialogFragment fragment;
	InviteUserDismissListener(LiveGameInviteUserDialogFragment fragment) {
	  this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
	  fragment.dismiss();
	}
  }
