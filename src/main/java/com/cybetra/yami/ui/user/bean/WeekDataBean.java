/*
 * Holds seven per-weekday flags as strings. It turns them into a readable list of the selected
 * days, and toString gives a raw dump.
 */
package com.cybetra.yami.ui.user.bean;

import android.text.TextUtils;

import com.cybetra.yami.common.base.BaseBean;

public class WeekDataBean extends BaseBean {

    public String monday;
    public String tuesday;
    public String wednesday;
    public String thursday;
    public String friday;
    public String saturday;
    public String sunday;


    /**
     * Appends the selected days from Monday to Sunday, using isSelected for each. Monday is
     * written with a space before and after, and the other days with a space after. For example,
     * Monday and Wednesday give " 周一 周三 ". If no day is selected the result is "".
     */
    public String getSelectRepeatCycleContent() {
        StringBuilder stringBuilder = new StringBuilder();

        if (isSelected(monday)) {
            stringBuilder.append(" ").append("周一 ");
        }

        if (isSelected(tuesday)) {
            stringBuilder.append("周二").append(" ");
        }

        if (isSelected(wednesday)) {
            stringBuilder.append("周三").append(" ");
        }

        if (isSelected(thursday)) {
            stringBuilder.append("周四").append(" ");
        }

        if (isSelected(friday)) {
            stringBuilder.append("周五").append(" ");
        }

        if (isSelected(saturday)) {
            stringBuilder.append("周六").append(" ");
        }

        if (isSelected(sunday)) {
            stringBuilder.append("周日").append(" ");
        }

        return stringBuilder.toString();
    }


    /**
     * Only the exact string "1" counts as selected. Null, "0" and " 1" do not, and
     * TextUtils.equals accepts a null argument without throwing.
     */
    public boolean isSelected(String data) {
        return TextUtils.equals("1", data);
    }

    /**
     * Fields that are null print as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "monday='" + monday + '\'' +
                ", tuesday='" + tuesday + '\'' +
                ", wednesday='" + wednesday + '\'' +
                ", thursday='" + thursday + '\'' +
                ", friday='" + friday + '\'' +
                ", saturday='" + saturday + '\'' +
                ", sunday='" + sunday + '\'' +
                '}';
    }
}
