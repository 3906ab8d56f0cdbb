package com.cybetra.yami.common.widget.others;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch (a CompoundButton: setChecked, isChecked, setOnCheckedChangeListener), without
 * text, whose thumb picture can be set from a drawable resource.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setThumbDrawableRes(int resId) {
        setThumbResource(resId);
    }
}
