/*
 * Full-screen lucky-wheel dialog that shows the user's remaining draw count and lets them draw 1,
 * 10 or 100 times. The presenter is attached in initData and loads the config; updateLuckyConfig
 * turns the balance into enabled or greyed draw buttons and passes the config to the wheel. A draw
 * tap must pass three guards before requestDrawAward is called. A non-empty onDrawResult stamps
 * lastDrawTime, starts the wheel, schedules the award display about three seconds later and
 * reloads the config so the balance and buttons reflect the spend. Page tracking starts in
 * initView and ends in onDismiss.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.contract.LuckyTurnContract;
import com.quatatec.plus.statistic.presenter4.LuckyPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;
import com.cybetra.yami.ui.user.view.luckyturn.LuckyMonkeyPanelView;

/**
 * 转盘抽奖
 */

public class LuckTurnDialogFragment extends BaseDialogFragment<LuckyPresenter> implements LuckyTurnContract.View {
    /**
     * Static, so one handler serves every instance; it binds to the looper of the thread that
     * initializes this class, and the delayed award runnables run there.
     */
    static Handler handler = new Handler();
    @BindView(R.id.lucky_panel)
    LuckyMonkeyPanelView mLuckyTurn;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.turn_onece)
    ImageView mTurnOnece;
    @BindView(R.id.turn_ten)
    ImageView mTurnTen;
    @BindView(R.id.turn_hand)
    ImageView mTurnHand;
    /**
     * Epoch milliseconds of the last draw that returned awards; it stays 0 until then, so the
     * first tap always passes the 3000 ms lockout.
     */
    private long lastDrawTime;
    /**
     * Remaining draw count from the last config; it decides which of the 1, 10 and 100 draw
     * buttons are enabled.
     */
    private long balance;

    public static LuckTurnDialogFragment newInstance() {
        return new LuckTurnDialogFragment();
    }

    @Override
    public void updateLuckyConfig(LuckyConfigBean bean) {
        // A null bean or an empty bonus list leaves the buttons, the count text and the wheel as
        // they were.
        if (bean != null && bean.getBonus() != null && bean.getBonus().size() > 0) {
            balance = bean.getBalance();
            // Each button needs at least as many draws as it spends: 0 disables all three, 1 to 9
            // enables only the single draw, 10 to 99 adds the ten draw, and 100 or more enables
            // all three. For example, a balance of 45 lands in the 10 to 99 branch, so the hundred
            // button stays greyed. Enabled state and image are set together so a disabled button
            // also looks disabled.
            if (balance < 1) {
                mTurnOnece.setEnabled(false);
                mTurnTen.setEnabled(false);
                mTurnHand.setEnabled(false);
                mTurnOnece.setImageResource(R.drawable.ic_turn_onece_unable);
                mTurnTen.setImageResource(R.drawable.ic_turn_ten_unable);
                mTurnHand.setImageResource(R.drawable.ic_turn_hand_unable);
            } else if (balance < 10) {
                mTurnOnece.setEnabled(true);
                mTurnTen.setEnabled(false);
                mTurnHand.setEnabled(false);
                mTurnOnece.setImageResource(R.drawable.ic_turn_onece);
                mTurnTen.setImageResource(R.drawable.ic_turn_ten_unable);
                mTurnHand.setImageResource(R.drawable.ic_turn_hand_unable);
            } else if (balance < 100) {
                mTurnOnece.setEnabled(true);
                mTurnTen.setEnabled(true);
                mTurnHand.setEnabled(false);
                mTurnOnece.setImageResource(R.drawable.ic_turn_onece);
                mTurnTen.setImageResource(R.drawable.ic_turn_ten);
                mTurnHand.setImageResource(R.drawable.ic_turn_hand_unable);
            } else {
                mTurnOnece.setEnabled(true);
                mTurnTen.setEnabled(true);
                mTurnHand.setEnabled(true);
                mTurnOnece.setImageResource(R.drawable.ic_turn_onece);
                mTurnTen.setImageResource(R.drawable.ic_turn_ten);
                mTurnHand.setImageResource(R.drawable.ic_turn_hand);
            }
            mTvNum.setText(bean.getBalance() + "次");
            mLuckyTurn.setData(bean);
        }
    }

    @Override
    protected void initView(View view) {
        // Opens the page-view event that onDismiss closes under the same event name.
        TrackingHelper.onPageStart("turntable_lottery_pop_page_view_page", "转盘抽奖弹窗 页面浏览", "turntable_lottery_pop_page");
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        // Loads the config as soon as listeners are set up, through the presenter that initData
        // attaches to this view.
        presenter.requestLuckyConfig();
    }

    @OnClick({R.id.turn_onece, R.id.turn_ten, R.id.turn_hand, com.huancai.shuangyu.R.id.iv_close, R.id.tv_record, R.id.rl_root})
    public void onClick(View view) {
        // Each draw button runs the same guards in order: the quick-tap check, a 3000 ms lockout
        // since lastDrawTime that shows a toast, then a check that the wheel is not already
        // spinning, which returns silently. For example, a tap 1200 ms after a successful draw
        // gets the toast and sends no request.
        switch (view.getId()) {
            case R.id.tv_record:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Added through the child fragment manager, so the history dialog is held within
                // this dialog's fragment lifecycle.
                LuckyRecordDialogFragment.newInstance().show(getChildFragmentManager(), "");
                break;
            case R.id.turn_onece:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (System.currentTimeMillis() - lastDrawTime < 3000) {
                    Toast.makeText(context, "正在抽奖中", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mLuckyTurn.isSpinning()) {
                    // The argument is the draw count, matching the balance tiers in
                    // updateLuckyConfig.
                    presenter.requestDrawAward(1);
                }
                break;
            case R.id.turn_ten:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (System.currentTimeMillis() - lastDrawTime < 3000) {
                    Toast.makeText(context, "正在抽奖中", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mLuckyTurn.isSpinning()) {
                    presenter.requestDrawAward(10);
                }
                break;
            case R.id.turn_hand:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (System.currentTimeMillis() - lastDrawTime < 3000) {
                    Toast.makeText(context, "正在抽奖中", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mLuckyTurn.isSpinning()) {
                    presenter.requestDrawAward(100);
                }
                break;
            // The close icon and the background root both dismiss the dialog.
            case com.huancai.shuangyu.R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_root:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created to take effect, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.pk_dialog_style);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closes the page-view event opened in initView; it runs on every dismissal path, whether
        // close icon, root tap or system.
        TrackingHelper.onPageEnd("turntable_lottery_pop_page_view_page", "转盘抽奖弹窗 页面浏览", "recharge_page", "turntable_lottery_pop_page");
    }

    @Override
    public void onStart() {
        // After super.onStart the dialog and its window exist; the window is stretched to full
        // screen and given the show animation.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    public void onDrawResult(DrawAwardBean result, int times) {
        // A null result or an empty award list is ignored: no lockout, no spin and no config
        // reload.
        if (result != null && result.getBonuz() != null && result.getBonuz().size() > 0) {
            // Stamped before the spin starts so the lockout in onClick covers the spin from this
            // moment.
            lastDrawTime = System.currentTimeMillis();
            mLuckyTurn.startSpinning();
            showAwardDelayed(result, times);
            // Reloads the config so the count text and button tiers reflect the draws just spent.
            presenter.requestLuckyConfig();
            // Reports the draw count as a string under number_order.
            TrackingHelper.trackClickEventWithMap("lottery_button_click", "抽奖按钮点击", "recharge_page", "turntable_lottery_pop_page", NSMap.create().put("number_order", "" + times).get());
        }
    }

    private void showAwardDelayed(DrawAwardBean result, int count) {
        // Measured from lastDrawTime, so the award appears no sooner than 3000 ms after the spin
        // began, and costTime over 3000 gives a delay of 0. Called right after the stamp in
        // onDrawResult, costTime is near 0, so the delay is close to 3000 ms.
        long costTime = System.currentTimeMillis() - lastDrawTime;
        long delayTime = 0;
        if (costTime < 3000) {
            delayTime = 3000 - costTime;
        }
        // The runnable carries this fragment, the draw result and the draw count.
        handler.postDelayed(new LuckTurnSpinRunnable(this, result, count), delayTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_turn_layout;
    }
}
