/*
 * Keeps OrderTimePicker's confirm button in step with the wheels. On every change it rebuilds the
 * selected time string and compares it, at minute precision through isBefore, with now plus
 * 1800000 ms, which is 30 minutes.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.graphics.Color;

import com.quatatec.plus.statistic.callback3.IntTripleCallback;
import com.cybetra.yami.ui.payorder.bean.PickerViewOptionItem;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimePickerOptionListener implements IntTripleCallback {
    final OrderTimePicker picker;

    TimePickerOptionListener(OrderTimePicker picker) {
        this.picker = picker;
    }

    // Enables the confirm button only for times at least 30 minutes ahead
    @Override
    public void onValuesChanged(int dayIndex, int hourIndex, int minuteIndex) {
        PickerViewOptionItem optionDay = this.picker.dayOptions.get(dayIndex);
        PickerViewOptionItem optionHour = this.picker.hourOptions.get(dayIndex).get(hourIndex);
        PickerViewOptionItem optionMinute = this.picker.minuteOptions.get(dayIndex).get(hourIndex).get(minuteIndex);
        String formatSelectedTime = this.picker.formatSelectedTime(optionDay, optionHour, optionMinute);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String format = simpleDateFormat.format(new Date(date.getTime() + 1800000));
        // The button is null until the picker's layout callback has stored it, and changes before
        // then leave it untouched.
        if (this.picker.confirmButton != null) {
            boolean enabled = !this.picker.isBefore(formatSelectedTime, format);
            // One color marks an accepted time and the other a rejected one. A disabled button
            // also ignores taps, so returnData is not reached.
            this.picker.confirmButton.setTextColor(enabled ? Color.parseColor("#FF2F31") : Color.parseColor("#727375"));
            this.picker.confirmButton.setEnabled(enabled);
        }
    }
}
