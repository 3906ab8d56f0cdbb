/*
 * Bottom dialog for buying hammers in steps of 10, with a floor of 10. Price, room type and room
 * name arrive through the newInstance arguments. The buy button sends the count to a
 * HammerPresenter that is created in onCreateView and destroyed in onDestroyView. Result callbacks
 * show a short tip on tv_tip, which the shared Handler hides later. Success refreshes the hammer
 * count through the presenter given by setPresenter. A low balance also opens a recharge dialog,
 * and onCompleted re-enables the buy button.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatec.plus.statistic.contract.EggGameContract;
import com.quatatec.plus.statistic.contract.HammerContract;
import com.quatatec.plus.statistic.presenter3.HammerPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

public class EggGameBuyHammerFragment extends DialogFragment implements HammerContract.HammerView {
    /**
     * Errors leave the dialog unchanged; nothing is shown to the user.
     */
    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onRequestStart() {
    }

    /**
     * Shows the success tip for 800 ms, then asks the presenter given through setPresenter to
     * reload the hammer count.
     */
    @Override
    public void onBuySuccess() {
        this.tv_tip.setText("购买成功!");
        this.tv_tip.setVisibility(View.VISIBLE);
        if (null != this.mHandler) {
            this.mHandler.postDelayed(() -> {
                // tv_tip is checked again because unbind may have set it to null before the delay
                // ends.
                if (null != this.tv_tip) {
                    this.tv_tip.setVisibility(View.GONE);
                }
            }, 800L);
        }
        this.presenter.refreshHammerCount();
    }

    /**
     * Shows the shortfall tip for 600 ms and opens a RechargeDialogFragment as a child of this
     * dialog.
     */
    @Override
    public void onBalanceNotEnough() {
        this.tv_tip.setText("余额不足!");
        this.tv_tip.setVisibility(View.VISIBLE);
        RechargeDialogFragment.newInstance("egg_game").show(getChildFragmentManager(), "");
        if (null != this.mHandler) {
            this.mHandler.postDelayed(() -> {
                if (null != this.tv_tip) {
                    this.tv_tip.setVisibility(View.GONE);
                }
            }, 600L);
        }
    }

    @Override
    public void onRequestErrorWithCode(String code, String message) {
    }

    /**
     * Handled the same way as onBuySuccess.
     */
    @Override
    public void onPurchaseSuccess() {
        onBuySuccess();
    }

    /**
     * Handled the same way as onBalanceNotEnough, so the tip and the recharge dialog appear
     * together.
     */
    @Override
    public void showRechargeDialog() {
        onBalanceNotEnough();
    }

    @Override
    public String getSourcePage() {
        return this.sourcePage;
    }

    /**
     * Re-enables the button that a buy tap disabled; the null check covers a call made after the
     * views were unbound.
     */
    @Override
    public void onCompleted() {
        if (null != this.tv_buy) {
            this.tv_buy.setEnabled(true);
        }
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Needs to be set before a purchase succeeds, because onBuySuccess calls it without a null
     * check.
     */
    public void setPresenter(EggGameContract.BreakEggView presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.view_egg_game_by_hammer_fragemtn, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // Transparent window background and bottom gravity.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.etv_num.addTextChangedListener(this.textWatcher);
        // Arguments come from newInstance; without them unitPrice stays 0 and every total shows 0.
        final Bundle bundle = this.getArguments();
        if (null != bundle) {
            this.unitPrice = bundle.getInt("price");
            this.roomType = bundle.getInt("roomType");
            this.roomName = bundle.getString("roomName");
            this.tv_price.setText("" + this.unitPrice);
        }
        // An existing Handler is reused, so a recreated view keeps the same one.
        if (null == this.mHandler) {
            this.mHandler = new Handler();
        }
        this.buyPresenter = new HammerPresenter(this);
        // Passes sourcePage, not the roomName argument, so setSourcePage has to run before the
        // view is created for this value to be non-null.
        this.buyPresenter.setRoomName(sourcePage);
        // Every new view starts at 10 hammers, whatever count was set before.
        this.hammerCount = 10;
        this.refreshTotal();
        return view;
    }

    /**
     * Derives the total from count times unit price; for example, 30 hammers at 20 each gives 600.
     * It also writes the count back into etv_num, and that text change reaches textWatcher.
     */
    private void refreshTotal() {
        this.totalPrice = this.hammerCount * this.unitPrice;
        this.etv_num.setText("" + this.hammerCount);
        this.tvTotalPrices.setText("" + this.totalPrice);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != this.mHandler) {
            // Dropping every pending task keeps the tip-hiding runnables from running after the
            // view is gone.
            this.mHandler.removeCallbacksAndMessages(null);
        }
        if (null != this.unbinder) {
            this.unbinder.unbind();
        }
        if (null != this.buyPresenter) {
            this.buyPresenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = this.getDialog().getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero dim keeps the room behind fully visible. setLayout(-1, -2) then sets MATCH_PARENT
        // width and WRAP_CONTENT height.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        this.getDialog().getWindow().setLayout(-1, -2);
    }

    @OnClick({R.id.img_close, R.id.img_delete, R.id.img_add, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // Adding has no upper bound.
                this.hammerCount = this.hammerCount + 10;
                this.refreshTotal();
                break;
            case R.id.img_close:
                this.dismiss();
                break;
            case R.id.img_delete:
                this.hammerCount = this.hammerCount - 10;
                // Floors the count at 10: 20 becomes 10, and 10 would become 0 but is reset to 10.
                if (this.hammerCount <= 10) {
                    this.hammerCount = 10;
                }
                this.refreshTotal();
                break;
            case R.id.tv_buy:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Disabled before the phone check to block repeat taps. It is re-enabled at once
                // when no phone is bound; otherwise onCompleted restores it.
                this.tv_buy.setEnabled(false);
                if (AuthSession.isPhoneBound()) {
                    this.tv_buy.setEnabled(false);
                    // Uses the room id held in ImUserState rather than one passed in as an
                    // argument.
                    this.buyPresenter.purchaseHammer(ImUserState.roomId, roomName, AuthSession.getCustomerId(), this.hammerCount, roomType);
                    break;
                } else {
                    this.tv_buy.setEnabled(true);
                    DialogUtils.showBindPhoneDialog(getActivity());
                    break;
                }
        }
    }

    /**
     * Packs the values that onCreateView reads back, under the keys "price", "roomType" and
     * "roomName".
     */
    public static EggGameBuyHammerFragment newInstance(int price, int roomType, String roomName) {
        final EggGameBuyHammerFragment fragment = new EggGameBuyHammerFragment();
        final Bundle args = new Bundle();
        args.putInt("price", price);
        args.putInt("roomType", roomType);
        args.putString("roomName", roomName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last total computed by refreshTotal.
     */
    int totalPrice;
    @BindView(R.id.etv_num)
    LastInputEditText etv_num;
    int unitPrice;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Created together with the fragment and attached to etv_num in onCreateView.
     */
    private TextWatcher textWatcher = new EggGameBuyHammerTextWatcher(this);
    private Handler mHandler;
    private EggGameContract.BreakEggView presenter;
    private int roomType;
    private String roomName;
    private Unbinder unbinder;
    String sourcePage;
    private HammerPresenter buyPresenter;
    /**
     * Number of hammers to buy: set to 10 in onCreateView and moved by 10 with the add and delete
     * buttons.
     */
    int hammerCount;

    @Override
    public void showLoading() {

    }

    @Override
    public void requestCustomerService(String data) {

    }

    @Override
    public void shareRoom(String extra, String configSource) {

    }
}
