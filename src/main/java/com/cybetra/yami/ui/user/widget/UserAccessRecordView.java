/*
 * Panel that shows a title, a total visit count and a "+n" count of new visits, and hides the new
 * count when there are none. The three-argument constructor inflates
 * component_user_page_access_record and styles both count texts; setAccessNumber fills both counts
 * and updates the new-count visibility.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class UserAccessRecordView extends FrameLayout {
    private Context context;
    private TextView titleText;
    private TextView accessNumberText;
    private TextView accessNumberNewText;

    public UserAccessRecordView(@NonNull Context context) {
        this(context, null);
        // Only this constructor sets the context field; a view built through the two- or
        // three-argument path leaves it null.
        this.context = context;
    }

    public UserAccessRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Prefixes "+" and caps at 99: 5 gives "+5", 150 gives "+99", 0 gives "+0".
     */
    public static String formatNumber(int number) {
        String str = "";
        if (number > 99) {
            str = "+99";
        } else {
            str = "+" + number;
        }
        return String.valueOf(str);
    }

    public UserAccessRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.component_user_page_access_record, this);
        titleText = view.findViewById(R.id.txt_access);
        accessNumberText = view.findViewById(R.id.txt_access_number);
        accessNumberNewText = view.findViewById(R.id.txt_access_number_new);

        configureView(accessNumberText);
        configureView(accessNumberNewText);
    }

    private void configureView(TextView textView) {
        TextViewUtils.applyStyle(textView);
    }

    public void setAccessNumber(int allNumber, int newNumber) {
        accessNumberText.setText(NumberFormatUtils.formatCapped99(allNumber));
        accessNumberNewText.setText(formatNumber(newNumber));
        setNumberNewVisibitity(newNumber);
    }

    /**
     * Visibility changes only on a mismatch: a count of zero or below hides a visible text, and a
     * positive count shows a hidden one. A text that is INVISIBLE stays so for counts of zero or
     * below.
     */
    public void setNumberNewVisibitity(int number) {
        if (number <= 0 && accessNumberNewText.getVisibility() == View.VISIBLE) {
            accessNumberNewText.setVisibility(View.GONE);
        } else if (number > 0 && accessNumberNewText.getVisibility() != View.VISIBLE) {
            accessNumberNewText.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
