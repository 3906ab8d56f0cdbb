/*
 * Shows a bottom picker for choosing a half-hour slot within the next 30 days and reports the
 * choice through OnTimeSelectListener. The constructor first builds three parallel tables,
 * dayOptions with one label per day, timeOptions with 48 labels per day and timeSlots with 48
 * Calendars per day, whose indexes match, so a picker selection (day i, slot j) maps straight to
 * timeSlots.get(i).get(j). It then builds and shows the picker and preselects a given or default
 * time by matching labels; TimeSelectListener reads the same tables on confirm.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.quatatec.plus.statistic.picker.PickerBuilder;
import com.quatatec.plus.statistic.callback3.PickerSelectListener;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.bean.PickerViewOptionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimePickerHelper {
    /**
     * One entry per day index 0 to 29, labelled "今天", "明天" or MM-dd.
     */
    ArrayList<PickerViewOptionItem> dayOptions = new ArrayList<>();
    /**
     * Per day, 48 labels in order 00:00, 00:30, 01:00 up to 23:30; entry 2h is h:00 and entry 2h+1
     * is h:30.
     */
    ArrayList<ArrayList<PickerViewOptionItem>> timeOptions = new ArrayList<>();
    private String[] dayLabels = new String[30];
    /**
     * Day index to 48 Calendars in the same order as timeOptions, so entry j here is the moment
     * labelled by timeOptions entry j.
     */
    Map<Integer, List<Calendar>> timeSlots = new HashMap<>();
    /**
     * When null, confirmations are not reported and the picker stays open.
     */
    OnTimeSelectListener listener;
    OptionsPickerView pickerView;
    private Context context;
    TextView confirmView;

    public TimePickerHelper(Context context, Calendar selectCalendar) {
        this.context = context;
        // initData must run first, since setInitialTime hands the filled tables to the picker and
        // searches them for the preselection.
        initData();
        setInitialTime(selectCalendar);
    }

    private void initData() {
        timeSlots.clear();
        for (int i = 0; i < 30; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Adding days rolls months and years over, e.g. 30 December plus 2 gives 01-01.
            calendar.add(Calendar.DATE, i);
            String dateLabel = "";
            if (i == 0) {
                dateLabel = "今天";
            } else if (i == 1) {
                dateLabel = "明天";
            } else {
                int month = calendar.get(Calendar.MONTH) + 1;
                String monthstr = month < 10 ? String.valueOf("0" + month) : String.valueOf(month);
                int day = calendar.get(Calendar.DATE);
                String daystr = day < 10 ? String.valueOf("0" + day) : String.valueOf(day);
                // Zero-padded, e.g. March 5 becomes "03-05"; setInitialTime builds labels the same
                // way so selectTime can match them.
                dateLabel = monthstr + "-" + daystr;
            }
            dayLabels[i] = dateLabel;
            dayOptions.add(new PickerViewOptionItem(i, dayLabels[i]));
            /*****每一天的全部时间列表*****/
            List<Calendar> todayTimeList = new ArrayList<>();
            /***每天的可选时间***/
            ArrayList<PickerViewOptionItem> timeList = new ArrayList<>();
            for (int j = 0; j < 24; j++) {
                // Changes only the hour of this day's calendar; the date stays fixed for all 24
                // passes.
                calendar.set(Calendar.HOUR_OF_DAY, j);
                String hource = j < 10 ? String.valueOf("0" + j) : String.valueOf(j);
                // Both half-hour labels carry the hour j as their id, so the id alone does not
                // tell :00 from :30.
                timeList.add(new PickerViewOptionItem(j, hource + ":00"));
                timeList.add(new PickerViewOptionItem(j, hource + ":30"));
                // Each slot copies this day's date with hour j and minute 0 or 30, matching the
                // two labels just added.
                Calendar startTimeCalendar = Calendar.getInstance();
                startTimeCalendar.setTime(calendar.getTime());
                startTimeCalendar.set(Calendar.HOUR_OF_DAY, j);
                startTimeCalendar.set(Calendar.MINUTE, 0);
                startTimeCalendar.set(Calendar.SECOND, 0);
                todayTimeList.add(startTimeCalendar);

                Calendar endTimeCalendar = Calendar.getInstance();
                endTimeCalendar.setTime(calendar.getTime());
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, j);
                endTimeCalendar.set(Calendar.MINUTE, 30);
                endTimeCalendar.set(Calendar.SECOND, 0);
                todayTimeList.add(endTimeCalendar);
            }
            timeOptions.add(timeList);

            // Keyed by day index, the same position the day has in dayOptions.
            timeSlots.put(i, todayTimeList);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void onConfirmClick(View v) {
        // Wired to the confirm button of the custom layout.
        pickerView.returnData();
    }

    private void setInitialTime(Calendar selectCalenDar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        PickerSelectListener onSelectListener = new TimeSelectListener(this, sdf);
        pickerView = new PickerBuilder(context, onSelectListener).setSelectChangeListener(new DatePickerChangeListener(this, sdf))
                .setLayoutRes(R.layout.live_dialog_time, v -> {
                    confirmView = v.findViewById(R.id.order_tv_dialog_header_confirm);
                    View cancelView = v.findViewById(R.id.order_tv_dialog_header_cancel);
                    cancelView.setOnClickListener(this::onCancelClick);
                    confirmView.setOnClickListener(this::onConfirmClick);
                }).setDialog(true)
                .build();
        // The lists are linked: the second column shows the timeOptions entry of the chosen day.
        pickerView.setPicker(dayOptions, timeOptions);
        // The picker appears as soon as the helper is constructed.
        pickerView.show();
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            // Full screen width anchored at the bottom, with no side margins.
            params.width = ScreenUtils.getScreenWidth();
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            }
            mDialog.setCanceledOnTouchOutside(false);//点击Dialog外部区域不关闭Dialog
        }
        if (selectCalenDar == null) {
            // Without a selection, the next half-hour boundary is preselected.
            selectCalenDar = createDefaultCalendar();
        }
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date());
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        Calendar tomcalendar = Calendar.getInstance();
        tomcalendar.setTime(new Date());
        tomcalendar.add(Calendar.DATE, 1);
        String yearMonth = "";
        String day = "";
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        int tomorrowMonth = tomcalendar.get(Calendar.MONTH) + 1;
        int selectCalendarMonth = selectCalenDar.get(Calendar.MONTH) + 1;
        int todayDate = todayCalendar.get(Calendar.DATE);
        int tomrrowDate = tomcalendar.get(Calendar.DATE);
        int selectCalendarDate = selectCalenDar.get(Calendar.DATE);

        String mouthstr = selectCalendarMonth < 10 ? String.valueOf("0" + selectCalendarMonth) : String.valueOf(selectCalendarMonth);
        String datestr = selectCalendarDate < 10 ? String.valueOf("0" + selectCalendarDate) : String.valueOf(selectCalendarDate);
        day = mouthstr + "-" + datestr;
        // Only month and day are compared, not the year.
        if (currentMonth == selectCalendarMonth && selectCalendarDate == todayDate) {
            day = "今天";
        } else if (tomorrowMonth == selectCalendarMonth && selectCalendarDate == tomrrowDate) {
            day = "明天";
        }
        // For example, a selection on 7 March two days ahead gives "03-07", while today's date
        // gives "今天".
        yearMonth = day;

        int hourOfDay = selectCalenDar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = selectCalenDar.get(Calendar.MINUTE);
        String hoursstr = hourOfDay < 10 ? String.valueOf("0" + hourOfDay) : String.valueOf(hourOfDay);
        String minutesstr = currentMinute < 10 ? String.valueOf("0" + currentMinute) : String.valueOf(currentMinute);
        // Builds HH:mm, e.g. 9:30 gives "09:30"; a minute other than 00 or 30 matches no label.
        day = hoursstr + ":" + minutesstr;

        selectTime(yearMonth, day);
    }

    /**
     * Rounds the current time up to the next half-hour mark: 14:10 gives 14:30, 14:45 gives 15:00,
     * and exactly 14:30 also gives 15:00 since a full 30 minutes is added; seconds are not
     * cleared.
     */
    public static Calendar createDefaultCalendar() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(new Date().getTime());
        calendar.setTime(date);
        int currenMinute = calendar.get(Calendar.MINUTE);
        int minute = 0;
        if (currenMinute < 30) {
            minute = 30 - currenMinute;
        } else {
            minute = 60 - currenMinute;
        }
        calendar.setTime(new Date(date.getTime() + minute * 1000 * 60));
        return calendar;
    }


    public void dismiss() {
        pickerView.dismiss();
    }

    /**
     * Preselects by label: the first day named yearMonth and the first time named currentTime.
     * Each search falls back to index 0 on no match, e.g. "14:10" selects 00:00; any exception
     * leaves the selection as it was.
     */
    public void selectTime(String yearMonth, String currentTime) {
        try {
            int daySelect = 0;
            for (int i = 0; i < dayOptions.size(); i++) {
                String choiceStr = dayOptions.get(i).getName();
                if (TextUtils.equals(yearMonth, choiceStr)) {
                    daySelect = i;
                    break;
                }
            }
            int timeSelect = 0;
            // Bounded by day 0's size, which is 48 like every day's list.
            for (int i = 0; i < timeOptions.get(0).size(); i++) {
                // For example "09:30" is found at index 2×9+1 = 19.
                String choiceStr = timeOptions.get(daySelect).get(i).getName();
                if (TextUtils.equals(currentTime, choiceStr)) {
                    timeSelect = i;
                    break;
                }
            }
            pickerView.setSelectOptions(daySelect, timeSelect);
        } catch (Exception e) {

        }
    }

    public void onCancelClick(View v) {
        pickerView.dismiss();
    }

    public boolean isShowing() {
        return pickerView.isShowing();
    }

    public interface OnTimeSelectListener {
        /**
         * Receives the chosen slot's Calendar with its day and time items; TimeSelectListener
         * calls it only for slots later than now.
         */
        void onTimeSelect(Calendar calendar, PickerViewOptionItem selectDate, PickerViewOptionItem selectTime);
    }
}
