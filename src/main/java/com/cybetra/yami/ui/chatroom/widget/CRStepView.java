/*
 * Shows a step indicator in one of two layouts: mode 1 shows the phase row and mode 2 shows the
 * other hint row, hiding the first. The step, mode and ready flag live in fields. setStep and
 * nextStep both rerun setMode, which wraps the step back to 1 once it passes that mode's limit and
 * then redraws. setReady only stores the flag, so the change appears on the next setStep, nextStep
 * or setMode call.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;

public class CRStepView extends FrameLayout {
    private final Context context;
    private final View rootView;
    @BindView(R.id.llPhase)
    LinearLayout llPhase;
    @BindView(R.id.tv_phase_hint)
    TextView tvPhaseHint;
    @BindView(R.id.iv_phase_hint)
    ImageView ivPhaseHint;
    @BindView(R.id.llHitRich)
    LinearLayout llHitRichHint;
    @BindView(R.id.tv_HitRich_hint)
    TextView tvHitRichHint;
    /**
     * Upper bound used only by mode 1; mode 2 uses a fixed limit of 3 instead.
     */
    private final int maxStep = 4;
    private int step = 1;
    private int mode = 1;
    private boolean ready = false;

    public CRStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with a non-null root attaches the layout to this view and returns this view, so
        // the bind call finds the children on the widget itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_friends_step, this);
        ButterKnife.bind(this, rootView);
    }

    public void nextStep() {
        setStep(step + 1);
    }

    public int getStep() {
        return step;
    }

    /**
     * Applies the display mode (1 or 2) and refreshes the hint views for the current step.
     *
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (mode == 1) {
            llPhase.setVisibility(VISIBLE);
            llHitRichHint.setVisibility(GONE);
            // Wraps past the last step: step 4 followed by nextStep gives 5, which resets to 1.
            if (step > maxStep) {
                step = 1;
            }
            if (step < 4) {
                tvPhaseHint.setText("");
            } else {
                tvPhaseHint.setText("");
            }
            ivPhaseHint.setImageResource(R.mipmap.icon_cr_friends_next_game);
        } else if (mode == 2) {
            llPhase.setVisibility(GONE);
            llHitRichHint.setVisibility(VISIBLE);
            // Example: at step 3, nextStep gives 4, which resets to 1 and picks the background
            // that depends on ready. A step below 1 matches no branch below and leaves the row
            // unchanged.
            if (step > 3) {
                step = 1;
            }
            if (step == 1) {
                tvHitRichHint.setText("");
                if (ready) {
                    tvHitRichHint.setTextColor(getResources().getColor(R.color.color_262626));
                    llHitRichHint.setBackgroundResource(R.mipmap.icon_bg_pk_ing);
                } else {
                    tvHitRichHint.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
                    llHitRichHint.setBackgroundResource(R.mipmap.icon_bg_pk_start);
                }
            } else if (step == 2) {
                tvHitRichHint.setText("");
                llHitRichHint.setBackgroundResource(R.mipmap.icon_bg_pk_ing);
            } else if (step == 3) {
                tvHitRichHint.setText("");
                llHitRichHint.setBackgroundResource(R.mipmap.icon_bg_pk_ing);
            }
        }
    }


    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setStep(int index) {
        this.step = index;
        setMode(mode);

    }
}
