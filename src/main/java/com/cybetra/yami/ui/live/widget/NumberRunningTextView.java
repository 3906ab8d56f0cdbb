/*
 * TextView that counts up to a new number. setContent filters out repeated values and hands the
 * rest to animateToNumber. That method parses the string and either sets it directly or runs a
 * ValueAnimator whose listeners push the intermediate and final values to the view. Text that
 * fails to parse, and numbers below the threshold, are shown as given without animation.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import android.annotation.SuppressLint;
import com.cybetra.yami.R;

/**
 * 数字上跑步效果
 */
@SuppressLint("AppCompatCustomView")
public class NumberRunningTextView extends TextView {
    //动画是否有效
    private boolean animateEnabled;
    //触发动画的最小数值
    private int animateThreshold;
    //动画时间
    private int duration;
    //文字
    private String content;

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the duration (default 1000ms), 3 is the enable flag
        // (default true), and 2 is the threshold (default 3).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        duration = a.getInt(0, 1000);
        animateEnabled = a.getBoolean(3, true);
        animateThreshold = a.getInt(2, 3);
        a.recycle();
    }

    public void setContent(String content) {
        // When animateEnabled is false, the content is never stored, so every call, repeats
        // included, goes straight to animateToNumber.
        if (animateEnabled) {
            // The first call has nothing stored, so it records the value and displays it; a value
            // equal to the stored one returns early so a running count does not restart.
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
                displayText(this.content);
                return;
            } else if (this.content.equals(content)) {
                return;
            } else {
                this.content = content;
            }
        }
        displayText(content);
    }


    /**
     * 显示文字
     *
     * @param content
     */
    private void displayText(String content) {
        animateToNumber(content);
    }

    /**
     * 截取数字实行动画
     *
     * @param str
     */
    public void animateToNumber(String str) {
        // Commas and minus signs are stripped before parsing, so "-1,234" animates as 1234 and
        // then shows as given.
        String digits = str.replace(",", "");
        digits = digits.replace("-", "");
        try {
            final int number = Integer.parseInt(digits);
            if (number < animateThreshold) {
                setText(str);
            } else {
                final ValueAnimator animator = new ValueAnimator();
                //数字大于1000 变化值从80%做动画
                animator.setIntValues(number >= 1000 ? (int) (number * 0.8) : 0, number);
                animator.setDuration(duration);
                animator.addUpdateListener(new NumberAnimatorUpdateListener(this));
                animator.addListener(new NumberAnimationEndListener(this, number));
                // This listener is added only when stripping changed the string, and it is
                // registered after NumberAnimationEndListener, so its setText runs later and the
                // formatted text is what stays.
                if (!digits.equals(str)) {
                    final String text = str;
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setText(text);
                        }
                    });
                }
                animator.start();
            }
        } catch (NumberFormatException nfe) {
            setText(str);
        }
    }

}
