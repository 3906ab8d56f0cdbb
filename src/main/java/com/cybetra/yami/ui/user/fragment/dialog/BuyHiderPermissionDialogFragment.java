/*
 * Runs a bottom-sheet dialog for turning on a paid invisibility feature and reports its state.
 * After attaching itself to the presenter, it requests the feature status and the config. Those
 * results, and the balance and recharge results, come back through the HiderView callbacks below.
 * The config callback decides whether the submit button is usable. A tap on it asks for
 * confirmation and then calls requestHiderBalance. A true status marks the cached customer record
 * as invisible and offers a shortcut to the settings screen.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract3.HiderContract;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.user.activity.SystemSettingActivity;
import com.cybetra.yami.ui.user.bean.HiderPermissionConfigBean;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

//隐身金榜
public class BuyHiderPermissionDialogFragment extends BaseDialogFragment<UserInfoPresenter> implements HiderContract.HiderView {

    /**
     * The generated binding fills these views, and clears them in unbind. Until they are bound,
     * the callbacks below have nothing to write to.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_hyf)
    TextView tv_hyf;
    @BindView(R.id.tv_fb)
    TextView tv_fb;
    @BindView(R.id.tv_notify_1)
    TextView tv_notify_1;
    @BindView(R.id.tv_notify_2)
    TextView tv_notify_2;
    /**
     * This id comes from a different R class than the other views, and the binding and
     * onViewClicked use the same id.
     */
    @BindView(com.huancai.shuangyu.R.id.tv_submit)
    TextView tv_submit;
    /**
     * Stays null until showHiderConfig runs, so onViewClicked ignores submit taps until the config
     * has loaded.
     */
    private HiderPermissionConfigBean config;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_hider_permission_layout;
    }

    /**
     * Nothing is filled in here; every view's content comes from the presenter callbacks below.
     */
    @Override
    protected void initView(View root) {

    }

    /**
     * Shown only after a true status. Both buttons close the prompt and this sheet, so neither
     * path leaves the purchase sheet on screen.
     */
    private void showSettingsPrompt() {
        PromptDialog.builder(getActivity())
                .setTitle("设置提示")
                .setMessage("恭喜！你已成功开通榜单隐身功能 你可以前往设置随时打开或关闭", R.color.color_262626, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    dismissAllowingStateLoss();
                })
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setPositiveButton("前往设置", (dialog, which) -> {
            dialog.dismiss();
            dismissAllowingStateLoss();
            // Runs after both dismissals, so the settings screen opens with the prompt and the
            // sheet already closed.
            startActivity(new Intent(getContext(), SystemSettingActivity.class));
        }).create().showDialog();
    }

    /**
     * Cancel closes only this prompt and leaves the sheet open. Confirm closes the prompt and then
     * asks the presenter for the hider balance.
     */
    private void showPaymentPrompt() {
        PromptDialog.builder(getActivity())
                .setTitle("支付提示")
                .setMessage("是否确认支付", R.color.color_262626, R.dimen.dimen_15sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("确认", (dialog, which) -> {
                    dialog.dismiss();
                    presenter.requestHiderBalance();
                }).create().showDialog();
    }

    @Override
    protected void initData() {
        // Registers this fragment as the presenter's view so the show and update callbacks below
        // are delivered here.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        // Both results come back asynchronously, through showHiderStatus and showHiderConfig. Each
        // of them rewrites tv_submit, so whichever arrives last decides the button's text and
        // clickability.
        presenter.requestHiderStatus();
        presenter.requestHiderConfig();
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
        // Pins the dialog to the bottom edge, full width and wrapping its content height, with the
        // action-sheet animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({com.huancai.shuangyu.R.id.tv_submit})
    public void onViewClicked(View view) {
        // Drops taps that come too quickly after a previous one, so the payment prompt is not
        // stacked twice.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.tv_submit:
                //校验完资质直接购买隐身
                if (config != null) {
                    // Without a loaded config nothing happens; when the button is usable,
                    // showHiderConfig has already enabled it.
                    showPaymentPrompt();
                }

                break;
        }
    }

    @Override
    public void onHiderUpdated() {
        // The recharge dialog is hosted by this fragment's child manager, so it is skipped once
        // the fragment is detached.
        if (!isDetached()) {
            //充值弹框
            RechargeDialogFragment.newInstance("party_room_page").show(getChildFragmentManager(), "RechargeDialogFragment");
        }
    }

    @Override
    public void showHiderConfig(HiderPermissionConfigBean config) {
        // The config is stored first, because onViewClicked checks it to allow the payment prompt.
        this.config = config;
        tv_notify_1.setText(this.config.desc);
        tv_notify_2.setText(this.config.attention);

        // Four cases come from owner and qualified, and only owner != 1 with qualified == 1 gives
        // an orange, clickable button. For example, goodsPrice 100 gives the text "开通(100红音符)".
        // The other three combinations all show a grey, unclickable button with different wording.
        if (this.config.owner == 1) {
            if (this.config.qualified == 1) {
                tv_submit.setText("恭喜！你已成功开通");
                tv_submit.setTextColor(getResources().getColor(R.color.white));
                tv_submit.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
                tv_submit.setClickable(false);
            } else {
                tv_submit.setText("已掉级(恢复爵位，重获特权)");
                tv_submit.setTextColor(getResources().getColor(R.color.white));
                tv_submit.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
                tv_submit.setClickable(false);
            }
        } else {
            if (this.config.qualified == 1) {
                tv_submit.setText("开通(" + this.config.goodsPrice + "红音符)");
                tv_submit.setTextColor(getResources().getColor(R.color.color_212129));
                tv_submit.setBackgroundColor(getResources().getColor(R.color.color_F3CB5E));
                tv_submit.setClickable(true);
            } else {
                tv_submit.setText("等级不够，无法开通");
                tv_submit.setTextColor(getResources().getColor(R.color.white));
                tv_submit.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
                tv_submit.setClickable(false);
            }
        }

    }

    @Override
    public void showHiderStatus(boolean isOpen) {
        // A false status changes nothing, so the button keeps whatever state the config gave it.
        if (isOpen) {
            CustomerCenterBean customerCenterBean = AuthSession.getCustomerCenterBean();
            // The session record is edited and written back only if one is cached; the button and
            // prompt update either way.
            if (customerCenterBean != null) {
                customerCenterBean.invisible = 1;
                AuthSession.setCustomerCenterBean(customerCenterBean);
            }
            tv_submit.setText("恭喜！你已成功开通");
            tv_submit.setTextColor(getResources().getColor(R.color.white));
            tv_submit.setBackgroundColor(getResources().getColor(R.color.color_D8D8D8));
            tv_submit.setClickable(false);
            showSettingsPrompt();
        }
    }

    /**
     * Name and avatar come from the session rather than from the response, with icon_man as the
     * avatar placeholder. Both amounts are turned into strings and shortened by formatYiWanShort
     * before they are shown.
     */
    @Override
    public void showHiderBalance(MyBalanceBean myBalanceBean) {
        tv_name.setText(AuthSession.getNickName());
        ImageLoader.loadImage(iv_head, AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man);
        tv_fb.setText(""+ NumberFormatUtils.formatYiWanShort(""+myBalanceBean.rechargeAmounts));
        tv_hyf.setText(""+NumberFormatUtils.formatYiWanShort(""+myBalanceBean.redAmounts));
    }
}
