/*
 * Click handler used by the UserSkillVoicePlayView binding; each click calls the target's
 * onViewClicked. ButterKnife's DebouncingOnClickListener base drops clicks that arrive before its
 * posted re-enable runs on the main thread.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSkillVoicePlayViewClickListener extends DebouncingOnClickListener {
    final UserSkillVoicePlayView_ViewBinding binding;
    final UserSkillVoicePlayView target;

    UserSkillVoicePlayViewClickListener(UserSkillVoicePlayView_ViewBinding userSkillVoicePlayView_ViewBinding, UserSkillVoicePlayView targetVal) {
        this.binding = userSkillVoicePlayView_ViewBinding;
        this.target = targetVal;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
