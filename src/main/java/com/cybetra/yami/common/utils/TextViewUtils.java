/*
 * Styles TextViews through a few real operations: setting the number typeface, resetting to the
 * default typeface, setting plain or HTML text, enabling link taps and disabling text selection.
 * Most public methods are other names for applyNumberTypeface or setText, so changing those two
 * changes all their callers. The number typeface is loaded once and cached for the process. Every
 * method ignores a null view.
 */
package com.cybetra.yami.common.utils;

import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Text styles: numbers and prices in the DIN number font (bold when the font asset is absent),
 * HTML text, links, and edit boxes without the copy/paste menu.
 */
public class TextViewUtils {

    /**
     * Shared by all views and loaded through the assets of the first view that asks for it.
     */
    private static Typeface numberTypeface;

    private static Typeface numberTypeface(TextView textView) {
        if (numberTypeface == null) {
            try {
                // A missing or unreadable font asset makes createFromAsset throw a
                // RuntimeException. The bold fallback is then cached as well, so the asset is
                // never retried.
                numberTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/DIN-Medium.otf");
            } catch (RuntimeException e) {
                numberTypeface = Typeface.DEFAULT_BOLD;
            }
        }
        return numberTypeface;
    }

    public static void applyNumberTypeface(TextView textView) {
        if (textView != null) {
            textView.setTypeface(numberTypeface(textView));
        }
    }

    public static void setNumberFont(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyTypeface(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyNumberStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void styleAmountText(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyTextStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void setTextStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyFont(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void stylePriceText(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyTitleStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyNumberFont(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyBoldStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void applyPriceStyle(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void setPriceTypeface(TextView textView) {
        applyNumberTypeface(textView);
    }

    public static void resetTextStyle(TextView textView) {
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Sets the text, read as HTML when isHtml is true.
     */
    public static void setText(TextView textView, CharSequence text, boolean isHtml) {
        if (textView == null) {
            return;
        }
        // A null text skips HTML parsing and is set as is, which leaves the view empty.
        if (isHtml && text != null) {
            textView.setText(Html.fromHtml(text.toString()));
        } else {
            textView.setText(text);
        }
    }

    /**
     * An overload of the one-argument applyStyle. This version sets text, while the one-argument
     * version sets the number typeface.
     */
    public static void applyStyle(TextView textView, String text, boolean isHtml) {
        setText(textView, text, isHtml);
    }

    public static void applyText(TextView textView, String text, boolean isHtml) {
        setText(textView, text, isHtml);
    }

    public static void enableLinks(TextView textView) {
        if (textView != null) {
            // LinkMovementMethod makes the link spans in the text respond to taps; without it,
            // links are drawn but taps do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * No selection or copy/paste menu on the edit box.
     */
    public static void disableTextMenu(TextView textView) {
        if (textView == null) {
            return;
        }
        // Turning off long-click and selection stops the menu from opening through the usual
        // gestures. The callback below handles any selection mode that still starts.
        textView.setLongClickable(false);
        textView.setTextIsSelectable(false);
        textView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode, so no copy or paste bar appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }
}
