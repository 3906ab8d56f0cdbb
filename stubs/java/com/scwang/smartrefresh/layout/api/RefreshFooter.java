// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh; only 2.x com.scwang.smart.refresh served, API differs): a pull-up (load more) footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return whether the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
