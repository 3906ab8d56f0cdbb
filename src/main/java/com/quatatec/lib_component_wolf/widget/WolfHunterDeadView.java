/*
 * Builds its two buttons in code and gives them the tvWitchSaveSelf ids. Each button gets a
 * listener class that holds this view, and the room sits in the public delegate field.
 */
package com.quatatec.lib_component_wolf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_wolf.R;
import com.quatatec.plus.statistic.werewolfroom.WolfRoomView;

/** 狼人杀猎人/女巫出局时的选择: 自救 (tvWitchSaveSelfUse) 或放弃 (tvWitchSaveSelfGiveUp), 选了就交给 delegate 并收起按钮。 */
public class WolfHunterDeadView extends LinearLayout {
    public WolfRoomView delegate;

    public WolfHunterDeadView(Context context) {
        this(context, null);
    }

    public WolfHunterDeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        button(R.id.tvWitchSaveSelfUse, "使用").setOnClickListener(new HunterDeadSaveSelfClickListener(this));
        button(R.id.tvWitchSaveSelfGiveUp, "放弃").setOnClickListener(new HunterDeadGiveUpClickListener(this));
    }

    /**
     * Buttons are appended in call order, so 使用 comes before 放弃; the padding values are raw
     * pixels.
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
