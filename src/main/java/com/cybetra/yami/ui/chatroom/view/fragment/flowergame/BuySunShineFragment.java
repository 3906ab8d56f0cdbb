/*
 * Bottom dialog for buying sunshine in steps of ten for a room. newInstance stores the room data,
 * the unit price and the remaining balance (truncated to int) as arguments. initView starts the
 * quantity at 10 and attaches a text watcher, and initListeners reads the arguments and shows the
 * price and total. The minus and plus buttons change buyNum and totalPrice together. The buy
 * button sends the purchase through RoomEnterPresenter when the balance covers the total, and
 * opens recharge otherwise; onProgress then reports the result and onCompleted re-enables the
 * button.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.chatroom.callback.ChatRoomCallbacks;
import com.quatatec.plus.statistic.chatroom4.RoomEnterPresenter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class BuySunShineFragment extends BaseDialogFragment<RoomEnterPresenter> implements ChatRoomCallbacks.RoomCallback {


    @BindView(R.id.etv_num)
    LastInputEditText mEtNum;
    @BindView(R.id.tv_total_prices)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    private String roomId = "";
    private int roomType;
    private String roomName = "";

    /**
     * Kept in step: every change to buyNum in onClick recomputes totalPrice as buyNum times
     * singlePrice.
     */
    int buyNum;
    int singlePrice;
    int totalPrice;
    /**
     * Balance as an int, compared against totalPrice when buying.
     */
    private int remainYf;

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId", "");
            roomName = getArguments().getString("roomName", "");
            roomType = getArguments().getInt("roomType", 0);
            singlePrice = getArguments().getInt("singlePrice", 0);
            remainYf = getArguments().getInt("remainYf", 0);
        }
        // Uses buyNum as it is when this runs: if initView has already set it to 10, a price of 5
        // shows 50; otherwise buyNum is still 0.
        totalPrice = singlePrice * buyNum;
        mTvPrice.setText(singlePrice + "");
        mTvTotalPrice.setText(totalPrice + "");

    }

    @OnClick({R.id.img_delete, R.id.img_add, R.id.img_close, R.id.tv_buy})
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_delete:
                // Steps down by 10 with a floor of 10: 30 becomes 20, 20 becomes 10, and 10 stays
                // 10.
                buyNum -= 10;
                if (buyNum <= 10) {
                    buyNum = 10;
                }
                totalPrice = buyNum * singlePrice;
                // setText also fires the TextWatcher attached in initView.
                mEtNum.setText(buyNum + "");
                mTvTotalPrice.setText(totalPrice + "");
                break;
            case R.id.img_add:
                buyNum += 10;
                totalPrice = buyNum * singlePrice;
                mEtNum.setText(buyNum + "");
                mTvTotalPrice.setText(totalPrice + "");
                break;
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_buy:
                // With a bound phone, 20 units at 5 cost 100: that goes through with a balance of
                // 100 but opens recharge with 99. Without a bound phone, only the bind-phone
                // dialog shows.
                if (AuthSession.isPhoneBound()) {
                    //判断余额当前是否大于需要的阳光数
                    if (totalPrice <= remainYf) {
                        // Disabled until onCompleted so a second tap cannot send another purchase.
                        mTvBuy.setEnabled(false);
                        presenter.onResult(roomId, roomName, buyNum, roomType);
                    } else {
                        //充值页面...
                        RechargeDialogFragment.newInstance(roomType == 1 ? "live_room_page" : "party_room_page" ).show(getChildFragmentManager(), "");
                    }
                } else {
                    DialogUtils.showBindPhoneDialog(context);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
        // Tracking starts here and is closed by onPageEnd in onDestroyView.
        TrackingHelper.onPageStart("water_flowers_recharge_page_view_page", "浇花充值页面浏览", "water_flowers_recharge_page");

    }

    @Override
    public void onDestroyView() {
        TrackingHelper.onPageEnd("water_flowers_recharge_page_view_page", "浇花充值页面浏览", "water_flowers_page", "water_flowers_recharge_page");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists: anchored at the bottom, full width (-1 is
        // MATCH_PARENT), wrap-content height, with the BottomDialogAnimation style.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_sunshine_fragment_layout;
    }

    /**
     * remainYf arrives as a double but is stored as an int, dropping the fraction, so 99.9 becomes
     * 99.
     */
    public static BuySunShineFragment newInstance(String roomId, String roomName, int type, int singlePrice, double remainYf) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomName", roomName);
        bundle.putInt("roomType", type);
        bundle.putInt("singlePrice", singlePrice);
        bundle.putInt("remainYf", (int) remainYf);
        BuySunShineFragment fragment = new BuySunShineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The starting 10 matches the floor the minus button enforces. The watcher is added after
        // this setText, so it does not fire for the initial value.
        buyNum = 10;
        mEtNum.setText(buyNum+"");
        mEtNum.addTextChangedListener(numWatcher);
    }

    private TextWatcher numWatcher = new SunShineNumWatcher(this);

    /**
     * Lets callers update the balance after creation, with the same truncation as newInstance; the
     * next buy tap compares against this value.
     */
    public void setRemainYf(double remainYf) {
        this.remainYf = (int) remainYf;
    }

    @Override
    public void onProgress(int result, int progress) {
        // On result 1, progress is posted with the refresh event and the dialog stays open; any
        // other result only shows a toast.
        if (result == 1) {
            ToastUtils.show("");
            EventBusUtils.post("EVENT_REFRESH_FLOWER_SUNSHINE_NUM", progress);
        } else {
            ToastUtils.show("");
        }

        // Tracked for both outcomes; musical_note_number is progress times 100, so 7 gives 700.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_amount", progress);
            jsonObject.put("musical_note_number", progress * 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("buy_button_click", "", "water_flowers_page", "water_flowers_recharge_page", jsonObject);
    }

    @Override
    public void onCompleted() {
        // The null check matters because unbind can clear mTvBuy before the presenter completes.
        if (null != mTvBuy) {
            mTvBuy.setEnabled(true);
        }
    }
}
