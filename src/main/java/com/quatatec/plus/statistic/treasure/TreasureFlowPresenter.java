/*
 * Drives a scrolling feed of treasure results inside a FrameLayout and issues the list and claim
 * requests behind it. setContainer must run first, because it supplies both the container and the
 * context used for inflating views and converting dp. startFlow stores the list, seeds two
 * messages when the container is empty and starts a main-looper tick on message 1. FlowTickHandler
 * then adds one message at 54 dp, trims the oldest view and reposts itself after 1000 ms until
 * cancelFlowTick removes the pending message.
 */
package com.quatatec.plus.statistic.treasure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import android.annotation.SuppressLint;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.treasurecontract.TreasureFlowContract;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.community.utils.DrawableUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class TreasureFlowPresenter extends BasePresenter<TreasureFlowContract.View>
        implements TreasureFlowContract.Presenter {
    /**
     * Child count above which trimFlowViews removes the oldest message view.
     */
    private final int maxViews = 3;
    private final int bottomOffset = 54;
    /**
     * topOffset and middleOffset are the dp start positions of the two seed messages placed by
     * startFlow.
     */
    private final int topOffset = -10;
    private final int middleOffset = 24;
    private FrameLayout container;
    /**
     * Position in flowList of the next entry to show; it wraps to 0, so the feed cycles through
     * the list without end.
     */
    private int flowIndex = 0;
    List<TreasureListModel.TreasureFlowVO> flowList;
    /**
     * Carries message 1 on the main looper; each handled tick reposts it, which forms the
     * one-second loop.
     */
    Handler tickHandler;

    public TreasureFlowPresenter() {
        tickHandler = new FlowTickHandler(this, Looper.getMainLooper());
    }

    /**
     * Removes at most one view per call, the one at index 0, which is the oldest added. Called
     * once per tick after one view is added, it holds the count at three once the feed is full.
     */
    public void trimFlowViews() {
        if (container.getChildCount() > maxViews) {
            container.removeViewAt(0);
        }
    }

    /**
     * Removing the pending message 1 breaks the self-reposting loop; startFlow restarts it.
     */
    public void cancelFlowTick() {
        if (tickHandler.hasMessages(1)) {
            tickHandler.removeMessages(1);
        }
    }

    @Override
    public void receiveOutTreasure(String sendNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("uid", AuthSession.getUserId());
        params.put("sendNo", sendNo);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // ReceiveOutCallback keeps the sendNo so the view can match the claim result to its
        // treasure.
        subscribe(HttpClientManager.getApiD().receiveOutTreasure(requestBody), new ReceiveOutCallback(this, sendNo));
    }

    // Adds the next flow entry as a message view that fades in and drifts upwards.
    @SuppressLint("StringFormatInvalid")
    public void showFlowMessage(int topMargin) {
        // A null or empty list adds no view and does not advance flowIndex.
        if (flowList == null || flowList.size() == 0) {
            return;
        }
        // This also covers a list that shrank between calls: for example, with index 5 and a new
        // list of 3 entries, the feed restarts at 0.
        if (flowIndex >= flowList.size()) {
            flowIndex = 0;
        }
        TreasureListModel.TreasureFlowVO flowVO = flowList.get(flowIndex);
        View flowView = LayoutInflater.from(context).inflate(R.layout.view_expedition_message, null, false);
        flowView.findViewById(R.id.rootView).setBackground(
                DrawableUtils.createSolidRoundRectFromHex("#FFF5CC", DensityUtils.dp2px(context, 22)));
        TextView flowText = flowView.findViewById(R.id.messageInfo);
        ImageView avatar = flowView.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
        String name = "";
        String value = "";
        // treasureResult "1" shows the entry's own name and avatar, using the lucky wording when
        // luckyAmounts is nonzero. "2" shows the sender's name and avatar. Any other value leaves
        // both text parts empty and loads no avatar.
        if (TextUtils.equals(flowVO.treasureResult, "1")) {
            if (flowVO.luckyAmounts == 0) {
                name = flowVO.nickName + ":成功探险  ";
                value = flowVO.amount + "红音符";
            } else {
                name = flowVO.nickName + ":人品爆发，获得幸运奖励  ";
                // luckyAmounts is cast to int for display, so a value such as 12.8 is shown as 12.
                value = (int) flowVO.luckyAmounts + "红音符";
            }
            ImageLoader.loadWithPlaceholderAndSize(avatar, flowVO.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        } else if (TextUtils.equals(flowVO.treasureResult, "2")) {
            name = flowVO.sendNickName + ":获得宝藏奖励  ";
            value = flowVO.treasureAmounts + "红音符";
            ImageLoader.loadWithPlaceholderAndSize(avatar, flowVO.sendHeadPortrai, R.mipmap.icon_man, R.mipmap.icon_man);
        }
        // The name part is coloured #CF8609 and the value part #FF5D00 within one spanned text.
        flowText.setText(new SpanUtils().append(name).setForegroundColor(Color.parseColor("#CF8609")).append(value).
                setForegroundColor(Color.parseColor("#FF5D00")).create());
        // Without a container the view is never attached, yet the animation still runs and
        // flowIndex still advances.
        if (container != null) {
            container.addView(flowView);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The view moves from topMargin dp up to minus the distance |topMargin - 110| dp. The
        // tick's 54 goes from 54 to -56 dp, topOffset -10 goes from -10 to -120 dp, and
        // middleOffset 24 goes from 24 to -86 dp.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(null, "Alpha", new float[]{0.7f, 1.0f}).setDuration(1000),
                ObjectAnimator.ofFloat(null, "translationY", new float[]{
                        DensityUtils.dp2px(context, topMargin),
                        -DensityUtils.dp2px(context, Math.abs(topMargin - 110))
                })
        );
        // The animators are created with a null target, so this call binds both to the new view.
        animatorSet.setTarget(flowView);
        // AnimatorSet.setDuration applies to every child, so the 1000 ms set on the alpha fade is
        // replaced. Both the fade and the drift last 3500 ms at a linear rate.
        animatorSet.setDuration(3500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        flowIndex++;
    }

    @Override
    public void loadTreasureFlow() {
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().getTreasureFlowList(requestBody), new TreasureListCallback(this));
        }
    }

    /**
     * Also sets the presenter's context, which showFlowMessage needs for inflating views and
     * converting dp, so this must precede startFlow.
     */
    public void setContainer(FrameLayout container) {
        this.container = container;
        this.context = container.getContext();
    }

    public void startFlow(List<TreasureListModel.TreasureFlowVO> list) {
        flowList = list;
        // Seeds the feed only when it is empty. Calling startFlow again with a new list swaps the
        // data without stacking extra seed views.
        if (container.getChildCount() == 0) {
            showFlowMessage(topOffset);
            showFlowMessage(middleOffset);
        }
        // Checking for a pending message 1 keeps repeated startFlow calls from starting a second
        // tick loop.
        if (!tickHandler.hasMessages(1)) {
            tickHandler.sendEmptyMessage(1);
        }
    }
}
