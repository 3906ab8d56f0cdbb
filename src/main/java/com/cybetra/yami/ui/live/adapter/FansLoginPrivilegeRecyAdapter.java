package com.cybetra.yami.ui.live.adapter;

/**
 * Fixed rows of a fans-group dialog (see {@link FansRowAdapter}).
 */
public class FansLoginPrivilegeRecyAdapter extends FansRowAdapter {

    public FansLoginPrivilegeRecyAdapter(int layoutResId) {
        super(layoutResId);
    }
}
