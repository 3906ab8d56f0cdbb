package com.cybetra.yami.ui.chatroom.view.activity;

import android.animation.ValueAnimator;

import com.blankj.utilcode.util.LogUtils;

/**
 * Frames of the colour bar's move in EventHallEventActivity.translationView: it holds no view, so
 * it only logs the value reached.
 */
class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LogUtils.d("EventHallSettingPop1  translationY " + animation.getAnimatedValue());
    }
}
