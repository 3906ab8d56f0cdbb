/*
 * Acts only while DynamicDetailsFromVideoActivity is neither finishing nor destroyed. It stores
 * the input bar's measured height in both inputHeight and inputTranslationY, e.g. 120 px in each,
 * and then applies that translation.
 */
package com.cybetra.yami.ui.community.activity;

class DynamicDetailsInputLayoutRunnable implements Runnable {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsInputLayoutRunnable(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // shift the input bar down by its own measured height
            activity.inputHeight = activity.llInputView.getMeasuredHeight();
            activity.inputTranslationY = activity.inputHeight;
            activity.llInputView.setTranslationY(activity.inputTranslationY);
        }
    }
}
