/*
 * Gives TextViews the shared number typeface and EditTexts a disabled text menu, each through a
 * single call into TextViewUtils. Every TextView method does the same thing whatever its name, so
 * switching from one to another changes nothing at runtime.
 */
package com.cybetra.yami.common.utils;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * View styling shortcuts: numbers in the number font of {@link TextViewUtils}, edit boxes without
 * the text menu.
 */
public class ViewUtils {

    public static void applyNumberFont(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void applyTextStyle(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void setupTextView(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    /**
     * Java picks between this method and setTypeface(View) by the declared type of the argument: a
     * TextView variable comes here, and a View variable goes to the checked overload.
     */
    public static void setTypeface(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void styleRankNumber(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void initTextView(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void setupStyle(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void applyFont(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void setTextStyle(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void applyNumberTypeface(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void styleNumberText(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void applyAmountStyle(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void applyTimeTypeface(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void initCountView(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void styleText(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void styleTimeText(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void prepareView(TextView textView) {
        TextViewUtils.applyNumberTypeface(textView);
    }

    public static void setTypeface(View view) {
        // Views that are not TextViews, and null, fail the instanceof test and are left untouched.
        // Subclasses such as Button and EditText pass it.
        if (view instanceof TextView) {
            TextViewUtils.applyNumberTypeface((TextView) view);
        }
    }

    public static void initEditText(EditText editText) {
        // EditText is a TextView, so it also works with the typeface methods. This method only
        // turns off the text menu.
        TextViewUtils.disableTextMenu(editText);
    }

    public static void limitInput(EditText editText) {
        // This sets no length or character limit. It only disables the text menu, as initEditText
        // does.
        TextViewUtils.disableTextMenu(editText);
    }
}
