/*
 * Dialog that offers to buy the missing quantity for the water-flower game in a room. It shows the
 * balances, quantity and total that were passed in through newInstance. newInstance packs the
 * values into arguments, initListeners unpacks and displays them, and the buy button sends the
 * purchase through the attached RoomEnterPresenter. The presenter answers through onProgress,
 * which on success posts refresh events and dismisses the dialog. It also answers through
 * onCompleted, which re-enables the buy button that was disabled when the request went out. The
 * recharge button opens the recharge dialog instead.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.chatroom.callback.ChatRoomCallbacks;
import com.quatatec.plus.statistic.chatroom4.RoomEnterPresenter;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyAndCollectFragment extends BaseDialogFragment<RoomEnterPresenter> implements ChatRoomCallbacks.RoomCallback {


    /**
     * These eight values are filled from the arguments in initListeners; without arguments they
     * stay at zero, false or null.
     */
    private int singlePrice;
    private double rechargeAmounts;
    private double redAmounts;
    private int  needBuyNum;
    private String roomName ;
    private String roomId;
    private int roomType;
    private boolean autoOpen;
    @BindView(R.id.ck_tip)
    CheckedTextView mCkTip;
    @BindView(R.id.tv_red_amounts)
    TextView mTvRedAmounts;
    @BindView(R.id.tv_recharge_amounts)
    TextView mTvRechargeAmounts;
    @BindView(R.id.tv_buy_num)
    TextView mTvBuyNum;
    @BindView(R.id.tv_buy_amounts)
    TextView mTvBuyAmounts;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    /**
     * Set to true only when onProgress gets result 1. It is package-visible, so other classes in
     * this package can read it.
     */
    boolean buySucceeded;

    /**
     * Refreshes both balance labels, truncating each amount to int, so 12.7 shows "12". The check
     * on mTvRedAmounts alone is enough because unbind clears both labels together.
     */
    public void updateBalance(MyBalanceBean balanceBean) {
        if (null != mTvRedAmounts) {
            mTvRedAmounts.setText(""+(int)balanceBean.redAmounts);
            mTvRechargeAmounts.setText(""+(int)balanceBean.rechargeAmounts);
        }
    }
    @Override
    protected void initData() {
        // Attaching this dialog as the presenter's view is what routes the onProgress and
        // onCompleted callbacks here.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        if (getArguments()!=null){
            singlePrice = getArguments().getInt("singlePrice",0);
            rechargeAmounts = getArguments().getDouble("rechargeAmounts",0d);
            redAmounts = getArguments().getDouble("redAmounts",0d);
            needBuyNum = getArguments().getInt("needBuyNum",0);
            roomType = getArguments().getInt("roomType",0);
            // The key is "roomID", matching newInstance; any other spelling would leave roomId at
            // its default "" without error.
            roomId = getArguments().getString("roomID",  "");
            roomName = getArguments().getString("roomName",  "");
            autoOpen = getArguments().getBoolean("autoOpen",  false);
        }
        mTvRedAmounts.setText(""+(int)redAmounts);
        mTvRechargeAmounts.setText(""+ (int)rechargeAmounts);
        mTvBuyNum.setText(""+ needBuyNum);
        // Total is unit price times quantity in int arithmetic: 5 per unit and 3 units shows 15.
        mTvBuyAmounts.setText(""+singlePrice * needBuyNum);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg);
        // Page tracking starts here and is paired with onPageEnd in onDestroyView under the same
        // event name.
        TrackingHelper.onPageStart("water_drop_not_enough_page_view_page", "水滴不足页面浏览", "water_flowers_page");

    }
    @Override
    public void onDestroyView() {
        TrackingHelper.onPageEnd("water_drop_not_enough_page_view_page", "水滴不足页面浏览", "water_flowers_page", "water_drop_not_enough_page");

        super.onDestroyView();
    }

    @OnClick({R.id.tv_buy, R.id.tv_recharge})
    public void onClick(View view) {
        // Taps for which isQuickTap reports true are dropped before either button acts.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_buy:
                // Buying needs a bound phone; without one, only the bind-phone dialog appears and
                // no request is sent.
                if (AuthSession.isPhoneBound()) {

                    // Disabled before the request so a second tap cannot send another purchase;
                    // onCompleted turns it back on.
                    mTvBuy.setEnabled(false);
                    presenter.onResult(roomId, roomName, needBuyNum,roomType);
                } else {
                    DialogUtils.showBindPhoneDialog(context);
                }
                break;
            case R.id.tv_recharge:
                // roomType 1 tags the recharge as coming from the live room page; any other value
                // tags it as the party room page.
                RechargeDialogFragment.newInstance(roomType == 1 ? "live_room_page" : "party_room_page" ).show(getChildFragmentManager(), "");

                TrackingHelper.trackClickEvent("recharge_button_click", "", "water_flowers_page", "water_drop_not_enough_page");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is set in onStart because the dialog window exists by then. The width is
        // fixed at 245 dp, and -2 (WRAP_CONTENT) sizes the height to the content.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(245),-2);
        // Set again on every onStart, replacing any dismiss listener set before.
        getDialog().setOnDismissListener(new AutoOpenDismissListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_and_collect_layout;
    }

    /**
     * Everything goes into the argument bundle so it survives fragment recreation; the keys must
     * match the ones read in initListeners.
     */
    public static BuyAndCollectFragment newInstance( int singlePrice,double rechargeAmounts,double redAmounts,int  needBuyNum,String roomId,String roomName,int roomType,boolean autoOpen) {
        Bundle bundle = new Bundle();
        bundle.putInt("singlePrice",singlePrice);
        bundle.putDouble("rechargeAmounts",rechargeAmounts);
        bundle.putDouble("redAmounts",redAmounts);
        bundle.putInt("needBuyNum",needBuyNum);
        bundle.putInt("roomType",roomType);
        bundle.putString("roomID",roomId);
        bundle.putString("roomName",roomName);
        bundle.putBoolean("autoOpen",autoOpen);

        BuyAndCollectFragment fragment = new BuyAndCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

        mCkTip.setOnClickListener(new TipToggleClickListener(this));
    }

    @Override
    public void onProgress(int result,int coinAmount) {

        // Result 1 is success: the events carry needBuyNum and autoOpen to subscribers before the
        // dialog closes. Any other result only shows a toast and leaves the dialog open.
        if (result == 1) {
            buySucceeded=true;
            ToastUtils.show("");
            EventBusUtils.post("EVENT_REFRESH_FLOWER_BUY_SUNSHINE_AND_WATER", needBuyNum);
            EventBusUtils.post("isAutoOpen", autoOpen);
            dismiss();
        } else {
            ToastUtils.show("");
        }

        // Tracking runs for both outcomes; musical_note_number is coinAmount times 100, so 3 gives
        // 300.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_amount", coinAmount);
            jsonObject.put("musical_note_number", coinAmount*100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("buy_button_click", "", "water_flowers_page", "water_drop_not_enough_page", jsonObject);
    }

    @Override
    public void onCompleted() {
        // The null check matters because the dismiss in onProgress can lead to unbind clearing
        // mTvBuy before this runs.
        if (null != mTvBuy) {
            mTvBuy.setEnabled(true);
        }
    }
}
