/*
 * Builds one styled TextView tag per non-empty word and arranges the tags as a wrapping flow.
 * onMeasure and onLayout run the same line-breaking walk over the children, so the measured size
 * matches the positions laid out. Tags are separated by the same gap across and between lines, and
 * padding is honoured on all four sides.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Words as rounded tags, laid out left to right and wrapped onto new lines.
 */
public class WordGroupView extends ViewGroup {

    /**
     * Gap in pixels between neighbouring tags and between lines, fixed at 8dp when the view is
     * built.
     */
    private final int spacing;

    public WordGroupView(Context context) {
        this(context, null);
    }

    public WordGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    /**
     * Shows these words in place of the ones before; empty or null words are left out.
     */
    public void setWords(List<String> words) {
        // Old tags are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (words == null) {
            return;
        }
        for (String word : words) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            TextView tag = new TextView(getContext());
            tag.setText(word);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setTextColor(Color.parseColor("#262626"));
            tag.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(14));
            background.setColor(Color.parseColor("#F2F0FF"));
            tag.setBackground(background);
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays on one line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int height = getPaddingTop();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps when the tag would cross the right padding, but never before the first tag of
            // a line, so a tag wider than the view still gets a line of its own. E.g. maxWidth
            // 300, no padding, lineWidth 200 after two tags and their gaps, w 120: 320 > 300, so
            // this tag starts a new line.
            if (bounded && lineWidth + w + getPaddingRight() > maxWidth && lineWidth > getPaddingLeft()) {
                height += lineHeight + spacing;
                lineWidth = getPaddingLeft();
                lineHeight = 0;
            }
            lineWidth += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // lineWidth carries a trailing gap, which is taken back off before it is compared with
            // the widest line so far.
            widest = Math.max(widest, lineWidth - spacing + getPaddingRight());
        }
        height += lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrapping rule as onMeasure, with the laid-out width in place of the spec size.
            if (x + w + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
