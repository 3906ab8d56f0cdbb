/*
 * Handles a picker confirmation: the two selected indexes pick the day item, the time item and the
 * slot Calendar from the helper's parallel tables, and the slot is then checked against the
 * current time.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quatatec.plus.statistic.callback3.PickerSelectListener;
import com.cybetra.yami.ui.payorder.bean.PickerViewOptionItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class TimeSelectListener implements PickerSelectListener {
    final TimePickerHelper helper;
    final SimpleDateFormat format;

    TimeSelectListener(TimePickerHelper helper, SimpleDateFormat format) {
        this.helper = helper;
        this.format = format;
    }

    @Override
    public void onOptionsSelect(OptionsPickerView v, int options1, int option2, int options3, View view) {
        PickerViewOptionItem selectDate = helper.dayOptions.get(options1);
        PickerViewOptionItem selectTime = helper.timeOptions.get(options1).get(option2);
        // options1 is the day index and option2 the half-hour index, e.g. (1, 19) is tomorrow at
        // 09:30.
        Calendar calendar = helper.timeSlots.get(options1).get(option2);
        format.format(calendar.getTime());
        Date date = new Date(new Date().getTime());
        format.format(date);
        // Only a slot later than the current moment is reported and followed by pickerView.dismiss().
        // Otherwise nothing else happens.
        if (calendar.getTime().getTime() > new Date().getTime() && helper.listener != null) {
            helper.listener.onTimeSelect(calendar, selectDate, selectTime);
            helper.pickerView.dismiss();
        }
    }
}
