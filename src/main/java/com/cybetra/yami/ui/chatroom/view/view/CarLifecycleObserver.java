package com.cybetra.yami.ui.chatroom.view.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Clears CarView's vehicle when the screen that holds it is destroyed.
 */
class CarLifecycleObserver implements DefaultLifecycleObserver {
    final CarView carView;

    CarLifecycleObserver(CarView carView) {
        this.carView = carView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        carView.clear();
    }
}
