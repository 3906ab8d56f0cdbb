/*
 * Confirmation screen for a headline send. start() passes the content and roomId, and initViews2
 * asks the presenter checkSendable. showPreSend shows the slot position and price, and the send
 * button calls presenter.sendHeadLineMessage with the stored bean. showSend handles the result and
 * posts EventBus tags that the input dialog listens for. The screen also finishes when
 * "MessageHotRoomCloseBean" arrives, and every transition runs without animation.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.model.HeadLinePreSendBean;
import com.cybetra.yami.ui.chatroom.model.HeadLineSendBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 头条预发送界面
 */

public class HotChatRoomPreSendActivity extends BaseActivity<HotChatSendPresenter> implements HeadLineContract.HeadLineView {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_consider)
    TextView tvConsider;
    @BindView(R.id.tv_head_line_send)
    TextView tvHeadLineSend;
    @BindView(com.huancai.shuangyu.R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_voice_number)
    TextView tvVoiceNumber;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tvFree)
    TextView tvFree;
    private HeadLinePreSendBean headLineBean;
    private String content;
    private String roomId = "";


    /**
     * content and roomId travel as intent extras, and initViews2 reads them back.
     */
    public static void start(Context context, String content, String roomId) {
        Intent intent = new Intent(context, HotChatRoomPreSendActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }


    /**
     * Produces the date prefix of the daily key in showSend. It uses the device's default locale.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean contentBean) {
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_consider, R.id.tv_head_line_send, com.huancai.shuangyu.R.id.view_bg, R.id.rl_content})
    public void onViewClicked(View view) {
        // Clicks on view_bg and rl_content reach this switch but match no case, so they do
        // nothing. A tap on the content area does not close the screen.
        switch (view.getId()) {
            case R.id.tv_consider://取消
                finish();
                break;
            case R.id.tv_head_line_send:
                // Nothing is sent until showPreSend has stored a bean.
                if (headLineBean != null) {
                    presenter.sendHeadLineMessage(headLineBean.getHeadId(), content, headLineBean.getPrice(), roomId);
                }
                break;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews2() {
        // The view is attached before checkSendable so that the result can be delivered. EventBus
        // registration is undone in onDestroy.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        viewBg.setAlpha(.5f);
        rlContent.setAlpha(1f);
        content = getIntent().getStringExtra("content");
        roomId = getIntent().getStringExtra("roomId");
        // A null or empty roomId falls back to a fixed id.
        if (TextUtils.isEmpty(roomId)) {
            roomId = "20000000000";
        }
        presenter.checkSendable();
    }

    @Override
    public void showPreSend(HeadLinePreSendBean headLineBean) {
        //2 聊币不足
        if (headLineBean.getState() == 2) {
            rlContent.setVisibility(View.GONE);
            EventBusUtils.post("NO_COIN", "1");
            finish();
        } else {
            rlContent.setVisibility(View.VISIBLE);
        }
        this.headLineBean = headLineBean;
        String string = headLineBean.getPosition() + "";

        // Position is padded to two digits: 7 shows "07" and 12 shows "12".
        if (headLineBean.getPosition() < 10) {
            string = "0" + headLineBean.getPosition();
        }
        tvNumber.setText(string + "");
        // A price of 0 swaps the price row for the free label.
        if (headLineBean.getPrice() == 0) {
            llPrice.setVisibility(View.GONE);
            tvFree.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvVoiceNumber.setText(headLineBean.getPrice() + "");
        }
    }

    @Override
    public void showSend(HeadLineSendBean headLineBean) {
        // The bean stored by showPreSend must exist, or a NullPointerException is thrown here. The
        // returned values overwrite it, so the next send uses them.
        this.headLineBean.setHeadId(headLineBean.getHeadId());
        this.headLineBean.setPrice(headLineBean.getPrice());
        this.headLineBean.setPosition(headLineBean.getPosition());
        //1 发送成功 2 聊币不足
        if (headLineBean.getState() == 1) {
            // The key combines today's date, the customer id and "FREE_X". The stored count drops
            // by one: 3 becomes 2, and a missing key reads as 0 and becomes -1.
            String keyFree = TimeUtils.getNowString(dateFormat) + AuthSession.getCustomerId() +"FREE_X";
            SpHelper.putInt(context, keyFree, SpHelper.getInt(context, keyFree, 0)  -1);
            //发送成功
            EventBusUtils.post("HotChatRoomHeadLineSendSuccess", content);
            finish();
        } else if (headLineBean.getState() == 2) {
            EventBusUtils.post("NO_COIN", "1");//聊币不足
            finish();
        }

        // For state 2 the screen has already been told to finish. State 3 only refreshes the shown
        // position and price, so the user can retry with them.
        if (headLineBean.getState() == 2 || headLineBean.getState() == 3) {
            String string = headLineBean.getPosition() + "";
            if (headLineBean.getPosition() < 10) {
                string = "0" + headLineBean.getPosition();
            }
            tvNumber.setText(string);
            tvVoiceNumber.setText(headLineBean.getPrice() + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_chat_room_not_enough_money;
    }

    @Override
    public boolean isCompatStatusBarEnabled() {
        return false;
    }
}
