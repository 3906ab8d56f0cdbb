package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.graphics.MaskFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 富文本
 */
public final class SpanUtil {
    /**
     * Chooses which search hit applyMatches styles: the first, the last, or every non-overlapping
     * one.
     */
    public enum Which {
        FIRST,
        LAST,
        ALL
    }

    /**
     * Each call returns a fresh builder with empty text.
     */
    public static SpanBuilder newBuilder() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        /**
         * Starts empty and is set to null by applyTo, after which every method on this instance
         * fails.
         */
        private SpannableStringBuilder builder = new SpannableStringBuilder("");

        /**
         * Implemented by the package-private *Callback classes; each receives end-exclusive
         * indices into the builder's text.
         */
        interface RangeCallback {
            void onRange(int start, int end);
        }

        /**
         * Searches plainText(), which is the builder's own text, so found indices are valid span
         * positions. Example for "ab" in "abcab": FIRST gives (0,2) and LAST gives (3,5). When
         * nothing matches, the text and spans are left unchanged.
         */
        private SpanBuilder applyMatches(String what, boolean ignoreCase, Which where, RangeCallback callback) {
            int start;
            String plainText = plainText();
            if (ignoreCase) {
                // Case folding changes only the compared copies; the builder's text keeps its
                // original letters.
                what = what.toUpperCase();
                plainText = plainText.toUpperCase();
            }
            switch (where) {
                case FIRST:
                    start = plainText.indexOf(what);
                    if (start == -1) {
                        return this;
                    }
                    // The end is exclusive: a 2-character hit at 3 spans (3,5).
                    callback.onRange(start, what.length() + start);
                    return this;
                case LAST:
                    start = plainText.lastIndexOf(what);
                    if (start == -1) {
                        return this;
                    }
                    callback.onRange(start, what.length() + start);
                    return this;
                case ALL:
                    // Each search resumes at the previous match end, so hits never overlap: "aaaa"
                    // with "aa" yields (0,2) then (2,4).
                    int lastEnd = 0;
                    while (true) {
                        start = plainText.indexOf(what, lastEnd);
                        if (start == -1) {
                            return this;
                        }
                        callback.onRange(start, what.length() + start);
                        lastEnd = start + what.length();
                    }
                default:
                    return this;
            }
        }

        /**
         * Adds unstyled text. Spans set with flag 33 that end at the old end do not grow to cover
         * it.
         */
        public SpanBuilder append(CharSequence text) {
            this.builder.append(text);
            return this;
        }

        public SpanBuilder image(Context context, int res) {
            imageRange(context, res, this.builder.length());
            return this;
        }

        /**
         * Inserts one space at atPosition and covers it with an ImageSpan, so the image counts as
         * one character and text from atPosition onward shifts right by one. Flag 33 is
         * Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at a span's start joins the span, and
         * text inserted at its end does not.
         */
        public SpanBuilder imageRange(Context context, int res, int atPosition) {
            this.builder.insert(atPosition, " ");
            this.builder.setSpan(new ImageSpan(context, res), atPosition, atPosition + 1, 33);
            return this;
        }

        /**
         * The true flag makes AbsoluteSizeSpan read textSizeSp as dip, not raw pixels.
         */
        public SpanBuilder absoluteSize(String what, int textSizeSp) {
            return spanWith(what, new AbsoluteSizeSpan(textSizeSp, true), 33);
        }

        /**
         * Spans only the text present now. Because the flag excludes the end, text appended later
         * stays unstyled.
         */
        public SpanBuilder absoluteSizeAll(int textSizeSp) {
            return absoluteSizeRange(textSizeSp, 0, this.builder.length());
        }

        public SpanBuilder absoluteSizeLast(String what, int textSizeSp) {
            return absoluteSizeWhich(what, textSizeSp, Which.LAST);
        }

        /**
         * Case-sensitive search: FIRST and LAST style at most one hit, ALL styles every
         * non-overlapping one, and no hit leaves the text unchanged.
         */
        public SpanBuilder absoluteSizeWhich(String what, int textSizeSp, @NonNull Which where) {
            return applyMatches(what, false, where, new AbsoluteSizeCallback(this, textSizeSp));
        }

        public SpanBuilder absoluteSizeRange(int textSizeSp, int start, int end) {
            this.builder.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, 33);
            return this;
        }

        /**
         * RelativeSizeSpan multiplies the current size: 0.8f on 15 sp text gives 12 sp.
         */
        public SpanBuilder relativeSize(String what, float proportion) {
            return spanWith(what, new RelativeSizeSpan(proportion), 33);
        }

        public SpanBuilder relativeSizeAll(float proportion) {
            return relativeSizeRange(proportion, 0, this.builder.length());
        }

        public SpanBuilder relativeSizeLast(String what, float proportion) {
            return relativeSizeWhich(what, proportion, Which.LAST);
        }

        public SpanBuilder relativeSizeWhich(String what, float proportion, @NonNull Which where) {
            return applyMatches(what, false, where, new RelativeSizeCallback(this, proportion));
        }

        public SpanBuilder relativeSizeRange(float proportion, int start, int end) {
            this.builder.setSpan(new RelativeSizeSpan(proportion), start, end, 33);
            return this;
        }

        public SpanBuilder typeface(String what, String path) {
            return spanWith(what, new TypefaceSpan(path), 33);
        }

        public SpanBuilder typefaceAll(String path) {
            return typefaceRange(path, 0, this.builder.length());
        }

        public SpanBuilder typefaceLast(String what, String path) {
            return typefaceWhich(what, path, Which.LAST);
        }

        public SpanBuilder typefaceWhich(String what, String path, @NonNull Which where) {
            return applyMatches(what, false, where, new TypefaceCallback(this, path));
        }

        /**
         * TypefaceSpan takes a font family name here, such as "monospace".
         */
        public SpanBuilder typefaceRange(String path, int start, int end) {
            this.builder.setSpan(new TypefaceSpan(path), start, end, 33);
            return this;
        }

        /**
         * MaskFilterSpan draws the text through the filter, for example a BlurMaskFilter.
         */
        public SpanBuilder maskFilter(String what, MaskFilter filter) {
            return spanWith(what, new MaskFilterSpan(filter), 33);
        }

        public SpanBuilder maskFilterAll(MaskFilter filter) {
            return maskFilterRange(filter, 0, this.builder.length());
        }

        public SpanBuilder maskFilterLast(String what, MaskFilter filter) {
            return maskFilterWhich(what, filter, Which.LAST);
        }

        public SpanBuilder maskFilterWhich(String what, final MaskFilter filter, @NonNull Which where) {
            return applyMatches(what, false, where, new MaskFilterCallback(this, filter));
        }

        public SpanBuilder maskFilterRange(MaskFilter filter, int start, int end) {
            this.builder.setSpan(new MaskFilterSpan(filter), start, end, 33);
            return this;
        }

        public SpanBuilder foregroundColor(String what, int color) {
            return spanWith(what, new ForegroundColorSpan(color), 33);
        }

        public SpanBuilder foregroundAll(int color) {
            return foregroundRange(color, 0, this.builder.length());
        }

        /**
         * Unlike the other *Last methods, this search ignores case: "VIP" also matches "vip".
         */
        public SpanBuilder colorLastAt(String what, int color) {
            return foregroundIgnoreCase(what, color, true, Which.LAST);
        }

        /**
         * Uses the same search as the *Which methods, with case handling set by ignoreCase.
         */
        public SpanBuilder foregroundIgnoreCase(String what, int color, boolean ignoreCase, @NonNull Which where) {
            return applyMatches(what, ignoreCase, where, new ForegroundColorCallback(this, color));
        }

        public SpanBuilder foregroundRange(int color, int start, int end) {
            this.builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
            return this;
        }

        public SpanBuilder backgroundColor(String what, int color) {
            return spanWith(what, new BackgroundColorSpan(color), 33);
        }

        public SpanBuilder backgroundAll(int color) {
            return backgroundRange(color, 0, this.builder.length());
        }

        /**
         * Also case-insensitive: it styles the last occurrence whatever its letter case.
         */
        public SpanBuilder backgroundColorLast(String what, int color) {
            return backgroundIgnoreCase(what, color, true, Which.LAST);
        }

        public SpanBuilder backgroundIgnoreCase(String what, int color, boolean ignoreCase, @NonNull Which where) {
            return applyMatches(what, ignoreCase, where, new BackgroundColorCallback(this, color));
        }

        public SpanBuilder backgroundRange(int color, int start, int end) {
            this.builder.setSpan(new BackgroundColorSpan(color), start, end, 33);
            return this;
        }

        /**
         * Appends what and spans exactly the appended part: with 5 characters already present,
         * "abc" is spanned over (5,8). flags goes straight to setSpan; every wrapper above passes
         * 33.
         */
        public SpanBuilder spanWith(String what, Object span, int flags) {
            int start = this.builder.length();
            this.builder.append(what);
            this.builder.setSpan(span, start, this.builder.length(), flags);
            return this;
        }

        public SpanBuilder styleAll(int style) {
            return styleRange(style, 0, this.builder.length());
        }

        public SpanBuilder styleSpan(String what, int style) {
            return spanWith(what, new StyleSpan(style), 33);
        }

        public SpanBuilder styleLast(String what, int style) {
            return styleWhich(what, style, Which.LAST);
        }

        public SpanBuilder styleWhich(String what, int style, @NonNull Which where) {
            return applyMatches(what, false, where, new SpanRangeCallback(this, style));
        }

        /**
         * style takes android.graphics.Typeface style values such as Typeface.BOLD.
         */
        public SpanBuilder styleRange(int style, int start, int end) {
            this.builder.setSpan(new StyleSpan(style), start, end, 33);
            return this;
        }

        /**
         * SuperscriptSpan only raises the baseline; the text size stays the same unless another
         * size span is added.
         */
        public SpanBuilder superscript(String what) {
            return spanWith(what, new SuperscriptSpan(), 33);
        }

        public SpanBuilder superscriptAll() {
            return superscriptRange(0, this.builder.length());
        }

        public SpanBuilder superscriptLast(String what) {
            return superscriptWhich(what, Which.LAST);
        }

        public SpanBuilder superscriptWhich(String what, @NonNull Which where) {
            return applyMatches(what, false, where, new SuperscriptCallback(this));
        }

        public SpanBuilder superscriptRange(int start, int end) {
            this.builder.setSpan(new SuperscriptSpan(), start, end, 33);
            return this;
        }

        public SpanBuilder subscript(String what) {
            return spanWith(what, new SubscriptSpan(), 33);
        }

        public SpanBuilder subscriptAll() {
            return subscriptRange(0, this.builder.length());
        }

        public SpanBuilder subscriptLast(String what) {
            return subscriptWhich(what, Which.LAST);
        }

        public SpanBuilder subscriptWhich(@NonNull String what, @NonNull Which where) {
            return applyMatches(what, false, where, new SubscriptCallback(this));
        }

        public SpanBuilder subscriptRange(int start, int end) {
            this.builder.setSpan(new SubscriptSpan(), start, end, 33);
            return this;
        }

        public SpanBuilder underline(String what) {
            return spanWith(what, new UnderlineSpan(), 33);
        }

        public SpanBuilder underlineAll() {
            return underlineRange(0, this.builder.length());
        }

        public SpanBuilder underlineLast(String what) {
            return underlineWhich(what, Which.LAST);
        }

        public SpanBuilder underlineWhich(String what, @NonNull Which where) {
            return applyMatches(what, false, where, new UnderlineCallback(this));
        }

        public SpanBuilder underlineRange(int start, int end) {
            this.builder.setSpan(new UnderlineSpan(), start, end, 33);
            return this;
        }

        public SpanBuilder strikethrough(String what) {
            return spanWith(what, new StrikethroughSpan(), 33);
        }

        public SpanBuilder strikethroughAll() {
            return strikethroughRange(0, this.builder.length());
        }

        public SpanBuilder strikethroughLast(String what) {
            return strikethroughWhich(what, Which.LAST);
        }

        public SpanBuilder strikethroughWhich(String what, @NonNull Which where) {
            return applyMatches(what, false, where, new StrikethroughCallback(this));
        }

        public SpanBuilder strikethroughRange(int start, int end) {
            this.builder.setSpan(new StrikethroughSpan(), start, end, 33);
            return this;
        }

        /**
         * Case-sensitive: only the last exact hit of what loses its spans.
         */
        public SpanBuilder clearLast(@NonNull String what) {
            return clearMatches(what, Which.LAST);
        }

        // 从 fromIndex 起第一次出现的 what 上的样式全部移除
        public SpanBuilder clearFrom(@NonNull String what, int fromIndex) {
            // The search starts at fromIndex: for "ab" in "abxab" with fromIndex 1, the hit is
            // (3,5).
            int start = plainText().indexOf(what, fromIndex);
            if (start == -1) {
                return this;
            }
            return clearRange(start, what.length() + start);
        }

        /**
         * Removes whole span objects that overlap the range, not just their part inside it: a span
         * over (0,10) is gone after clearRange(3,5).
         */
        public SpanBuilder clearRange(int start, int end) {
            for (Object o : this.builder.getSpans(start, end, Object.class)) {
                this.builder.removeSpan(o);
            }
            return this;
        }

        /**
         * Removes the spans around each hit selected by where; the text itself stays.
         */
        public SpanBuilder clearMatches(@NonNull String what, @NonNull Which where) {
            return applyMatches(what, false, where, new ClearSpansCallback(this));
        }

        /**
         * Removes every span, including image spans, but keeps the text, so image placeholders
         * remain as plain spaces.
         */
        public SpanBuilder clearSpans() {
            this.builder.clearSpans();
            return this;
        }

        public SpanBuilder alignmentRange(Layout.Alignment alignment, int start, int end) {
            this.builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, 33);
            return this;
        }

        /**
         * URLSpan opens url on click only when the TextView has a movement method such as
         * LinkMovementMethod.
         */
        public SpanBuilder urlSpan(String what, String url) {
            return spanWith(what, new URLSpan(url), 33);
        }

        public SpanBuilder urlAll(String url) {
            return urlRange(url, 0, this.builder.length());
        }

        public SpanBuilder urlWhich(String what, String url, @NonNull Which where) {
            return applyMatches(what, false, where, new UrlCallback(this, url));
        }

        public SpanBuilder urlRange(String url, int start, int end) {
            this.builder.setSpan(new URLSpan(url), start, end, 33);
            return this;
        }

        /**
         * Image placeholders appear here as spaces, so indices found in this string match builder
         * positions.
         */
        public String plainText() {
            return this.builder.toString();
        }

        /**
         * Sets the builder on the TextView, then clears its spans and text and drops it, so this
         * must be the last call on the instance.
         */
        public void applyTo(TextView tv) {
            tv.setText(this.builder);
            this.builder.clearSpans();
            this.builder.clear();
            this.builder = null;
        }

        /**
         * Returns the live builder, not a copy, so calls made afterwards still change the returned
         * text.
         */
        public SpannableStringBuilder buildSpannable() {
            return this.builder;
        }
    }
}
