/*
 * Butter Knife debounced click listener for EditSpeechActivity: doClick hands the clicked view to
 * the activity's onViewClicked, so one activity method handles every view bound with this
 * listener.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditSpeechViewClickListener3 extends DebouncingOnClickListener {
    final EditSpeechActivity_ViewBinding binding;
    final EditSpeechActivity activity;

    EditSpeechViewClickListener3(EditSpeechActivity_ViewBinding editSpeechActivity_viewBinding, EditSpeechActivity editSpeechActivity) {
        this.binding = editSpeechActivity_viewBinding;
        this.activity = editSpeechActivity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked(view);
    }
}
