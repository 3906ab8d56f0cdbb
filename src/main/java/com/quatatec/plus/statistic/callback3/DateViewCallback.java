package com.quatatec.plus.statistic.callback3;

import android.view.View;

import java.util.Date;

/**
 * A time picker's confirmed date.
 */
public interface DateViewCallback {
    void onTimeSelect(Date date, View view);
}
