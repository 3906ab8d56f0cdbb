package com.cybetra.yami.ui.live.adapter;

/**
 * Fixed rows of a fans-group dialog (see {@link FansRowAdapter}).
 */
public class FansNoLoginRecyListAdapter extends FansRowAdapter {

    public FansNoLoginRecyListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
