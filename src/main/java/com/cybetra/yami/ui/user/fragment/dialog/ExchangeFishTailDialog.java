/*
 * Bottom-sheet dialog for exchanging fish tails for a chosen award. setData must run before
 * showing: it records balances and the award list, clears selection flags and turns an optional
 * preset award type into selectedIndex. onCreateView binds the views and calls refreshView, which
 * shows balances, requests the fish count, wires ExchangeFishTailView callbacks, normalises
 * selectedIndex in initAwardList and builds the horizontal list. Tapping exchange sends the
 * selected type and input number; the response code then picks an identity-check dialog, a toast,
 * or a success dialog followed by dismissal. Between onCreate and onDestroy the dialog is
 * registered on EventBus and closes itself on the SP_EXCHANGE_CONVERT_SUCCESS event.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.exchange.util.ExchangeGiftUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.user.adapter.ExchangeFishTailAdapter;
import com.cybetra.yami.ui.user.bean.AwardList;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.view.ExchangeFishTailView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ExchangeFishTailDialog
        extends DialogFragment {

    @BindView(R.id.instruction_iv)
    ImageView mInstructionIv;

    @BindView(com.huancai.shuangyu.R.id.recycleView)
    RecyclerView mRecycleView;

    @BindView(R.id.exchange_tv)
    TextView mExchangeTv;

    @BindView(R.id.silver_fish_number_tv)
    TextView mSilverFishNumberTv;

    @BindView(R.id.gold_fish_number_tv)
    TextView mGoldFishNumberTv;

    @BindView(R.id.recycleView_tip1)
    TextView mRecycleViewTip1;

    @BindView(R.id.recycleView_tip2)
    TextView mRecycleViewTip2;

    @BindView(R.id.exchangeFishTailView)
    ExchangeFishTailView mExchangeFishTailView;

    /**
     * Balances only feed the two labels in refreshView.
     */
    private double silverNumber;
    private double goldNumber;
    private ExchangeFishGiftListBean giftListBean;
    /**
     * Created in setupRecycler; the exchange click and the fish-count callback read the current
     * award list through adapter.getData().
     */
    ExchangeFishTailAdapter adapter;
    private List<AwardList> awardList;
    /**
     * -1 means no preset type. When the bean is present, initAwardList replaces -1 or any
     * out-of-range value with 0.
     */
    private int selectedIndex = -1;

    private Unbinder unbinder;
    private static final String TAG = "ExchangeFishTailDialog";

    /**
     * Scans every entry without breaking, so when several awards share the type the last match
     * wins. When nothing matches, or giftListBean is null, selectedIndex keeps its previous value.
     */
    private void selectAwardByType(String type) {

        if (giftListBean == null) {
            return;
        }
        List<AwardList> list = giftListBean.getAwardList();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals(type)) {
                    selectedIndex = i;
                }
            }
        }

    }

    /**
     * Uses the bean's own list object, so setSelect(true) marks the shared AwardList entry. With a
     * null bean or an empty list, both tips are hidden, awardList becomes a new empty list and the
     * tail view's value is left unchanged.
     */
    private void initAwardList() {
        if (giftListBean == null) {
            mRecycleViewTip1.setVisibility(View.GONE);
            mRecycleViewTip2.setVisibility(View.GONE);
            awardList = new ArrayList<>();
        } else {
            awardList = giftListBean.getAwardList();
            // Example: a preset index of 5 with 3 awards becomes 0, as does -1.
            if (selectedIndex == -1 || selectedIndex >= awardList.size()) {
                selectedIndex = 0;
            }
            if (awardList.isEmpty()) {
                awardList = new ArrayList<>();
                mRecycleViewTip1.setVisibility(View.GONE);
                mRecycleViewTip2.setVisibility(View.GONE);
            } else {
                // Stays 1 when the shark fin number can't be parsed as a long for any reason, such
                // as null or non-numeric text.
                long fishValue = 1;
                try {
                    fishValue = Long.parseLong(awardList.get(selectedIndex).getSharkFinNumber());
                } catch (Exception e) {
                }
                mExchangeFishTailView.setValue(fishValue);
                // Marks the initial choice so the adapter can draw it as selected.
                awardList.get(selectedIndex).setSelect(true);
            }
        }
    }

    private void setupRecycler() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(layout);
        adapter = new ExchangeFishTailAdapter(awardList);
        // A tap updates selectedIndex, sets the tail view's value from that item's number (1 on
        // parse failure) and moves the highlight through adapter.selectItem.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            selectedIndex = position;
            long fishValue = 1;
            try {
                fishValue = Long.parseLong(adapter.getData().get(position).getSharkFinNumber());
            } catch (Exception e) {
            }
            mExchangeFishTailView.setValue(fishValue);
            adapter.selectItem(position);
        });
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Set through setOnDismissListener; dismissAllowingStateLoss calls it after every dismissal,
     * including those from the exchange flow, the tail view and the event below.
     */
    private OnDismissListener dismissListener;

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        dismissListener.onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
        // Paired with the unregister in onDestroy, so the subscriber below receives events only
        // during this fragment's life.
        EventBus.getDefault().register(this);
    }

    /**
     * Closing goes through dismissAllowingStateLoss, so the dismiss listener also fires; the bean
     * itself is not read.
     */
    @Subscriber(tag = "SP_EXCHANGE_CONVERT_SUCCESS")
    public void exchangeConverSuccess(HomeListBean bean) {

        dismissAllowingStateLoss();

    }

    @SuppressLint("SetTextI18n")
    public void refreshView() {
        // "" + a double yields text such as "1234.0", which NumberFormatUtils then formats.
        mSilverFishNumberTv.setText(NumberFormatUtils.formatNumber("" + silverNumber));
        mGoldFishNumberTv.setText(NumberFormatUtils.formatNumber("" + goldNumber));

        ExchangeGiftUtils.GameApi.requestFishNumber(exchangeFishResult -> {
            // Adds the recharge and red amounts and floors the sum, e.g. 10.7 + 2.5 = 13.2 gives
            // 13.0. The selected award's value is then re-applied, with 1 used if the lookup or
            // parse fails.
            mExchangeFishTailView.setFishNumber(Math.floor(exchangeFishResult.getRechargeAmounts() + exchangeFishResult.getRedAmounts()));
            long fishValue = 1;
            try {
                fishValue = Long.parseLong(adapter.getData().get(selectedIndex).getSharkFinNumber());
            } catch (Exception e) {
            }
            mExchangeFishTailView.setValue(fishValue);
            return null;
        });

        mExchangeFishTailView.disMissDialog(() -> {
            dismissAllowingStateLoss();
            return null;
        });

        mExchangeFishTailView.setExchangeCallBack(new ExchangeCallback(this));

        // initAwardList must run before setupRecycler, because the adapter is built from
        // awardList.
        initAwardList();
        setupRecycler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exchange_fish_tail, null);
        // refreshView writes to the bound views, so binding has to come first.
        unbinder = ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in onCreate; unbinder is null if the view was never
        // created.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // Pinned to the bottom at full screen width, with height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({R.id.instruction_iv, R.id.exchange_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.instruction_iv:
                // isFastClick drops a tap that follows too soon after the previous one, so
                // duplicate dialogs are not opened.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ExchangeFishInstructionDialog dialog = new ExchangeFishInstructionDialog();
                showInstruction(dialog);
                dialog.show(getFragmentManager(), "ExchangeFishInstructionDialog");
                break;
            case R.id.exchange_tv:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // While the tail view reports its charge dialog as showing, the exchange tap is
                // ignored.
                if (mExchangeFishTailView.isShowChargeDialog()) {
                    return;
                }

                List<AwardList> data = adapter.getData();

                // An empty list sends "" as the type; otherwise the type at selectedIndex is sent.
                // data is captured here and reused in the callback.
                ExchangeGiftUtils.GameApi.exchangeGift(data.size() == 0 ? "" : data.get(selectedIndex).getType(), mExchangeFishTailView.getInputNumber(), bean -> {
                    // A null fragment manager means the fragment is no longer attached, so no
                    // dialog can be shown and the response is dropped.
                    if (getFragmentManager() == null) {
                        return null;
                    }

                    // Codes 1001 and 1004 open the real-name dialog with different messages, 1002
                    // opens a notice dialog, and 1003 only shows a toast. In all four cases this
                    // dialog stays open.
                    if (bean.getCode() == 1001) {
                        RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(),"根据国家相关规定，您必须进行实名认证才能进行兑换哦~");
                        //弹出实名认证
                        return null;
                    }
                    if (bean.getCode() == 1002) {
                        //弹出提示框。未满18周岁提示
                        RealNameDialogUtils.showNoticeDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，未满18周岁未成年人不能进行游玩。");
                        return null;
                    }

                    if (bean.getCode() == 1003) {
                        //当前实名认证审核中
                        ToastUtils.showShort( "当前实名认证审核中");
                        return null;
                    }

                    if (bean.getCode() == 1004) {
                        RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(), "很抱歉，您的实名认证未通过，请您重新进行实名认证。");
                        return null;
                    }
                    // With no awards, the no-gift success dialog shows the fish-tail amount from
                    // the response.
                    if (data.isEmpty()) {
                        ExchangeFishNoGiftSuccessDialog dialog1 = new ExchangeFishNoGiftSuccessDialog();
                        dialog1.setFishTailCount(bean.getFishTailAmount());
                        dialog1.show(getFragmentManager(), "ExchangeFishNoGiftSuccessDialog");

                        dismissAllowingStateLoss();
                        return null;
                    }

                    AwardList award = data.get(selectedIndex);
                    // A gift count of zero also leads to the no-gift dialog. Otherwise the full
                    // success dialog gets the response and award, and is told to finish its
                    // activity only when setData received a preset type.
                    if (award.getGiftNumber() == 0) {
                        ExchangeFishNoGiftSuccessDialog dialog2 = new ExchangeFishNoGiftSuccessDialog();
                        dialog2.setFishTailCount(bean.getFishTailAmount());
                        dialog2.show(getFragmentManager(), "ExchangeFishNoGiftSuccessDialog");
                    } else {
                        ExchangeFishSuccessDialog sccM = new ExchangeFishSuccessDialog();
                        sccM.setSuccessData(bean, award);
                        sccM.setFinishActivity(hasPresetType);
                        sccM.show(getFragmentManager(), "ExchangeFishSuccessDialog");
                    }

                    // Reached after either success dialog, so this sheet closes once the result is
                    // on screen.
                    dismissAllowingStateLoss();

                    return null;
                });

                break;
            default:
                break;
        }
    }

    /**
     * Receives the instruction dialog just before it is shown; this implementation does nothing
     * with it.
     */
    public void showInstruction(ExchangeFishInstructionDialog sucM){

    }

    /**
     * True when setData got a non-null type; passed on to the success dialog.
     */
    private boolean hasPresetType;
    /**
     * Must run before the dialog is shown. It clears the select flag on every award, so a reused
     * bean starts with nothing selected. A null type resets selectedIndex to -1, which
     * initAwardList turns into 0; otherwise the type is looked up, and no match keeps the earlier
     * index.
     */
    public void setData(double silverNumber, double goldNumber, ExchangeFishGiftListBean giftListBean, String type) {
        hasPresetType = type != null;
        this.silverNumber = silverNumber;
        this.goldNumber = goldNumber;
        this.giftListBean = giftListBean;

        //清除所有奖品的选中状态
        if (this.giftListBean != null) {
            for (AwardList awardList : this.giftListBean.getAwardList()) {
                awardList.setSelect(false);
            }
        }

        if (type == null) {
            selectedIndex = -1;
        } else {
            selectAwardByType(type);
        }

    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }


    @FunctionalInterface
    public interface OnDismissListener {
        void onDismiss();
    }
}
