package com.quatatec.plus.statistic.callback3;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * A picker's confirmed choice: the picker itself and the picked index of each wheel.
 */
public interface PickerSelectListener {
    void onOptionsSelect(OptionsPickerView picker, int options1, int options2, int options3, View view);
}
