/*
 * Shows the confirmation screen after a recharge. When a user is logged in, initListeners fills
 * the amount views from the "money" extra. It then chooses one of two layouts by the
 * "fromFirstCharge" extra, logging a click event in the first-charge case, wires the lottery
 * button and posts "update_gift_money". onDestroy posts "EVENT_RECHARGE_SUCCESS" when the screen
 * goes away. requestRechargeReward sends a luck-balance query through requestManager, which
 * initViews2 creates.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RechargeSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_yf)
    TextView tv_yf;
    @BindView(R.id.tv_yf_two)
    TextView mTvYfTwo;

    @BindView(R.id.tv_luckyDraw)
    TextView tv_luckyDraw;

    @BindView(R.id.ll_layout_one)
    LinearLayout mLlLayoutOne;
    @BindView(R.id.ll_layout_two)
    LinearLayout mLlLayoutTwo;
    @BindView(R.id.tv_dalibao)
    TextView mTvDalibao;
    /**
     * Created in initViews2; requestRechargeReward uses it, so it must not run before that.
     */
    private LifecycleSubscriber requestManager;

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every destruction of this screen, however it was left.
        EventBusUtils.post("EVENT_RECHARGE_SUCCESS", true);
        super.onDestroy();
    }

    @Override
    public void initViews2() {
        requestManager = new LifecycleSubscriber();
    }

    @Override
    public void initListeners() {
        if (AuthSession.getCurrentUser() != null){
            // If the extra is missing, yf is null and both text views show empty text.
            String yf =  getIntent().getStringExtra("money");
            tv_yf.setText(yf);
            mTvYfTwo.setText(yf);

            // The last two characters are dropped to form the gift amount, so "600" shows " +
            // 6元新人大礼包". A value of two characters or fewer leaves mTvDalibao as the layout set it.
            if(!TextUtils.isEmpty(yf) && yf.length()>2){
                mTvDalibao.setText(" + "+yf.substring(0,yf.length()-2) + "元新人大礼包");
            }
        }

        // Defaults to false, so a launch without the extra shows the first layout.
        boolean fromFirstCharge = getIntent().getBooleanExtra("fromFirstCharge", false);
        if(fromFirstCharge){
            mLlLayoutOne.setVisibility(View.GONE);
            mLlLayoutTwo.setVisibility(View.VISIBLE);
            TrackingHelper.trackClickEvent("recharge_button_click",
                    "充值按钮点击", sourcePage, "first_recharge_campain_page");
        }else{
            mLlLayoutOne.setVisibility(View.VISIBLE);
            mLlLayoutTwo.setVisibility(View.GONE);
        }

        tv_luckyDraw.setOnClickListener(new LotteryButtonClickListener(this));

        EventBusUtils.post("update_gift_money", "");
    }

    private void requestRechargeReward(){
        HashMap<String, String> params = new HashMap<>();
        // The customer id comes from AuthSession at call time and is sent as the request body.
        params.put("customerId", AuthSession.getUserId());

        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The queryLuckBalance response is delivered to LuckBalanceCallback, which is given this
        // activity.
        requestManager.bindLifecycle(
                HttpClientManager.getApiB().queryLuckBalance(requestBody),
                new LuckBalanceCallback(this)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_success;
    }
}
