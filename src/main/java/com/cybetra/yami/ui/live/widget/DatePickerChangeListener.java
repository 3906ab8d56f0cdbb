/*
 * Enables or disables the time picker's confirm button whenever the chosen day and time change.
 * The choice is looked up in the owner's timeSlots, a list per day of Calendar entries, and
 * compared with the current time.
 */
package com.cybetra.yami.ui.live.widget;

import android.graphics.Color;

import com.quatatec.plus.statistic.callback3.IntTripleCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class DatePickerChangeListener implements IntTripleCallback {
    final TimePickerHelper owner;
    final SimpleDateFormat dateFormat;

    DatePickerChangeListener(TimePickerHelper owner, SimpleDateFormat dateFormat) {
        this.owner = owner;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onValuesChanged(int day, int time, int type) {
        // day indexes the outer list of TimePickerHelper.timeSlots and time indexes that day's
        // list. An index outside either list throws here.
        Calendar calendar = (Calendar)((List)this.owner.timeSlots.get(day)).get(time);
        this.dateFormat.format(calendar.getTime());
        Date now = new Date((new Date()).getTime());
        this.dateFormat.format(now);
        if (this.owner.confirmView != null) {

            // Only a slot strictly later than now can be confirmed. A slot equal to or earlier
            // than the current millisecond gets the second color and is disabled.
            boolean pre = calendar.getTime().getTime() > (new Date()).getTime();
            if (pre) {
                this.owner.confirmView.setTextColor(Color.parseColor("#ff5d00"));
            } else {
                this.owner.confirmView.setTextColor(Color.parseColor("#727375"));
            }
            this.owner.confirmView.setEnabled(pre);
        }

    }
}
