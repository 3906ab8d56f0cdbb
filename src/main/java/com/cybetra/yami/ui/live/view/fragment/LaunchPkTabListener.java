/*
 * Records each selected tab of the PK main screen in pageIndex. Selecting tab 1 also reloads the
 * receive list of the ReceivePkFragment at that position. If the fragment is attached to an
 * activity, it then passes the position to the tab layout and creates the live activity's loading
 * page.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

class LaunchPkTabListener implements OnTabSelectListener {
   final LaunchPkMainFragment fragment;

   LaunchPkTabListener(LaunchPkMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onTabSelected(int position) {
      this.fragment.pageIndex = position;
      if (position == 1) {
         ((ReceivePkFragment)this.fragment.fragments.get(position)).loadReceiveList();
         if (this.fragment.getActivity() != null) {
            this.fragment.mSlidingTabLayout.c(position);
            ((LiveActivity)this.fragment.getActivity()).createLoadingPage();
         }
      }

   }

   @Override
   public void onTabUnselected(int position) {
   }

   @Override
   public void onTabReselected(int position) {
   }
}
