/*
 * TextView that grows to 110% while pressed and shrinks back when released, each step played as a
 * 5 ms AnimatorSet on scaleX and scaleY. The state field records whether the release animation has
 * already run, so repeated unpressed calls do not replay it, and a new press resets it. A running
 * animation is cancelled before its replacement starts. All constructors chain into the
 * three-argument one, which sets the scale and the starting state.
 */
package com.cybetra.yami.ui.user.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义的缩放TextView
 */
public class ScaleTextView extends AppCompatTextView {

    private float scale;
    private AnimatorSet animatorSet;
    // 1：按下后，2：已执行松开时的还原动画
    private int state;

    /**
     * new的时候使用
     */
    public ScaleTextView(@NonNull Context context) {
        this(context, null);
    }


    private void initScale() {
        scale = 1.1f;
        state = 1;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // isPressed now reflects the value just passed to super.setPressed.
        if (isPressed()) {
            state = 1;
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(5);
            }

            // Cancelling stops a release animation that is still running from competing with the
            // new grow animation.
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }

            animatorSet = new AnimatorSet();
            animatorSet.setDuration(5);
            // Starts from 1.0 rather than the current scale, so a press during a shrink jumps to
            // normal size first.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, scale);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, scale);
            animatorSet.play(objectAnimator1).with(objectAnimator2);
            animatorSet.start();
        } else {
            // Only the first unpressed call after a press animates. Because state starts at 1, the
            // very first unpressed call also plays the shrink, from 1.1 to 1.0.
            if (state != 1) {
                return;
            }
            state = 2;
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(5);
            }

            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }

            animatorSet = new AnimatorSet();
            animatorSet.setDuration(5);
            // Mirror of the press animation, going from scale back to 1.0.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleX", scale, 1.0f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "scaleY", scale, 1.0f);
            animatorSet.play(objectAnimator1).with(objectAnimator2);
            animatorSet.start();
        }
    }

    public ScaleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScale();
    }
}
