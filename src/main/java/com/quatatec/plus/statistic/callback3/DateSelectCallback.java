package com.quatatec.plus.statistic.callback3;

import java.util.Date;

/**
 * A time picker's date whenever a wheel stops.
 */
public interface DateSelectCallback {
    void onTimeSelectChanged(Date date);
}
