package com.cybetra.yami.common.extra.base;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cybetra.yami.R;

/**
 * The app's load-more row of the message lists: loading, failed (tap to retry) and no-more states.
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_footer;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
