package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.tab.OnTabSelectedListener;

/**
 * All three tab callbacks are empty, so tab changes trigger nothing through this listener.
 */
class MyDressUpTabListener implements OnTabSelectedListener {
    final MyDressUpActivity activity;

    MyDressUpTabListener(MyDressUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int i) {

    }

    @Override
    public void onTabUnselected(int i) {

    }

    @Override
    public void onTabReselected(int i) {

    }
}
