/*
 * Shows the result of a fish-tail exchange that may include a gift. setData stores the exchange
 * result and the chosen award before the view exists. onCreateView binds the views and calls
 * refreshAwardView once, which chooses between the gift panel and the plain tip. onStart sizes and
 * centres the window, and the OK button only dismisses the dialog.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.bean.AwardList;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftSuccessBean;
import com.cybetra.yami.ui.user.view.ExchangeFishGiftView;

public class ExchangeFishSuccessInGiftDialog
        extends DialogFragment {

    @BindView(R.id.fish_size)
    TextView mFishSizeTv;

    @BindView(R.id.tip)
    TextView mTip;

    @BindView(R.id.ok_tv)
    TextView mOkTv;

    @BindView(R.id.fish_success_tip)
    ExchangeFishGiftView mFishSuccessTip;

    private ExchangeFishGiftSuccessBean successBean;

    private AwardList award;

    private Unbinder unbinder;

    /**
     * Must be called before the dialog is shown, because onCreateView reads both fields. award may
     * be null, but refreshAwardView always reads successBean.
     */
    public void setData(ExchangeFishGiftSuccessBean successBean, AwardList award) {
        this.successBean = successBean;
        this.award = award;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root gets no layout params from a container; the
        // window size is set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_exchange_fish_in_gift_success, null);
        // Binding must come before refreshAwardView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        refreshAwardView();
        return view;
    }

    private void refreshAwardView() {
        // A null award and a gift count of zero both count as "no gift". That case hides the gift
        // panel, shows the tip and uses the yellow OK background. Otherwise the tip is hidden, the
        // background is red, and the panel is filled from the award plus successBean's award
        // number.
        if (award == null || award.getGiftNumber() == 0) { // 没有奖品
            if (mFishSuccessTip != null) {
                mFishSuccessTip.setVisibility(View.GONE);
            }
            mTip.setVisibility(View.VISIBLE);
            mOkTv.setBackground(getResources().getDrawable(R.drawable.bg_fish_coin_exchange_success_ok_yellow));
        } else {
            mTip.setVisibility(View.GONE);
            mOkTv.setBackground(getResources().getDrawable(R.drawable.bg_fish_coin_exchange_sucess_ok_red));
            if (mFishSuccessTip != null) {
                mFishSuccessTip.setVisibility(View.VISIBLE);
                mFishSuccessTip.setFishSuccessView(award.getIcon(), award.getType(), successBean.getAwardNumber(), award.getName());
            }
        }

        // Set in both branches: the fixed prefix plus the amount, so an amount of 12 ends in
        // "x12".
        mFishSizeTv.setText("鱼尾x" + successBean.getFishTailAmount());

    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreateView never ran, so the check avoids unbinding nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus a 58dp margin on each side. For example, on a 1080px
        // screen at density 3, dp2px(58) is 174, giving 1080 - 348 = 732px.
        window.setLayout((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(58.0F) * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick(R.id.ok_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                dismiss();
                break;
            default:
                break;
        }
    }
}
