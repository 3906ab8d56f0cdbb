/*
 * Tab callback for MyDressUpActivity; all three methods are empty, so selecting, leaving or
 * reselecting a tab triggers nothing here.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

class MyDressUpTabListener implements OnTabSelectListener {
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
