/*
 * Converts the user's combined fish balance into fish tails for exchange type "1", "2" or "3", and
 * shows the gift that comes with that exchange. When the view is created, setupView shows a
 * loading dialog and asks ExchangeGiftUtils.GameApi for the balance and the gift list.
 * bindGiftList takes the first award and sets the input view's value, and each count the input
 * view reports passes through updateGiftNumber to refresh the reward text. Tapping exchange sends
 * the type and count, and the result code decides which dialog or toast follows. The exchangeType
 * field selects the preference keys, default counts and labels throughout.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppPrefKeys;
import com.cybetra.yami.ui.exchange.util.ExchangeGiftUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.user.bean.AwardList;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.view.ExchangeFishTailInGiftView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ExchangeFishTailInGiftDialog extends DialogFragment {

    /**
     * Set through setExchangeType before the dialog is shown. The values "1", "2" and "3" each get
     * their own preference key, default tail count and reward label. Any other string gets a
     * default count of 0, no saved checkbox state and no reward name. The value is written to the
     * saved state and read back in onCreate.
     */
    private String exchangeType;

    /**
     * Must be called before the view is created, because onCreate and setupView read the field. A
     * value set here takes priority over the saved one in onCreate.
     */
    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroy releases it, which sets every
     * bound view field back to null.
     */
    private Unbinder unbinder;
    @BindView(R.id.exchange_tv)
    TextView mExchangeTv;
    @BindView(R.id.silver_fish_number_tv)
    TextView mSilverFishNumberTv;
    @BindView(R.id.gold_fish_number_tv)
    TextView mGoldFishNumberTv;
    @BindView(R.id.tv_rwd_name)
    TextView mTvRwdName;
    @BindView(R.id.tv_rwd_tip)
    TextView mTvRwdTip;
    @BindView(R.id.iv_rwd)
    ImageView mIvRwd;
    @BindView(R.id.gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.exchangeFishTailView)
    ExchangeFishTailInGiftView mExchangeFishTailView;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;


    /**
     * Called by dismissAllowingStateLoss after the dismissal is requested. Only that method calls
     * it, so dismissals that go through other paths, such as dismiss() or a back press, do not
     * reach it.
     */
    @FunctionalInterface
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    /**
     * Each dismissal path in this class ends here: the close button, the input view's close
     * callback, a successful exchange and the bus event. So the listener fires once per call,
     * right after the fragment's dismissal is requested.
     */
    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Runs for events tagged "SP_EXCHANGE_CONVERT_SUCCESS" on the default bus, which this dialog
     * joins in onCreate and leaves in onDestroy. The payload is ignored.
     */
    @Subscriber(tag = "SP_EXCHANGE_CONVERT_SUCCESS")
    public void exchangeConvertSuccess(HomeListBean h) {
        dismissAllowingStateLoss();
    }

    /**
     * Called from onCreateView after binding, so every bound view exists. The loading dialog is
     * shown on the parent fragment manager and is closed only in the gift-list callback.
     */
    public void setupView() {
        ExchangeFishLoadingDialog fishLoadingDialog = new ExchangeFishLoadingDialog();
        fishLoadingDialog.show(getFragmentManager(), "ExchangeFishLoadingDialog");
        // First callback: the red and recharge amounts are formatted and shown apart, and their
        // sum is floored into the input view's fish number. For example, 12.7 + 30.5 = 43.2 gives
        // 43.
        ExchangeGiftUtils.GameApi.loadExchangeInfo(e -> {
            String originFish = NumberFormatUtils.formatAmount(e.getRedAmounts() + "");
            String grassFish = NumberFormatUtils.formatAmount(e.getRechargeAmounts() + "");


            double num = Math.floor(e.getRechargeAmounts() + e.getRedAmounts());
            mExchangeFishTailView.setFishNumber(num);
            mSilverFishNumberTv.setText(originFish);
            mGoldFishNumberTv.setText(grassFish);
            return null;
        }, e -> {
            fishLoadingDialog.dismissAllowingStateLoss();
            bindGiftList(e);
            return null;
        }, exchangeType);

        // The input view's own close action goes through dismissAllowingStateLoss so the dismiss
        // listener is still notified.
        mExchangeFishTailView.disMissDialog(() -> {
            dismissAllowingStateLoss();
            return null;
        });

        // Each count the input view reports recomputes the gift quantity shown for the selected
        // award.
        mExchangeFishTailView.setExchangeCallBack(new ExchangeFishTailInGiftView.ExchangeCallBack() {
            @Override
            public void callBack(long number) {
                updateGiftNumber(number);
            }
        });

        // Each exchange type keeps its checkbox state under its own preference key, defaulting to
        // false. For any other type the box starts unchecked.
        boolean checked = false;
        if (TextUtils.equals(exchangeType, "1")) {
            checked = SpHelper.getInstance().getBoolean(AppPrefKeys.EXCHANGE_MAGIC_BOOK_CHECKED, false);
        } else if (TextUtils.equals(exchangeType, "2")) {
            checked = SpHelper.getInstance().getBoolean(AppPrefKeys.EXCHANGE_SUPPLY_STATION_CHECKED, false);
        } else if (TextUtils.equals(exchangeType, "3")) {
            checked = SpHelper.getInstance().getBoolean(AppPrefKeys.EXCHANGE_FLOWER_SUNSHINE_CHECKED, false);
        }

        cbCheck.setChecked(checked);
        // The listener is attached after setChecked, so restoring the saved state does not write
        // it back. Changes are stored only for the three known types.
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (TextUtils.equals(exchangeType, "1")) {
                SpHelper.getInstance().putBoolean(AppPrefKeys.EXCHANGE_MAGIC_BOOK_CHECKED, isChecked);
            } else if (TextUtils.equals(exchangeType, "2")) {
                SpHelper.getInstance().putBoolean(AppPrefKeys.EXCHANGE_SUPPLY_STATION_CHECKED, isChecked);
            } else if (TextUtils.equals(exchangeType, "3")) {
                SpHelper.getInstance().putBoolean(AppPrefKeys.EXCHANGE_FLOWER_SUNSHINE_CHECKED, isChecked);
            }
        });
    }

    /**
     * A copy of the server's award list, of which only the first entry is used.
     */
    private List<AwardList> giftList;
    /**
     * The first award, once the list loads non-empty. updateGiftNumber does nothing while this is
     * null, and the field is handed as it stands to the success dialog.
     */
    private AwardList selectedAward;

    /**
     * Picks the maximum tail count for the input view. It uses the first award's fin number, or
     * the type default when the data is null, the list is empty or the number does not parse. For
     * example, type "2" with an empty list hides the gift row and sets 100. A null first award
     * returns before any value is set. Exceptions raised inside are caught and ignored.
     */
    private void bindGiftList(ExchangeFishGiftListBean e) {
        try {
            long maxCount;
            if (e != null) {
                giftList = new ArrayList<>();
                giftList.addAll(e.getAwardList());
                if (giftList.isEmpty()) {
                    giftList = new ArrayList<>();
                    maxCount = getValueForType();
                    mGiftLayout.setVisibility(View.GONE);
                } else {
                    selectedAward = giftList.get(0);
                    if (selectedAward == null) {
                        return;
                    }
                    mGiftLayout.setVisibility(View.VISIBLE);
                    // A fin number that is not a number falls back to the type default. For
                    // example, "abc" with type "1" gives 200.
                    try {
                        maxCount = Long.parseLong(selectedAward.getSharkFinNumber());
                    } catch (Exception ex) {
                        maxCount = getValueForType();
                    }
                    // Must run after selectedAward is assigned, because updateRewardText reads it.
                    updateRewardText();
                    ImageLoader.loadImage(mIvRwd, selectedAward.getIcon(), 0, 0);
                }
            } else {
                giftList = new ArrayList<>();
                maxCount = getValueForType();
                mGiftLayout.setVisibility(View.GONE);

            }
            mExchangeFishTailView.setValue(maxCount);
        } catch (Exception ex) {

        }
    }

    /**
     * Default tail count per type: "1" gives 200, "2" gives 100, "3" gives 50, anything else 0.
     * Used when server values are missing or unparsable, and unboxed into long by the callers.
     */
    private Long getValueForType() {
        switch (exchangeType) {
            case "1":
                return 200L;

            case "2":
                return 100L;
            case "3":
                return 50L;

            default:
                return 0L;
        }
    }

    /**
     * Writes the reward label and the award's gift number to the name line for types "1" to "3";
     * other types leave the name text as it was. The tip line always shows the fin number and
     * award number. For example, fin "100" and award "2" give "(100鱼尾赠2个)". Requires a non-null
     * selectedAward.
     */
    private void updateRewardText() {
        switch (exchangeType) {
            //魔法兑换
            case "1":
                mTvRwdName.setText("魔法书钥匙x" + selectedAward.getGiftNumber());
                break;
            //补给
            case "2":
                mTvRwdName.setText("补给站钥匙x" + selectedAward.getGiftNumber());
                break;
            case "3":
                mTvRwdName.setText("养花阳光x" + selectedAward.getGiftNumber());
                break;
        }

        mTvRwdTip.setText("(" + selectedAward.getSharkFinNumber() + "鱼尾赠" + selectedAward.getAwardNumber() + "个)");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the saved type only when nothing was set through setExchangeType, so a value
        // set on a new instance is not overwritten.
        if (savedInstanceState != null && exchangeType == null) {
            exchangeType = savedInstanceState.getString("exchangeType");
        }
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
        // Registration here pairs with the unregister in onDestroy, so bus events reach the dialog
        // for its whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("exchangeType", exchangeType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the window's size and position are set in onStart instead.
        View view = inflater.inflate(R.layout.dialog_exchange_fish_tail_in_gift, null);
        unbinder = ButterKnife.bind(this, view);
        setupView();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after the view is gone sets the bound fields to null. Any later callback that
        // touches them would find null.
        EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Keeps the dialog open when the user taps outside it, and lays it out centred, full width and
     * content height, with a strong dim behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.9f);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    /**
     * Close dismisses at once. Instruction and exchange drop repeat taps through
     * ClickUtils.isFastClick. Exchange also does nothing while the input view reports its charge
     * dialog as showing.
     */
    @OnClick({R.id.close_iv, R.id.exchange_tv, R.id.instruction_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismissAllowingStateLoss();
                break;
            case R.id.instruction_iv:
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ExchangeFishInstructionInGiftDialog fishInstructionDialog = new ExchangeFishInstructionInGiftDialog();
                // The instruction dialog gets the same type, so it shows the rules for this
                // exchange.
                fishInstructionDialog.setRuleType(exchangeType);
                fishInstructionDialog.show(getFragmentManager(), "ExchangeFishInstructionInGiftDialog");
                break;
            case R.id.exchange_tv:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mExchangeFishTailView.isShowChargeDialog()) {
                    return;
                }

                exchangeFishTail();
                break;
        }
    }

    /**
     * 兑换鱼尾
     */
    private void exchangeFishTail() {
        // Sends the type and the input count. The callback stops when getFragmentManager() is
        // null, meaning the fragment is detached. Codes 1001 and 1004 open the real-name dialog
        // with different messages, 1002 opens the underage dialog and 1003 shows a toast; in these
        // cases this dialog stays open. Any other code counts as success.
        ExchangeGiftUtils.GameApi.exchangeGift(exchangeType, mExchangeFishTailView.getInputNumber(), e -> {
            if (getFragmentManager() == null) {
                return null;
            }
            if (e.getCode() == 1001) {
                RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，您必须进行实名认证才能进行兑换哦~");
            } else if (e.getCode() == 1002) {
                RealNameDialogUtils.showUnderageDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，未满18周岁未成年人不能进行兑换。");
            } else if (e.getCode() == 1003) {
                ToastUtils.showShort("当前实名认证审核中");
            } else if (e.getCode() == 1004) {
                RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(), "很抱歉，您的实名认证未通过，请您重新进行实名认证。");
            } else {
                //更新余额
                EventBusHelper.post("EVENT_JOURNEY_GAME_UPDATE_AMOUNT", true);

                // The success dialog is shown on the parent manager, so it stays up after this
                // dialog closes on the next line. It receives the result and the award whose gift
                // number updateGiftNumber last set.
                ExchangeFishSuccessInGiftDialog fishSuccessDialog = new ExchangeFishSuccessInGiftDialog();
                fishSuccessDialog.setData(e, selectedAward);
                fishSuccessDialog.show(getFragmentManager(), "ExchangeFishSuccessInGiftDialog");
                dismissAllowingStateLoss();
            }

            return null;
        });
    }

    /**
     * 根据输入的鱼尾数更新礼物数量
     */
    public void updateGiftNumber(long exchangeFishNumber) {
        // Counts only full bundles by integer division. For example, 250 tails at 100 per bundle
        // and 2 gifts per bundle give 250 / 100 = 2, times 2 = 4. If either parse fails, both
        // values fall back: 1 award per type-default tails.
        if (selectedAward != null) {
            int awardNumber;
            //计算所需鱼尾
            long needFish;
            try {
                awardNumber = Integer.parseInt(selectedAward.getAwardNumber());
                needFish = Long.parseLong(selectedAward.getSharkFinNumber());
            } catch (Exception e) {
                awardNumber = 1;
                needFish = getValueForType();
            }

            long giftNumber = exchangeFishNumber / needFish * awardNumber;
            //更新数量
            selectedAward.setGiftNumber(giftNumber);
            updateRewardText();
        }

    }

    /**
     * The listener is a plain field, so a dialog recreated by the system has none until it is set
     * again.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
