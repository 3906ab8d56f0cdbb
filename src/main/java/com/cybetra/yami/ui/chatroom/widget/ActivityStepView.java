/*
 * Shows one phase prompt, an icon beside a text label, inflated from a layout into this frame and
 * bound by ButterKnife in the constructor. Callers drive it only through setCurState, which picks
 * the label text, its color and the icon from an integer state code.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;

public class ActivityStepView extends FrameLayout {
    private final Context context;
    private final View view;
    private int curState;

    @BindView(R.id.iv_phase_hint)
    ImageView ivPhaseHint;
    @BindView(R.id.tv_phase_hint)
    TextView tvPhaseHint;

    public ActivityStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout, so both hint views exist before the
        // binding looks them up by id under view.
        view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_cr_activity_step, this);
        ButterKnife.bind(this, view);
    }

    /**
     * States 1 and 3 show the start-now label in one color resource, and 2 shows the end-now label
     * in a parsed literal color. State 4 shows the start-now label in another color resource. Any
     * other code only updates curState and leaves the views as they were. The icon is the same in
     * all four cases.
     */
    public void setCurState(int curState) {
        this.curState = curState;
        switch (curState) {
            case 1:
            case 3:
                tvPhaseHint.setText("立即开始");
                tvPhaseHint.setTextColor(getResources().getColor(R.color.color_ffffff));
                ivPhaseHint.setImageResource(R.mipmap.icon_cr_cpview_next_game);
                break;
            case 2:
                tvPhaseHint.setText("立即结束");
                tvPhaseHint.setTextColor(Color.parseColor("#FF2B2B"));
                ivPhaseHint.setImageResource(R.mipmap.icon_cr_cpview_next_game);
                break;
            case 4:
                tvPhaseHint.setText("立即开始");
                ivPhaseHint.setImageResource(R.mipmap.icon_cr_cpview_next_game);
                tvPhaseHint.setTextColor(getResources().getColor(R.color.color_FFAF30));
                break;


        }
    }
}
