// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served): year/month/day/hour/minute/second wheels in a
// LinearLayout (its WheelView children, or new ones), kept within a date range; getTime() gives the picked time.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final boolean[] type;
    private final WheelView[] wheels = new WheelView[6];
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private boolean lunar;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type;
        List<WheelView> found = new ArrayList<>();
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof WheelView) {
                    found.add((WheelView) layout.getChildAt(i));
                }
            }
            for (int i = found.size(); i < 6; i++) {
                WheelView wheel = new WheelView(view.getContext());
                layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                found.add(wheel);
            }
        }
        // If view is not a LinearLayout, the wheels made here are never added to any layout,
        // whereas the library looks its six wheels up by id inside view.
        for (int i = 0; i < 6; i++) {
            WheelView wheel = i < found.size() ? found.get(i) : new WheelView(view.getContext());
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
    }

    public void setLunarMode(boolean isLunarCalendar) {
        // This stub only stores the flag and nothing reads it, so the wheels stay Gregorian; the
        // library switches them to lunar years, months and days.
        lunar = isLunarCalendar;
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** month is 0-based, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        year = Math.max(startYear, Math.min(endYear, year));
        wheels[0].setAdapter(new NumberAdapter(startYear, endYear));
        wheels[0].setCurrentItem(year - startYear);
        updateMonths(month + 1);
        updateDays(day);
        wheels[3].setAdapter(new NumberAdapter(0, 23));
        wheels[3].setCurrentItem(h);
        wheels[4].setAdapter(new NumberAdapter(0, 59));
        wheels[4].setCurrentItem(m);
        wheels[5].setAdapter(new NumberAdapter(0, 59));
        wheels[5].setCurrentItem(s);
        wheels[0].setOnItemSelectedListener(index -> {
            updateMonths(value(1));
            updateDays(value(2));
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            updateDays(value(2));
            changed();
        });
        for (int i = 2; i < 6; i++) {
            wheels[i].setOnItemSelectedListener(index -> changed());
        }
    }

    private int value(int wheel) {
        WheelAdapter adapter = wheels[wheel].getAdapter();
        return adapter == null || adapter.getItemsCount() == 0 ? 0
                : (Integer) adapter.getItem(wheels[wheel].getCurrentItem());
    }

    private void updateMonths(int month) {
        int year = value(0);
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        wheels[1].setAdapter(new NumberAdapter(min, max));
        wheels[1].setCurrentItem(Math.max(min, Math.min(max, month)) - min);
    }

    private void updateDays(int day) {
        int year = value(0);
        int month = value(1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        wheels[2].setAdapter(new NumberAdapter(min, max));
        wheels[2].setCurrentItem(Math.max(min, Math.min(max, day)) - min);
    }

    private void changed() {
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    public void setLabels(String label_year, String label_month, String label_day, String label_hours,
                          String label_mins, String label_seconds) {
        // Null labels go to the wheels as they are here; the library puts its own default year,
        // month, day, hour, minute and second labels in their place.
        String[] labels = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        for (int i = 0; i < 6; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    /** The picked time as dateFormat writes it ("yyyy-MM-dd HH:mm:ss"). */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", value(0), value(1), value(2), value(3),
                value(4), value(5));
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null ? -1 : o - min;
        }
    }
}
