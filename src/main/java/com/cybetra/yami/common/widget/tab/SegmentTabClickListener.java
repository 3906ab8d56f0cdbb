/*
 * Handles a tap on a SegmentTabLayout tab. The tab index comes from the view's tag, which must
 * hold an Integer. A new index switches the tab and calls onTabSelect. The current index only
 * calls onTabReselect.
 */
package com.cybetra.yami.common.widget.tab;

import android.view.View;

class SegmentTabClickListener implements View.OnClickListener {

	final SegmentTabLayout tabLayout;

	SegmentTabClickListener(SegmentTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		int position = (int) v.getTag();
		if (tabLayout.currentTab != position) {
			tabLayout.setCurrentTab(position);
			if (tabLayout.onTabSelectListener != null) {
				tabLayout.onTabSelectListener.onTabSelect(position);
			}
		} else if (tabLayout.onTabSelectListener != null) {
			tabLayout.onTabSelectListener.onTabReselect(position);
		}
	}
}
