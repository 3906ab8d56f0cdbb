package com.cybetra.yami.ui.live.adapter;

/**
 * Fixed rows of a fans-group dialog (see {@link FansRowAdapter}).
 */
public class FansNoLoginRecyAdapter extends FansRowAdapter {

    public FansNoLoginRecyAdapter(int layoutResId) {
        super(layoutResId);
    }
}
