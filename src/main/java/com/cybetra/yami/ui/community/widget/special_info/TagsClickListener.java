/*
 * Debounced click listener that the binding puts on the root view; doClick forwards to
 * SpecialInfoTagsDialogFragment.onClick, which dismisses the dialog for that view.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagsClickListener extends DebouncingOnClickListener {
    final SpecialInfoTagsDialogFragment target;
    final SpecialInfoTagsDialogFragment_ViewBinding binding;

    TagsClickListener(SpecialInfoTagsDialogFragment_ViewBinding binding, SpecialInfoTagsDialogFragment specialInfoTagsDialogFragment) {
        this.binding = binding;
        this.target = specialInfoTagsDialogFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
