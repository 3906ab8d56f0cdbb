/*
 * A centred "发言" text view. Its tap is handled by a SpeakClickListener holding this view, and
 * delegate is public and null after construction.
 */
package com.quatatec.lib_component_wolf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatec.plus.statistic.werewolfroom.WolfRoomView;

/** 狼人杀发言按钮: 点了按本轮票数让 delegate 开始发言计时。 */
public class WolfSpeakView extends AppCompatTextView {
    public WolfRoomView delegate;

    public WolfSpeakView(Context context) {
        this(context, null);
    }

    public WolfSpeakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("发言");
        // The listener gets the view itself rather than delegate, which is still null at this
        // point.
        setOnClickListener(new SpeakClickListener(this));
    }
}
