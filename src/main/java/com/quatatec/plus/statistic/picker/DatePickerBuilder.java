/*
 * Chained setters collect the picker settings into one PickerViewConfig, and build turns them into
 * a Dialog. The dialog is a vertical panel with a header row of cancel, title and submit texts in
 * equal thirds, and below it a row that WheelTime fills with wheels. The wheels start at the
 * configured date, or at the current time when none is set. Cancel only dismisses the dialog;
 * submit parses the wheels' time, hands it to the DateViewCallback and then dismisses. Call the
 * setters before build, because build copies the config into the views at that moment.
 */
package com.quatatec.plus.statistic.picker;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelTime;
import com.quatatec.plus.statistic.callback3.DateViewCallback;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Builds a date/time picker dialog (a cancel, title and submit header over the wheels that
 * setType shows) from a PickerViewConfig; submit hands the picked date to the callback.
 */
public class DatePickerBuilder {
    /**
     * The config is fixed at TYPE_TIME. Fields with no setter here, such as cancelText,
     * backgroundColor and the wheel colors, keep the values PickerViewConfig starts them at.
     */
    private final PickerViewConfig config = new PickerViewConfig(PickerViewConfig.TYPE_TIME);

    public DatePickerBuilder(Context context, DateViewCallback listener) {
        config.context = context;
        config.timeSelectListener = listener;
    }

    public DatePickerBuilder setLineSpacingMultiplier(float multiplier) {
        config.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * The array is kept by reference and handed to WheelTime, which picks the wheels to show from
     * it. With this WheelTime, the flags run year, month, day, hours, minutes, seconds.
     */
    public DatePickerBuilder setType(boolean[] type) {
        config.visibleFields = type;
        return this;
    }

    public DatePickerBuilder setTitleText(String text) {
        config.titleText = text;
        return this;
    }

    public DatePickerBuilder setSubmitText(String text) {
        config.submitText = text;
        return this;
    }

    public DatePickerBuilder setTitleColor(int color) {
        config.titleColor = color;
        return this;
    }

    public DatePickerBuilder setSubmitColor(int color) {
        config.submitColor = color;
        return this;
    }

    public DatePickerBuilder setCancelColor(int color) {
        config.cancelColor = color;
        return this;
    }

    /**
     * This sets the size in sp for both the cancel and the submit text; the title takes its own
     * size from setTitleSize.
     */
    public DatePickerBuilder setButtonTextSize(int size) {
        config.itemTextSize = size;
        return this;
    }

    /**
     * This sets the size of the wheels' text; if it is left at 0, build uses 18.
     */
    public DatePickerBuilder setContentTextSize(int size) {
        config.textSizeCenter = size;
        return this;
    }

    public DatePickerBuilder setTitleSize(int size) {
        config.titleTextSize = size;
        return this;
    }

    public DatePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        config.labelYear = year;
        config.labelMonth = month;
        config.labelDay = day;
        config.labelHours = hours;
        config.labelMinutes = minutes;
        config.labelSeconds = seconds;
        return this;
    }

    /**
     * Both calendars go to WheelTime.setRangDate as given, so the limits the wheels enforce come
     * from there.
     */
    public DatePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.endDate = endDate;
        return this;
    }

    /**
     * This sets the start position of the wheels; without it, build uses Calendar.getInstance(),
     * the current moment.
     */
    public DatePickerBuilder setDate(Calendar date) {
        config.date = date;
        return this;
    }

    public Dialog build() {
        Context context = config.context;
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(config.backgroundColor);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // When the config has no cancel text, the platform's localized cancel string is used.
        TextView cancel = headerText(header, config.cancelText == null ? context.getString(android.R.string.cancel) : config.cancelText,
                config.cancelColor, config.itemTextSize);
        // The title view is not kept, since it needs no click listener.
        headerText(header, config.titleText, config.titleColor, config.titleTextSize);
        TextView submit = headerText(header, config.submitText, config.submitColor, config.itemTextSize);
        content.addView(header);
        LinearLayout wheels = new LinearLayout(context);
        // The wheels row gets the full width, and WheelTime adds its wheel views into it.
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WheelTime wheelTime = new WheelTime(wheels, config.visibleFields, Gravity.CENTER,
                config.textSizeCenter == 0 ? 18 : config.textSizeCenter);
        wheelTime.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        wheelTime.setTextColorCenter(config.textColorCenter);
        wheelTime.setTextColorOut(config.textColorOuter);
        wheelTime.setDividerColor(config.textColorDivider);
        wheelTime.setLabels(config.labelYear, config.labelMonth, config.labelDay, config.labelHours, config.labelMinutes, config.labelSeconds);
        wheelTime.setRangDate(config.startDate, config.endDate);
        Calendar date = config.date == null ? Calendar.getInstance() : config.date;
        // The fields are read straight from the Calendar, so the month passed is Calendar's
        // 0-based one; March, for example, gives 2.
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Submit always dismisses the dialog, even when there is no callback or parsing fails.
        submit.setOnClickListener(v -> {
            if (config.timeSelectListener != null) {
                try {
                    // The text from getTime is parsed back with WheelTime.dateFormat. A
                    // ParseException skips the callback and prints the trace, and the dialog still
                    // closes.
                    config.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), v);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();
        });
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity together with full width makes the dialog sit along the screen's
            // bottom edge. getWindow can return null, which is why the check comes first.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Adds a TextView with width 0 and weight 1, so each call takes an equal share of the header
     * and three calls split it into thirds.
     */
    private static TextView headerText(LinearLayout header, String text, int color, int size) {
        TextView view = new TextView(header.getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        // Padding is set in pixels, so its visible size changes with screen density, unlike the sp
        // text size.
        view.setPadding(30, 30, 30, 30);
        header.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }
}
