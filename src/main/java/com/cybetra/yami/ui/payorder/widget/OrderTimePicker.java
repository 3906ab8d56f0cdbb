/*
 * Bottom-sheet picker for an order time on one of two days, built on a three-wheel
 * OptionsPickerView of day, hour and minute items. The constructor builds the option lists, then
 * builds the picker, shows it and preselects a time in one go. TimePickerOptionListener disables
 * the confirm button while the wheels point to a time less than 30 minutes ahead. The confirm
 * callback checks the same rule again before it hands a Calendar and the chosen items to
 * OnTimePickedListener and dismisses the picker.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.plus.statistic.time.AppointTimeUtils;
import com.quatatec.plus.statistic.picker.PickerBuilder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.bean.PickerViewOptionItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OrderTimePicker {
    private Context context;
    private OptionsPickerView pickerView;
    private String currentHour;
    TextView confirmButton;
    private OnTimePickedListener pickedListener;
    /**
     * Two labels: formatSelectedTime and getSelectedCalendar add 0 days for the first and 1 day
     * for the second.
     */
    private String[] dayLabels;
    /**
     * The three levels are read as dayOptions[d], hourOptions[d][h] and minuteOptions[d][h][m],
     * matching the wheel indices the picker reports.
     */
    ArrayList<PickerViewOptionItem> dayOptions = new ArrayList<>();
    ArrayList<ArrayList<PickerViewOptionItem>> hourOptions = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<PickerViewOptionItem>>> minuteOptions = new ArrayList<>();

    public interface OnTimePickedListener {
        void onTimePicked(Calendar calendar, PickerViewOptionItem dayItem, PickerViewOptionItem hourItem, PickerViewOptionItem minuteItem);
    }

    /**
     * The options must be built before showPicker, because showPicker hands these lists to the
     * picker and selectTime searches them.
     */
    public OrderTimePicker(Context context, Calendar initialSelectedCalendar) {
        this.context = context;
        this.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
        this.dayLabels = new String[]{"今天", "明天"};
        buildOptions();
        showPicker(initialSelectedCalendar);
    }

    private void buildOptions() {
        // For each day label, hour items are named 00 to 23 and minute items 00 to 59, with each
        // item's value equal to its number.
        for (int dayIndex = 0; dayIndex < this.dayLabels.length; dayIndex++) {
            this.dayOptions.add(new PickerViewOptionItem(dayIndex, this.dayLabels[dayIndex]));
            ArrayList hourItems = new ArrayList();
            ArrayList minuteItems = new ArrayList();
            for (int hour = 0; hour < 24; hour++) {
                hourItems.add(new PickerViewOptionItem(hour, hour < 10 ? String.valueOf("0" + hour) : String.valueOf(hour)));
                ArrayList minuteItemsPerHour = new ArrayList();
                for (int minute = 0; minute < 60; minute += 1) {
                    int minuteValue = minute * 1;
                    minuteItemsPerHour.add(new PickerViewOptionItem(minute, minuteValue < 10 ? String.valueOf("0" + minuteValue) : String.valueOf(minuteValue)));
                    minuteItems.add(minuteItemsPerHour);
                }
            }
            this.hourOptions.add(hourItems);
            this.minuteOptions.add(minuteItems);
        }
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        this.pickedListener = listener;
    }

    public String formatSelectedTime(PickerViewOptionItem dayOption, PickerViewOptionItem hourOption, PickerViewOptionItem minuteOption) {
        // If any item is missing, the current time is returned instead.
        if (dayOption == null || hourOption == null || minuteOption == null) {
            return TimeUtils.date2String(new Date());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Day offsets are matched by label text. Calendar field 5 is DATE, 11 is HOUR_OF_DAY, 12
        // is MINUTE and 13 is SECOND, the same fields getSelectedCalendar names.
        if (this.dayLabels[0].equals(dayOption.getName())) {
            calendar.add(5, 0);
        } else if (this.dayLabels[1].equals(dayOption.getName())) {
            calendar.add(5, 1);
        } else if (this.dayLabels[2].equals(dayOption.getName())) {
            calendar.add(5, 2);
        }
        calendar.set(11, Integer.valueOf(hourOption.getName()).intValue());
        if (!TextUtils.isEmpty(minuteOption.getName())) {
            calendar.set(12, Integer.valueOf(minuteOption.getName()).intValue());
        }
        // Seconds are zeroed so that the string describes the picked minute exactly; isBefore
        // later compares this string.
        calendar.set(13, 0);
        return TimeUtils.date2String(calendar.getTime());
    }

    /**
     * Builds the same moment as formatSelectedTime but returns the Calendar itself, which is what
     * the listener receives.
     */
    public Calendar getSelectedCalendar(PickerViewOptionItem dayOption, PickerViewOptionItem hourOption, PickerViewOptionItem minuteOption) {
        if (dayOption == null || hourOption == null || minuteOption == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            return calendar;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (this.dayLabels[0].equals(dayOption.getName())) {
            calendar.add(Calendar.DATE, 0);
        } else if (this.dayLabels[1].equals(dayOption.getName())) {
            calendar.add(Calendar.DATE, 1);
        } else if (this.dayLabels[2].equals(dayOption.getName())) {
            calendar.add(Calendar.DATE, 2);
        }
        calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hourOption.getName()));
        if (!TextUtils.isEmpty(minuteOption.getName())) {
            calendar.set(Calendar.MINUTE, Integer.valueOf(minuteOption.getName()));
        }
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    private void showPicker(Calendar selectedCalendar) {
        // Runs when returnData is called from the confirm button, with the wheel indices at that
        // moment.
        this.pickerView = new PickerBuilder(this.context, (source, dayIndex, hourIndex, minuteIndex, view) -> {
            PickerViewOptionItem day = this.dayOptions.get(dayIndex);
            PickerViewOptionItem hour = this.hourOptions.get(dayIndex).get(hourIndex);
            PickerViewOptionItem minute = this.minuteOptions.get(dayIndex).get(hourIndex).get(minuteIndex);
            String selectedTime = formatSelectedTime(day, hour, minute);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 1800000 ms is 30 minutes, so this is the earliest accepted time. The check is
            // repeated here because time passes between the last wheel change and the tap.
            String currentTime = sdf.format(new Date(new Date().getTime() + 1800000));
            // Times less than 30 minutes ahead are not accepted
            if (isBefore(selectedTime, currentTime)) {
                // Returning keeps the picker open and reports nothing.
                return;
            }
            // With no listener set, a valid confirm neither reports a time nor dismisses the
            // picker.
            if (this.pickedListener != null) {
                Calendar calendar = getSelectedCalendar(day, hour, minute);
                this.pickedListener.onTimePicked(calendar, day, hour, minute);
                this.pickerView.dismiss();
            }
        })
                .setOnOptionsChangeListener(new TimePickerOptionListener(this))
                .setLayoutRes(R.layout.order_dialog_time, view -> {
                    // Stored so TimePickerOptionListener can enable or disable it; the field stays
                    // null until the picker inflates this layout.
                    this.confirmButton = view.findViewById(R.id.order_tv_dialog_header_confirm);
                    view.findViewById(R.id.order_tv_dialog_header_cancel).setOnClickListener(this::onCancelClicked);
                    this.confirmButton.setOnClickListener(this::onConfirmClicked);
                }).setDialog(true).build();
        // Passing the three linked levels makes the hour wheel follow the chosen day and the
        // minute wheel follow the chosen hour.
        this.pickerView.setPicker(this.dayOptions, this.hourOptions, this.minuteOptions);
        this.pickerView.show();
        Dialog dialog = this.pickerView.getDialog();
        if (dialog != null) {
            // The width is then replaced by the screen width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.width = ScreenUtils.getScreenWidth();
            params.rightMargin = 0;
            this.pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window pickerWindow = dialog.getWindow();
            if (pickerWindow != null) {
                // Anchors the dialog window to the bottom and slides it in with the picker
                // animation style.
                pickerWindow.setGravity(Gravity.BOTTOM);
                pickerWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            }
            dialog.setCanceledOnTouchOutside(true);
        }
        // With no initial selection, the calendar from AppointTimeUtils.getDefaultAppointTime() is used.
        if (selectedCalendar == null) {
            selectedCalendar = AppointTimeUtils.getDefaultAppointTime();
        }
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date());
        // Only the day of month is compared with today. A match selects the first day label, and
        // any other date selects the second. The hour and minute are then looked up by selectTime;
        // for example, 14:05 on today's date selects indices 0, 14 and 5.
        selectTime(selectedCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH) ? "今天" : "明天", selectedCalendar.get(Calendar.HOUR_OF_DAY), selectedCalendar.get(Calendar.MINUTE));
    }

    public void show() {
        this.pickerView.show();
    }

    public void dismiss() {
        this.pickerView.dismiss();
    }

    /**
     * Finds each wheel index by matching the label text or number, and keeps 0 where nothing
     * matches, so an hour of 25 leaves the hour wheel at 00. Any exception is swallowed and the
     * selection stays as it was.
     */
    public void selectTime(String day, int hour, int minute) {
        try {
            int dayIndex = 0;
            for (int i = 0; i < this.dayOptions.size(); i++) {
                if (TextUtils.equals(day, this.dayOptions.get(i).getName())) {
                    dayIndex = i;
                    break;
                }
            }
            int hourIndex = 0;
            // The loop bounds come from the first day's lists; every day holds 24 hour items and
            // every minute list holds 60 items, so the bounds fit any day.
            for (int i = 0; i < this.hourOptions.get(0).size(); i++) {
                if (hour == Integer.parseInt(this.hourOptions.get(dayIndex).get(i).getName())) {
                    hourIndex = i;
                    break;
                }
            }
            int minuteIndex = 0;
            for (int i = 0; i < this.minuteOptions.get(0).get(0).size(); i++) {
                if (minute == Integer.parseInt(this.minuteOptions.get(dayIndex).get(hourIndex).get(i).getName())) {
                    minuteIndex = i;
                    break;
                }
            }
            this.pickerView.setSelectOptions(dayIndex, hourIndex, minuteIndex);
        } catch (Exception e) {
        }
    }

    public void onConfirmClicked(View view) {
        // Makes the picker report its current wheel indices to the confirm callback in showPicker,
        // which decides whether to dismiss.
        this.pickerView.returnData();
    }

    public void onCancelClicked(View view) {
        this.pickerView.dismiss();
    }

    public boolean isShowing() {
        return this.pickerView.isShowing();
    }

    /**
     * Compares at minute precision, because the pattern stops at minutes and parse ignores the
     * trailing seconds. With a threshold of 10:30:40, a pick of 10:30 is not before it and is
     * accepted. A string that fails to parse counts as not before.
     */
    public boolean isBefore(String time1, String time2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            return date1.before(date2);
        } catch (Exception e) {
        }
        return false;
    }
}
