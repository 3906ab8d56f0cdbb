/*
 * Runnable that dismisses LiveGameJoinDialogFragment each time it is executed, so it can be posted
 * for later execution.
 */
package com.cybetra.yami.ui.live.view.livegame;

class JoinDialogDismissTask implements Runnable {
	final LiveGameJoinDialogFragment fragment;
	JoinDialogDismissTask(LiveGameJoinDialogFragment fragment) {
	  this.fragment = fragment;
	}
	@Override
	public void run() {
	  fragment.dismiss();
	}
  }
