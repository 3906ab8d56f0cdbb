/*
 * Dialog fragment that explains how PK counts are calculated. The static factory works out right
 * and bottom margins from the screen height and puts giftPerTime into the arguments. initView then
 * positions the content with those margins and fills the rule text with giftPerTime. onStart makes
 * the window full-screen, bottom-gravity and animated, and tapping the outer layout closes it
 * through PkRuleCloseListener.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;

/**
 * @Description: 玩法介绍
 */
public class PkRuleDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_rule_tip)
    TextView mTvRuleTip;

    /**
     * These margins are static and set only in newInstance, so every instance uses the values from
     * the most recent call.
     */
    private static int marginRight;
    private static int marginBottom;
    private long giftPerTime;


    public static PkRuleDialogFragment newInstance(Context context, int screenHeight, long giftPerTime) {
        marginRight = DensityUtils.dpToPx(11);
        // The content sits 245dp above the bottom edge. For example, if screenHeight is 1920 and
        // dpToPx(245) returns 735, the bottom margin is 1185.
        marginBottom = screenHeight - DensityUtils.dpToPx(245);
        Bundle bundle = new Bundle();
        bundle.putLong("giftPerTime", giftPerTime);
        PkRuleDialogFragment pkRuleDialogFragment = new PkRuleDialogFragment();
        pkRuleDialogFragment.setArguments(bundle);
        return pkRuleDialogFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pop_pk_rule_layout;
    }

    @Override
    protected void initView(View view) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlRoot.getLayoutParams();
        layoutParams.setMargins(0, 0, marginRight, marginBottom);
        mLlRoot.setLayoutParams(layoutParams);
        mRlRoot.setOnClickListener(new PkRuleCloseListener(this));
        // If there are no arguments, giftPerTime keeps its default of 0 and the text shows 0.
        if (getArguments() != null) {
            giftPerTime = getArguments().getLong("giftPerTime", 0);
        }

        // The rule text says the PK count is yesterday's total received in the room divided by
        // giftPerTime, rounded down to a whole number. With 1000, the text reads ÷1000.
        mTvRuleTip.setText(
                "根据主播昨日在自己的直播间收礼的音符总\n" +
                        "数÷" + giftPerTime + "音符=PK次数(取整数值)；"
        );
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.pk_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is MATCH_PARENT both ways, so the visible panel's position comes only from
        // the margins set in initView.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center);
    }
}
