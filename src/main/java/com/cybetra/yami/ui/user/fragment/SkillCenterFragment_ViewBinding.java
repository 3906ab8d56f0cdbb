/*
 * Connects SkillCenterFragment's three view fields to the views found by id in the source view,
 * and clears them again on unbind. ButterKnife's findRequiredViewAsType throws an exception naming
 * the field when an id is missing or has another type.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SkillCenterFragment_ViewBinding implements Unbinder {
    private SkillCenterFragment target;

    @UiThread
    public SkillCenterFragment_ViewBinding(SkillCenterFragment target, View source) {
        this.target = target;

        target.mLockRv = Utils.findRequiredViewAsType(source, R.id.lock_rv, "field 'mLockRv'", RecyclerView.class);
        target.mUnLockRv = Utils.findRequiredViewAsType(source, R.id.un_lock_rv, "field 'mUnLockRv'", RecyclerView.class);
        target.mUnLockEmptyTv = Utils.findRequiredViewAsType(source, R.id.un_lock_empty_tv, "field 'mUnLockEmptyTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SkillCenterFragment target = this.target;
        // The target is set to null right below, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLockRv = null;
        target.mUnLockRv = null;
        target.mUnLockEmptyTv = null;
    }
}
