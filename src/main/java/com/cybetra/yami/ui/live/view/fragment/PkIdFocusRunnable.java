/*
 * Makes the PK id field focusable, including in touch mode, and requests focus before showing the
 * keyboard for that field.
 */
package com.cybetra.yami.ui.live.view.fragment;

class PkIdFocusRunnable implements Runnable {
   final InputPkIdDialogFragment fragment;

   PkIdFocusRunnable(InputPkIdDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.mEtAppId.setFocusable(true);
      this.fragment.mEtAppId.setFocusableInTouchMode(true);
      this.fragment.mEtAppId.requestFocus();
      this.fragment.showKeyboard(this.fragment.context, this.fragment.mEtAppId);
   }
}
