package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.G;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.e;

/**
 * a reloads through refreshData. b requests the list for mType, turned into a string, with false,
 * then calls E on the fragment's layout.
 */
class AttentionListRefreshListener implements e {

    final AttentionListFragment fragment;

    AttentionListRefreshListener(AttentionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        fragment.refreshData();
    }

    /**
     * The load request is issued before E is called on the layout. Both use the fragment's fields,
     * so the fragment must still be bound.
     */
    @Override
    public void b(@G j refreshLayout) {
        fragment.presenter2.loadList("" + fragment.mType, false);
        fragment.mRefreshLayout.E();
    }

}
