package com.cybetra.yami.ui.live.adapter;

/**
 * Fixed rows of a fans-group dialog (see {@link FansRowAdapter}).
 */
public class FansNoLoginHeadAdapter extends FansRowAdapter {

    public FansNoLoginHeadAdapter(int layoutResId) {
        super(layoutResId);
    }
}
