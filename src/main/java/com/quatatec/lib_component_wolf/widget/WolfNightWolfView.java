/*
 * A centred row with one white "放弃" text button. Its tap goes to a NightWolfGiveUpClickListener
 * holding this view. The public delegate starts null and is set from outside.
 */
package com.quatatec.lib_component_wolf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_wolf.R;
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView;

/** 狼人杀夜里狼人刀人: 放弃 (tvWolfGiveUp) 交给 delegate 并收起按钮。 */
public class WolfNightWolfView extends LinearLayout {
    public WolfRoomView delegate;

    public WolfNightWolfView(Context context) {
        this(context, null);
    }

    public WolfNightWolfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        button(R.id.tvWolfGiveUp, "放弃").setOnClickListener(new NightWolfGiveUpClickListener(this));
    }

    /**
     * Builds and appends a white TextView with the given id and text and pixel padding (24
     * horizontal, 12 vertical). It returns the view so the caller can attach a listener.
     */
    private TextView button(int id, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(24, 12, 24, 12);
        addView(view);
        return view;
    }
}
