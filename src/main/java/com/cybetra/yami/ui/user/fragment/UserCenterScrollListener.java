/*
 * Sends each scroll change of the user center's NestedScrollView to UserCenterFragment, logging
 * the new and old vertical offsets and passing the new offset to updateTitleAlpha.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.core.widget.NestedScrollView;

import com.cybetra.yami.common.utils.LogUtils;

class UserCenterScrollListener implements NestedScrollView.OnScrollChangeListener {
    final UserCenterFragment fragment;

    UserCenterScrollListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        LogUtils.log("onScrollChange scrollY " + i2 + " oldScrollY " + i4);
        // Only the new vertical offset i2 is passed on; both horizontal offsets, i and i3, are
        // ignored.
        this.fragment.updateTitleAlpha(i2);
    }
}
