/*
 * Same click flow as SlidingTabClickListener, for SlidingTabAndTopIconLayout. The position is the
 * view's index in tabsContainer, and tabClickListener may consume the tap. For a different page,
 * the pager switches and tabSelectedListener hears onTabSelect and then onTabChanged with the item
 * the pager reports afterwards. Tapping the current page gives onTabReselect instead.
 */
package com.cybetra.yami.common.widget.tab;

import android.view.View;

class SlidingTabIconClickListener implements View.OnClickListener {

	final SlidingTabAndTopIconLayout tabLayout;

	SlidingTabIconClickListener(SlidingTabAndTopIconLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onClick(View v) {
		// A view that is not a child of tabsContainer yields -1. That value is handed to
		// tabClickListener, but it blocks any page switch.
		int position = tabLayout.tabsContainer.indexOfChild(v);
		if (tabLayout.tabClickListener != null) {
			// the click listener may consume the click and stop the tab switch
			if (!tabLayout.tabClickListener.onTabClick(v, position) && position != -1) {
				if (tabLayout.viewPager.getCurrentItem() != position) {
					if (tabLayout.smoothScroll) {
						tabLayout.viewPager.setCurrentItem(position, false);
					} else {
						tabLayout.viewPager.setCurrentItem(position);
					}
					if (tabLayout.tabSelectedListener != null) {
						tabLayout.tabSelectedListener.onTabSelect(position);
						tabLayout.tabSelectedListener.onTabChanged(tabLayout.viewPager.getCurrentItem());
					}
				} else if (tabLayout.tabSelectedListener != null) {
					tabLayout.tabSelectedListener.onTabReselect(position);
				}
			}
		} else if (position != -1) {
			if (tabLayout.viewPager.getCurrentItem() != position) {
				if (tabLayout.smoothScroll) {
					tabLayout.viewPager.setCurrentItem(position, false);
				} else {
					tabLayout.viewPager.setCurrentItem(position);
				}
				if (tabLayout.tabSelectedListener != null) {
					tabLayout.tabSelectedListener.onTabSelect(position);
					tabLayout.tabSelectedListener.onTabChanged(tabLayout.viewPager.getCurrentItem());
				}
			} else if (tabLayout.tabSelectedListener != null) {
				tabLayout.tabSelectedListener.onTabReselect(position);
			}
		}
	}
}
