/*
 * A second debounced listener for SkillCenterAndOrderSetActivity, attached to another bound view,
 * whose accepted clicks also go to onViewClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillCenterClickListener2 extends DebouncingOnClickListener {
    final SkillCenterAndOrderSetActivity_ViewBinding binding;
    final SkillCenterAndOrderSetActivity activity;

    SkillCenterClickListener2(SkillCenterAndOrderSetActivity_ViewBinding skillCenterAndOrderSetActivity_ViewBinding, SkillCenterAndOrderSetActivity skillCenterAndOrderSetActivity) {
        binding = skillCenterAndOrderSetActivity_ViewBinding;
        activity = skillCenterAndOrderSetActivity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler works out the clicked view from the argument, and debouncing has
        // already dropped quick repeats.
        activity.onViewClick(view);
    }
}
