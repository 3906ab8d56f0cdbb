/*
 * A ButterKnife debounced click listener that forwards each accepted click on its view to
 * SkillCenterAndOrderSetActivity.onViewClick, where the bound views are told apart.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillCenterClickListener extends DebouncingOnClickListener {
    final SkillCenterAndOrderSetActivity_ViewBinding binding;
    final SkillCenterAndOrderSetActivity activity;

    SkillCenterClickListener(SkillCenterAndOrderSetActivity_ViewBinding skillCenterAndOrderSetActivity_ViewBinding, SkillCenterAndOrderSetActivity skillCenterAndOrderSetActivity) {
        binding = skillCenterAndOrderSetActivity_ViewBinding;
        activity = skillCenterAndOrderSetActivity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by DebouncingOnClickListener before this forward, so the
        // activity sees at most one click per burst.
        activity.onViewClick(view);
    }
}
