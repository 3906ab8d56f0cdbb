/*
 * Shows a live room's popularity progress toward a prize threshold inside a ViewSwitcher that
 * flips between a progress layout and a text child. setIsResult picks a qualifying or
 * non-qualifying mode from the business code and lays out the first state. updatePopularity then
 * redraws the bar, text and colors as popularity changes. Bar values go through ProgressUpdater,
 * while crossing the threshold or ending a contest queues delayed messages 201, 202 or 203 for
 * ViewSwitcherMessageCallback; a second handler drives AutoSwitchCallback. Call setLoopTime first,
 * since every delay reads loopTimeMillis, and call setIsResult before updatePopularity, which
 * divides by the threshold it stores.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * desc:自定义类型切换样式
 */
public class CustomViewSwitcher extends FrameLayout {
    private LayoutInflater inflater;
    private View rootView;
    ViewSwitcher viewSwitcher;
    LinearLayout progressLayout;
    TextView typeName;
    TextView assistText;
    private TextView progressText;
    ProgressBar progressBar;

    Handler loopHandler;
    private Handler stateHandler;

    /**
     * In qualifying mode this is true once the reached-threshold text and message 201 have gone
     * out. It is cleared when popularity falls back below the threshold, so each new crossing
     * announces again.
     */
    private boolean resultShown;
    /**
     * Threshold copied from the bean in setIsResult; updatePopularity compares popularity against
     * it and divides by it to get the percentage.
     */
    private long prizePopularity;

    private boolean prizeReached;

    /**
     * Non-qualifying counterpart of resultShown: set once the end text and message 202 are queued,
     * and cleared when popularity drops below the threshold again.
     */
    private boolean yuleEnded;
    private LinearLayout progressLayoutUnused;
    /**
     * Keeps its value from the previous call when the business code is neither of the two
     * recognised values.
     */
    private boolean qualifying;

    /**
     * Stays 0 until setLoopTime runs; until then every delayed message is queued with no delay.
     */
    long loopTimeMillis;

    public CustomViewSwitcher(Context context) {
        // Inflates nothing, so the child views and both handlers stay null. The other methods
        // therefore need the attribute constructor.
        super(context);
    }

    public CustomViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.custom_view_switcher_layout, this);
        viewSwitcher = rootView.findViewById(R.id.custom_view_switcher);
        // Everything starts hidden; setIsResult shows the switcher only after its mode has been
        // laid out.
        viewSwitcher.setVisibility(GONE);

        progressLayout = rootView.findViewById(R.id.ll_progress);
        typeName = rootView.findViewById(R.id.tv_type_name);
        assistText = rootView.findViewById(R.id.tv_zhuli);
        progressText = rootView.findViewById(R.id.tv_progress);
        progressBar = rootView.findViewById(R.id.progress_bar);
        progressLayout.setVisibility(View.GONE);
        assistText.setVisibility(View.GONE);
        typeName.setVisibility(View.GONE);
        viewSwitcher.setInAnimation(context, R.anim.gonggao_change_text_in);
        viewSwitcher.setOutAnimation(context, R.anim.gonggao_change_text_out);
        // loopHandler schedules the automatic flip, and stateHandler carries the threshold and end
        // messages. Both run on the looper of the thread that builds the view.
        loopHandler = new Handler(new AutoSwitchCallback(this));
        stateHandler = new Handler(new ViewSwitcherMessageCallback(this));
    }

    public void setIsResult(HotContestsConfigBean data) {
        // A fresh configuration re-arms the one-time announcement in updatePopularity.
        resultShown = false;
        prizePopularity = data.getPrizePopularity();
        if ("competition".equals(data.getBizCode())) {
            qualifying = false;
        } else if ("qualifying".equals(data.getBizCode())) {
            qualifying = true;
        }
        if (qualifying) {
            stopLoop();
            // Reached when room popularity is at least the threshold, e.g. 12000 of 12000.
            prizeReached = data.getRoomPopularity() >= data.getPrizePopularity();
            viewSwitcher.setBackgroundResource(R.drawable.shape_paiwei_huoli_bg);
            if (prizeReached) {//如果是牌位
                // Moves off the text child so the progress layout shows. The instanceof guard
                // keeps a repeated call from flipping back.
                if (viewSwitcher.getCurrentView() instanceof TextView) {
                    viewSwitcher.showNext();
                }
                progressLayout.setVisibility(View.VISIBLE);
                typeName.setVisibility(View.GONE);
                assistText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // The bar is hidden here, so its value is zeroed and the text shows the raw
                // popularity alone.
                postProgress(0);
                progressText.setTextColor(getResources().getColor(R.color.white));
                progressText.setTextSize(11);
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(data.getRoomPopularity())));
            } else {
                if (viewSwitcher.getCurrentView() instanceof TextView) {
                    viewSwitcher.showNext();
                }
                progressLayout.setVisibility(VISIBLE);
                typeName.setVisibility(GONE);
                assistText.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                progressText.setTextColor(getResources().getColor(R.color.color_502AEC));
                progressText.setTextSize(6);
                // Integer percentage, e.g. 3000 * 100 / 12000 = 25. This branch runs only below
                // the threshold, so for non-negative popularity the value stays under 100.
                int progress = (int) (data.getRoomPopularity() * 100 / data.getPrizePopularity());
                postProgress(progress);
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(data.getRoomPopularity()))
                        + "/" + NumberFormatUtils.formatWanShort(String.valueOf(data.getPrizePopularity())));
            }
        } else {
            // Outside qualifying mode, "reached" means the bean names a prize customer; popularity
            // is not compared.
            prizeReached = !TextUtils.isEmpty(data.getPrizeCustomerId());
            viewSwitcher.setBackgroundResource(R.drawable.shape_yule_huoli_bg);
            if (prizeReached) {//如果是娱乐，娱乐有一个中奖状态
                postProgress(0);
                progressLayout.setVisibility(View.GONE);
                typeName.setVisibility(VISIBLE);
                assistText.setVisibility(VISIBLE);
                assistText.setText("助力上榜");
                // Flips to the text child that shows the assist text, then schedules the automatic
                // flip after loopTimeMillis.
                if (viewSwitcher.getCurrentView() instanceof LinearLayout) {
                    viewSwitcher.showNext();
                }
                restartLoop();
            } else {
                progressLayout.setVisibility(VISIBLE);
                typeName.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                progressText.setTextSize(6);
                progressText.setTextColor(getResources().getColor(R.color.color_ff1f6c));
                // Same percentage as the qualifying branch, e.g. 6000 of 12000 gives 50. Here the
                // branch is chosen by the prize customer rather than by comparing popularity.
                int progress = (int) (data.getRoomPopularity() * 100 / data.getPrizePopularity());
                postProgress(progress);
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(data.getRoomPopularity())) + "/" + NumberFormatUtils.formatWanShort(String.valueOf(data.getPrizePopularity())));
                if (viewSwitcher.getCurrentView() instanceof TextView) {
                    viewSwitcher.showNext();
                }
            }
        }
        // Shown last, after the children reflect the chosen state.
        viewSwitcher.setVisibility(VISIBLE);
    }

    /**
     * 传入展示的时间，单位是秒
     */
    public void setLoopTime(int loopTimeThreeSeconds) {
        // The multiplication is done in int before widening to long, e.g. 3 seconds gives 3000 ms.
        this.loopTimeMillis = loopTimeThreeSeconds * 1000;
    }

    /**
     * 娱乐类型直接展示本场结束，并在展示时间后发送结束消息
     */
    public void setYuleWin() {
        postProgress(100);
        assistText.setVisibility(VISIBLE);
        assistText.setText("本场结束");
        if (viewSwitcher.getCurrentView() instanceof LinearLayout) {
            viewSwitcher.showNext();
        }
        // Message 202 reaches ViewSwitcherMessageCallback after the loop time. yuleEnded then
        // stops updatePopularity from queuing it a second time.
        stateHandler.sendEmptyMessageDelayed(202, loopTimeMillis);
        yuleEnded = true;
    }

    /**
     * 清空两个 Handler 的消息后重新开始轮播
     */
    final void restartLoop() {
        // Clearing both handlers first drops any pending flip or 201, 202 or 203 message before
        // the new message 0 is queued for AutoSwitchCallback.
        loopHandler.removeCallbacksAndMessages(null);
        stateHandler.removeCallbacksAndMessages(null);
        loopHandler.sendEmptyMessageDelayed(0, loopTimeMillis);
    }

    public void stopLoop() {
        // The null check covers a switcher built with the one-argument constructor, where neither
        // handler exists.
        if (loopHandler != null) {
            loopHandler.removeCallbacksAndMessages(null);
            stateHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 重置所有状态并隐藏控件
     */
    public void reset() {
        // Pending handler messages survive this call; call stopLoop as well to cancel them.
        resultShown = false;
        yuleEnded = false;
        prizeReached = false;
        qualifying = false;
        prizePopularity = 0;
        progressLayout.setVisibility(View.GONE);
        assistText.setVisibility(GONE);
        typeName.setVisibility(GONE);
        viewSwitcher.setVisibility(GONE);
    }

    private void postProgress(final int progress) {
        // Handler() binds to the calling thread's looper. The ProgressUpdater therefore runs after
        // the current call returns, and the caller's thread needs a looper.
        new Handler().post(new ProgressUpdater(this, progress));
    }

    public void updatePopularity(long popularity) {
        if (qualifying) {
            // Once reached, only the popularity shows, in white, with the bar hidden.
            if (popularity >= prizePopularity) {//牌位达到100%
                postProgress(0);
                progressBar.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                typeName.setVisibility(View.GONE);
                progressText.setTextColor(getResources().getColor(R.color.white));
                progressText.setTextSize(11);
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(popularity)));
                // Announces once per crossing. This showNext has no instanceof guard, so
                // resultShown is what keeps it to a single flip.
                if (!resultShown) {
                    assistText.setVisibility(VISIBLE);
                    assistText.setText("获得公告");
                    viewSwitcher.showNext();
                    stateHandler.sendEmptyMessageDelayed(201, loopTimeMillis);
                    resultShown = true;
                }
            } else {
                // Dropping below the threshold re-arms the announcement for the next crossing.
                resultShown = false;
                progressLayout.setVisibility(VISIBLE);
                typeName.setVisibility(GONE);
                assistText.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                progressText.setTextColor(getResources().getColor(R.color.color_502AEC));
                progressText.setTextSize(6);
                // Example: 9000 of 12000 gives 75. Multiplying before dividing keeps the integer
                // result from collapsing to 0.
                postProgress((int) (100 * popularity / prizePopularity));
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(popularity))
                        + "/" + NumberFormatUtils.formatWanShort(String.valueOf(prizePopularity)));
            }
        } else {
            // Once reached, the bar is filled and the text repeats the threshold on both sides
            // instead of showing the live value.
            if (popularity >= prizePopularity) {//娱乐达到100%
                // The end text and message 202 go out once until popularity falls below the
                // threshold again.
                if (!yuleEnded) {
                    postProgress(100);
                    progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(prizePopularity))
                            + "/" + NumberFormatUtils.formatWanShort(String.valueOf(prizePopularity)));
                    assistText.setVisibility(VISIBLE);
                    assistText.setText("本场结束");
                    if (viewSwitcher.getCurrentView() instanceof LinearLayout) {
                        viewSwitcher.showNext();
                    }
                    stateHandler.sendEmptyMessageDelayed(202, loopTimeMillis);
                    yuleEnded = true;
                }
            } else {
                // Re-arms the end state so a later crossing queues message 202 again.
                yuleEnded = false;
                progressLayout.setVisibility(VISIBLE);
                typeName.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                progressText.setTextSize(6);
                progressText.setTextColor(getResources().getColor(R.color.color_ff1f6c));
                postProgress((int) (100 * popularity / prizePopularity));
                progressText.setText(NumberFormatUtils.formatWanShort(String.valueOf(popularity))
                        + "/" + NumberFormatUtils.formatWanShort(String.valueOf(prizePopularity)));
            }
        }
    }

    public void showContestEnd(HotContestsConfigBean liveContestScoreBean) {
        assistText.setVisibility(VISIBLE);
        assistText.setText("本场结束");
        if (viewSwitcher.getCurrentView() instanceof LinearLayout) {
            viewSwitcher.showNext();
        }
        // Only the automatic flip is cancelled. Earlier 201 or 202 messages on stateHandler are
        // not removed before message 203 is queued 5 ms later.
        loopHandler.removeCallbacksAndMessages(null);
        stateHandler.sendEmptyMessageDelayed(203, 5);
    }
}
