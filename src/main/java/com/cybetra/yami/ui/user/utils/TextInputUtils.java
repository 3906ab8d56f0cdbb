/*
 * Attaches text watchers and supplies input filters and a phone check for phone, nickname and
 * verification-code fields. addPhoneWatcher both resizes and formats input through
 * FilterTextWatcher; addTextWatcher only resizes through InputTextWatcher.
 */
package com.cybetra.yami.ui.user.utils;

import android.text.InputFilter;
import android.widget.EditText;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.user.widget.CharacterFilter;

import java.util.regex.Pattern;

/**
 * 文本输入工具类
 */
public class TextInputUtils {

    /**
     * Gets the same arguments as TextWatcher.onTextChanged, called after the watcher has done its
     * own work.
     */
    public static interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int count, int after);
    }

    public static void addPhoneWatcher(EditText editText, OnTextChangedListener listener) {
        editText.addTextChangedListener(new FilterTextWatcher(editText, listener));
    }

    public static void addTextWatcher(EditText editText, OnTextChangedListener listener) {
        editText.addTextChangedListener(new InputTextWatcher(editText, listener));
    }


    public static InputFilter[] getNicknameFilters() {
        // At most 12 characters, then CommonUtils' own filter; filters run in array order.
        return new InputFilter[]{new InputFilter.LengthFilter(12), CommonUtils.createInputFilter()};
    }

    public static InputFilter[] getCodeFilters() {
        // Up to four characters, digits only.
        return new InputFilter[]{new InputFilter.LengthFilter(4), new CharacterFilter.DigitFilter()};
    }

    public static InputFilter[] getPhoneFilters() {
        // Caps length only and does not restrict characters; 13 allows more than the 11 characters
        // isValidPhone accepts.
        return new InputFilter[]{new InputFilter.LengthFilter(13)};
    }

    public static boolean isValidPhone(String phone) {
        // Matches only exactly 11 digits starting with 1: "12345678901" passes, while ten digits,
        // spaces or a plus sign fail.
        return Pattern.compile("^1\\d{10}$", Pattern.CASE_INSENSITIVE).matcher(phone).matches();
    }
}
