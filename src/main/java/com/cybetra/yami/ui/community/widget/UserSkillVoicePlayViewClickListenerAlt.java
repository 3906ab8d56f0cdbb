/*
 * Second click handler of the UserSkillVoicePlayView binding, with the same behaviour as
 * UserSkillVoicePlayViewClickListener. Each debounced click calls target.onViewClicked, so the
 * view it is attached to triggers the same action as the other listener.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSkillVoicePlayViewClickListenerAlt extends DebouncingOnClickListener {
    final UserSkillVoicePlayView_ViewBinding binding;
    final UserSkillVoicePlayView target;

    UserSkillVoicePlayViewClickListenerAlt(UserSkillVoicePlayView_ViewBinding userSkillVoicePlayView_ViewBinding, UserSkillVoicePlayView targetVal) {
        this.binding = userSkillVoicePlayView_ViewBinding;
        this.target = targetVal;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
