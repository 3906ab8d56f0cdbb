/*
 * Stores the chosen PK length code and shows its label: code 1 shows 5 minutes, code 2 shows 10
 * minutes, and any other code, such as 3 or 0, shows 15 minutes.
 */
package com.cybetra.yami.ui.live.view.fragment;

class PkLengthListener implements LaunchPkFragment.OnPkLengthSelectedListener {
   final LaunchPkFragment fragment;

   PkLengthListener(LaunchPkFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onLengthSelected(int length) {
      this.fragment.pkLength = length;
      if (length == 1) {
         this.fragment.mTvLength.setText("5分钟");
      } else if (length == 2) {
         this.fragment.mTvLength.setText("10分钟");
      } else {
         this.fragment.mTvLength.setText("15分钟");
      }
   }
}
