/*
 * Mutable set of options for a wheel-based picker, read directly through public fields. The
 * constructor only chooses the layout, and every other value is a default that callers overwrite.
 * Nothing here validates or links the fields, so keeping them consistent is up to whoever fills
 * them in.
 */
package com.quatatec.plus.statistic.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;
import com.quatatec.plus.statistic.callback3.DateSelectCallback;
import com.quatatec.plus.statistic.callback3.DateViewCallback;
import com.quatatec.plus.statistic.callback3.IntTripleCallback;
import com.quatatec.plus.statistic.callback3.PickerSelectListener;
import com.quatatec.plus.statistic.callback3.ViewClickCallback;

import java.util.Calendar;

public class PickerViewConfig {


    /**
     * Colours here and below are ARGB ints; the leading ff makes these constants fully opaque.
     */
    private static final int DEFAULT_TEXT_BLUE = 0xff057dff;
    private static final int DEFAULT_DIVIDER_GRAY = 0xfff5f5f5;
    private static final int COLOR_BLACK = 0xff000000;
    private static final int COLOR_WHITE = 0xffffffff;
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    public Context context;
    public int selectedHour;
    public int selectedMinute;
    public int selectedSecond;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;


    /**
     * This field and textSizeCenter stay 0 unless set, unlike itemTextSize and titleTextSize,
     * which default to 18.
     */
    public int textSizeOuter;

    /**
     * Every boolean flag in this class starts false except dismissOnSelect, so the other
     * behaviours must be switched on.
     */
    public boolean cyclic = false;
    public boolean centerLabel = false;
    public ViewGroup decorView;
    public DateSelectCallback optionsSelectListener;
    public DateViewCallback timeSelectListener;

    public String labelPrefix;
    public String labelSuffix;
    public String labelSeparator;
    public int itemsPerPage;

    public int textSizeCenter;

    /**
     * These three Calendar values stay null until assigned.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;

    public int layoutRes;

    public boolean cancelable = false;

    public boolean[] visibleFields = {true, true, true, false, false, false};

    public boolean outsideCancelable = false;

    public boolean drawBorder = false;
    public PickerSelectListener cancelListener;
    public boolean dialogMode = false;

    public int gravity = Gravity.CENTER;

    public int textColorCenter = DEFAULT_TEXT_BLUE;
    public int textColorOuter = DEFAULT_TEXT_BLUE;
    public int textColorDivider = COLOR_BLACK;
    public int backgroundColor = COLOR_WHITE;


    /**
     * This is a resource id, not a colour value, so it is separate from backgroundColor.
     */
    public int backgroundRes = android.R.color.transparent;

    public int titleGravity = Gravity.CENTER;
    public int titleTextSize = 18;
    public int itemTextSize = 18;
    public int titleColor = 0xffa8a8a8;
    public int cancelColor = 0xff2a2a2a;
    public int submitColor = 0xffd5d5d5;
    public int subtitleColor = 0xffffffff;


    public float lineSpacingMultiplier = 1.6f;

    public ViewClickCallback dividerStyle;
    public boolean lineVisible = false;
    public boolean boldText = false;

    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public boolean dismissOnSelect = true;

    public IntTripleCallback customListener;
    public String cancelText;
    public String submitText;
    public String titleText;

    public int offsetX;
    public int offsetY;
    public int currentIndex;

    /**
     * Any type other than TYPE_OPTIONS gets the time layout, not only TYPE_TIME; both layouts come
     * from the pickerview library's resources.
     */
    public PickerViewConfig(int type) {
        if (type == TYPE_OPTIONS) {
            this.layoutRes = R.layout.pickerview_options;
        } else {
            this.layoutRes = R.layout.pickerview_time;
        }
    }
}
