/*
 * Shows wedding progress as four step labels and a host action button, driven by curPhase from 1
 * to 5. setWeddingPhase and setCurPhase store the phase, and updateStepViews highlights step
 * (phase − 1) and relabels the button; phase 1 highlights none. The ready flag matters only in
 * phase 1, where false greys the button and makes it unclickable. Clicking the button posts
 * "EVENT_WEDDING_NEXT_PHASE_OPERA" with curPhase + 1 and does not change the phase. The view's
 * phase changes only when one of the setters is called.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.WeddingPhaseBean;

public class WeddingStepView extends FrameLayout {
    
    @BindView(R.id.tv_wedding_opera)
    TextView mTvWeddingOpera;
    @BindView(R.id.tv_wedding_step_1)
    TextView mTvWeddingStep1;
    @BindView(R.id.tv_wedding_step_2)
    TextView mTvWeddingStep2;
    @BindView(R.id.tv_wedding_step_3)
    TextView mTvWeddingStep3;
    @BindView(R.id.tv_wedding_step_4)
    TextView mTvWeddingStep4;
    @BindView(R.id.llPhase)
    LinearLayout mLlPhase;

    /**
     * Kept for the color lookups in setReady.
     */
    private final Context context;
    private final View rootView;
    /**
     * Phase 1 is the default before any setter runs; updateStepViews handles only 1 to 5, and any
     * other value leaves the step backgrounds and button text as they were.
     */
    private int curPhase = 1;
    /**
     * Stored so updateStepViews can reapply it whenever the phase is 1.
     */
    private boolean ready;

    /**
     * The same params object held by mLlPhase, edited in place by setOperaVisible.
     */
    private LinearLayout.LayoutParams operaLayoutParams;
    private int operaVisibleLeftMargin;
    private int operaVisibleRightMargin;
    private int operaHiddenMargin;

    public WeddingStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_wedding_step, this);
        ButterKnife.bind(this, rootView);

        operaLayoutParams = (LinearLayout.LayoutParams) mLlPhase.getLayoutParams();
        // Converted from dp once: margins of 35 and 15 while the button shows, and 40 on both
        // sides while it is hidden.
        operaVisibleLeftMargin = DensityUtils.dp2px(35);
        operaVisibleRightMargin = DensityUtils.dp2px(15);
        operaHiddenMargin = DensityUtils.dp2px(40);
    }

    public void setLayoutVisible(LinearLayout layout, boolean visible) {
        // Hides the layout only when asked to in phase 1; in any other phase it is shown even if
        // visible is false.
        if (!visible && curPhase == 1) {
            layout.setVisibility(GONE);
        } else {
            layout.setVisibility(VISIBLE);
        }
    }

    public int getCurPhase() {
        return curPhase;
    }

    @OnClick(R.id.tv_wedding_opera)
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) return;
        switch (view.getId()) {
            case R.id.tv_wedding_opera:
                // Example: from phase 2 this posts 3; from phase 5 it posts 6.
                EventBusUtils.post("EVENT_WEDDING_NEXT_PHASE_OPERA", curPhase + 1);
                break;
            default:
                break;
        }
    }

    public void setCurPhase(int phase) {
        this.curPhase = phase;
        updateStepViews(curPhase);
    }

    public void setOperaVisible(boolean visible) {
        if (visible) {
            operaLayoutParams.leftMargin = operaVisibleLeftMargin;
            operaLayoutParams.rightMargin = operaVisibleRightMargin;
            mTvWeddingOpera.setVisibility(VISIBLE);
        } else {
            // With the button gone, equal 40dp margins on both sides replace the 35/15 pair.
            operaLayoutParams.rightMargin = operaLayoutParams.leftMargin = operaHiddenMargin;
            mTvWeddingOpera.setVisibility(GONE);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;

        // Example: ready false in phase 1 gives a grey, unclickable button, while ready false in
        // phase 3 still gives the clickable, active look.
        if (!ready && curPhase == 1) {
            mTvWeddingOpera.setClickable(false);
            mTvWeddingOpera.setTextColor(context.getResources().getColor(R.color.color_CCCFD4));
            mTvWeddingOpera.setBackgroundResource(R.drawable.shape_wedding_host_opera);
        } else {
            mTvWeddingOpera.setClickable(true);
            mTvWeddingOpera.setTextColor(context.getResources().getColor(R.color.color_262626));
            mTvWeddingOpera.setBackgroundResource(R.drawable.shape_ffd514);
        }
    }

    /**
     * A null bean is ignored; userType 1 shows the button and any other value hides it, then the
     * steps are redrawn.
     */
    public void setWeddingPhase(WeddingPhaseBean weddingPhaseBean, int userType) {
        if (weddingPhaseBean != null) {
            curPhase = weddingPhaseBean.getPhase();
            if (userType == 1) {
                setOperaVisible(true);
            } else {
                setOperaVisible(false);
            }

            updateStepViews(curPhase);
        }
    }

    private void updateStepViews(int curPhase) {
        // Later phases force ready to true and overwrite the stored flag, so returning to phase 1
        // afterwards shows a clickable button until setReady(false) is called again.
        if (curPhase == 1) {
            setReady(ready);
        } else {
            setReady(true);
        }

        // Phases 2 to 5 highlight step n − 1 and reset the other three; for example, phase 4
        // highlights step 3 and labels the button as a next step.
        switch (curPhase) {
            case 1:
                mTvWeddingOpera.setText("婚礼开始");
                mTvWeddingStep3.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep1.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep2.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep4.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                break;
            case 2:
                mTvWeddingOpera.setText("下一环节");
                mTvWeddingStep1.setBackgroundResource(R.drawable.shape_wedding_phase_view);
                mTvWeddingStep2.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep3.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep4.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                break;
            case 3:
                mTvWeddingOpera.setText("下一环节");
                mTvWeddingStep2.setBackgroundResource(R.drawable.shape_wedding_phase_view);
                mTvWeddingStep1.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep3.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep4.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                break;
            case 4:
                mTvWeddingOpera.setText("下一环节");
                mTvWeddingStep3.setBackgroundResource(R.drawable.shape_wedding_phase_view);
                mTvWeddingStep1.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep2.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep4.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                break;
            case 5:
                mTvWeddingOpera.setText("下一轮");
                mTvWeddingStep4.setBackgroundResource(R.drawable.shape_wedding_phase_view);
                mTvWeddingStep1.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep2.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                mTvWeddingStep3.setBackgroundResource(R.drawable.shape_white_tans30_r30_bg);
                break;
            default:
                break;
        }
    }

}
