/*
 * Behaviour rests on numeric input, a LengthFilter sized by setFigures, and one TextWatcher added
 * in the constructor. The watcher reads listener and figures at each change, so either can be set
 * later. The static helpers act on whichever view has focus in the activity, not necessarily this
 * field.
 */
package com.cybetra.yami.ui.live.widget.verEdit;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for a code of a fixed number of figures (4 unless set). Tells its listener of each change
 * and of a code entered in full.
 */
public class VerificationCodeEditText extends AppCompatEditText {

    /**
     * Doubles as the length filter's cap, so typed text stops at this length and completion fires
     * on reaching it exactly.
     */
    private int figures;

    private VerificationCodeEditTextWatcher.Listener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFigures(4);
        // Only onTextChanged acts; the before and after callbacks are left empty.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onVerificationCodeChanged(s, start, before, count);
                    // Fires on every change that leaves the text at full length, so replacing the
                    // last digit of a full 4-digit code fires it again.
                    if (s.length() == figures) {
                        listener.onInputComplete(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public int getFigures() {
        return figures;
    }

    public void setFigures(int figures) {
        this.figures = figures;
        // Replaces any filters set earlier, for example from XML, with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    public void setOnVerificationCodeChangedListener(VerificationCodeEditTextWatcher.Listener listener) {
        this.listener = listener;
    }

    /**
     * Focus comes first because the input method shows the keyboard only for the focused view;
     * SHOW_IMPLICIT marks the request as not asked for directly by the user.
     */
    public void showSoftInput(Context context) {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showKeyboard(Context context) {
        showSoftInput(context);
    }

    /**
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // The focused view's window token is used, so the keyboard hides even when another field
        // holds focus; with nothing focused it does nothing.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * Only hides the keyboard; the field's text and figures stay as they are.
     */
    public static void reset(Activity activity) {
        hideSoftInput(activity);
    }
}
