/*
 * Animates a text string one character at a time. setText splits the string into one-character
 * strings and builds a linear ValueAnimator that counts their indexes. Each animation frame goes
 * to a TypeUpdateListener created with this view. start and finish do nothing until setText has
 * built that animator. start clears shownText and resets visibleIndex before running. The setters
 * return the view so calls can be chained.
 */
package com.cybetra.yami.ui.user.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FadeInTextView extends AppCompatTextView {

    private ValueAnimator animator;
    String[] charTexts;
    int charCount;
    private Rect textBounds = new Rect();
    StringBuffer shownText = new StringBuffer();
    FadeInListener listener;
    /**
     * -1 means no character has been revealed yet; start resets it to this value.
     */
    int visibleIndex = -1;

    /**
     * Milliseconds given to each character.
     */
    private int frameDuration = 150;

    public interface FadeInListener {
        void onFinish();
    }

    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupAnimator() {
        // The animator counts character indexes, so "abc" runs 0 to 2 over 3 * 150 = 450 ms.
        animator = ValueAnimator.ofInt(0, charCount - 1);
        animator.setDuration(charCount * frameDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new TypeUpdateListener(this));
    }

    public FadeInTextView finish() {
        if (animator != null) {
            // end() jumps the animator to its last index, so the last update reaches the listener
            // at once.
            animator.end();
        }
        return this;
    }

    public FadeInTextView setText(String text) {
        if (text != null) {
            charCount = text.length();
            charTexts = new String[charCount];
            // substring splits by UTF-16 unit, so each entry holds one char.
            for (int i = 0; i < charCount; i++) {
                charTexts[i] = text.substring(i, i + 1);
            }
            // Each call builds a new animator, so the timing follows the new text length.
            setupAnimator();
        }
        return this;
    }

    public FadeInTextView start() {
        if (animator != null) {
            shownText.setLength(0);
            visibleIndex = -1;
            animator.start();
        }
        return this;
    }

    public FadeInTextView setListener(FadeInListener listener) {
        this.listener = listener;
        return this;
    }

    private void drawCentered(Canvas canvas, String str) {
        textBounds.left = getPaddingLeft();
        textBounds.top = getPaddingTop();
        textBounds.right = getWidth() - getPaddingRight();
        textBounds.bottom = getHeight() - getPaddingBottom();
        Paint.FontMetricsInt fontMetricsInt = getPaint().getFontMetricsInt();
        // This centres the glyph box vertically: with padding 0 and 100 and metrics top -30 and
        // bottom 8, baseline = (100 + 0 - 8 + 30) / 2 = 61.
        int baseline = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(str, getPaddingLeft(), baseline, getPaint());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
