/*
 * Debounced click handler built by WaterFlowerGameFragment_ViewBinding that passes each accepted
 * click to the fragment's onClick. DebouncingOnClickListener drops a click that follows another
 * too closely.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaterFlowerBindingClickListener extends DebouncingOnClickListener {
    WaterFlowerBindingClickListener(WaterFlowerGameFragment_ViewBinding viewBinding, WaterFlowerGameFragment waterFlowerGameFragment) {
        binding = viewBinding;
        fragment = waterFlowerGameFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

    final WaterFlowerGameFragment_ViewBinding binding;
    final WaterFlowerGameFragment fragment;
}
