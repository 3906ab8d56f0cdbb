/*
 * Makes the dialog's root layout visible when run, and does nothing if that view is null.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class PkRootShowRunnable implements Runnable {
   final InputPkIdDialogFragment fragment;

   PkRootShowRunnable(InputPkIdDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      if (this.fragment.mLlRoot != null) {
         this.fragment.mLlRoot.setVisibility(View.VISIBLE);
      }
   }
}
