/*
 * Sorts page info by ascending position, returning the difference of the two positions.
 */
package com.cybetra.yami.ui.live.widget;

import java.util.Comparator;

final class PageOrderComparator implements Comparator<VerticalViewPager.PageInfo> {
    PageOrderComparator() {
    }

    @Override
    public int compare(VerticalViewPager.PageInfo lp1, VerticalViewPager.PageInfo lp2) {
        return lp1.position - lp2.position;
    }
}
