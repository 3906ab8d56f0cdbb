/*
 * ButterKnife binding that looks up the tab layout and pager by id in the given root view and
 * stores them in the fragment's fields. unbind sets those fields back to null.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class UserTaskRoomDialogFragment_ViewBinding implements Unbinder {
    private UserTaskRoomDialogFragment target;

    @UiThread
    public UserTaskRoomDialogFragment_ViewBinding(UserTaskRoomDialogFragment userTaskRoomDialogFragment, View view) {
        this.target = userTaskRoomDialogFragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        userTaskRoomDialogFragment.mSlidingTabLayout = Utils.findRequiredViewAsType(view, R.id.sliding_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        userTaskRoomDialogFragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager_task, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTaskRoomDialogFragment userTaskRoomDialogFragment = this.target;
        if (userTaskRoomDialogFragment != null) {
            this.target = null;
            userTaskRoomDialogFragment.mSlidingTabLayout = null;
            userTaskRoomDialogFragment.mViewPager = null;
            return;
        }
        // A second unbind finds target already null and throws instead of silently succeeding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
