/*
 * Binds UserInfoLevelActivity's tab layout, pager, title image and title container to its fields.
 * It also sets a click listener on the back button, built from this binding and the activity.
 * unbind nulls those fields, detaches the listener and throws if it is called a second time.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.framework.res.view.CommonNoTouchViewPager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class UserInfoLevelActivity_ViewBinding implements Unbinder {
    private UserInfoLevelActivity target;
    /**
     * Kept only so that unbind can remove the back button's listener.
     */
    private View title_back_ivView;

    @UiThread
    public UserInfoLevelActivity_ViewBinding(UserInfoLevelActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoLevelActivity_ViewBinding(UserInfoLevelActivity target, View source) {
        this.target = target;
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_level, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_level, "field 'mViewPager'", CommonNoTouchViewPager.class);
        target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'mImgTitle'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.constranit_title, "field 'mTitle'", ConstraintLayout.class);
        // The back button has no field in the activity; it is bound only for its click.
        View view=Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClick'");
        this.title_back_ivView = view;
        view.setOnClickListener(new UserInfoLevelClickListener(this, target));
    }
    @Override
    @CallSuper
    public void unbind() {
        UserInfoLevelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mImgTitle = null;
        target.mTitle = null;
        this.title_back_ivView.setOnClickListener(null);
        this.title_back_ivView = null;
    }

}
