/*
 * Floating contest badge for a live room, inflated from layout_hot_contests_float_view and fed by
 * a contest config and two event-bus tags. setConfig picks the icon and visibility from the biz
 * code, records the biz code via SpUtils and restarts a countdown timer; visibility changes are
 * reported only to the FloatViewListener. Messages tagged "RECEIVE_PAIWEI_CONTENT_MESSAGE" either
 * trigger a config reload through the presenter or, when they match the current biz code, are
 * queued and may be turned into notice text. setViewSwitcher must be called before messages
 * arrive, and release removes the view from the event bus.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.presenter.HotContestPresenter;
import com.cybetra.yami.ui.live.presenter.QualifyingPresenter;
import com.cybetra.yami.ui.live.utils.AnimatorUtils;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.user.utils.ServerTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 热门比赛悬浮窗View
 */
public class HotContestsFloatViewNew extends RelativeLayout {

    /**
     * Bound in the constructor; mRlBisai is the container that setConfig and dismiss show or hide
     * and that the animators and click listeners act on.
     */
    @BindView(R.id.rl_bisai)
    RelativeLayout mRlBisai;

    @BindView(R.id.iv_close_bisai)
    ImageView mIvCloseBisai;

    @BindView(R.id.tv_bisai_countDown)
    TextView mTvBisaiCount;

    @BindView(R.id.iv_float_bisai)
    ImageView mIvFloatBisai;


    /**
     * Keeps the last non-null config; passing null to setConfig does not clear it, so messages
     * keep matching the earlier biz code.
     */
    HotContestsConfigBean config;

    /**
     * While true, the message handler emits no notice text.
     */
    boolean isEnded;

    /**
     * Recomputed as twice the repeatList size on each matching "competition" message; reset sets
     * it to 0.
     */
    int repeatCount;

    long lastUpdateTime;
    //比赛档期
    private String period = "";

    private String mqPeriod = "";//发放奖励的比赛档期

    //跑马灯数据
    List<Object> bisaiContentList = new ArrayList<>();

    /**
     * Only reset empties this list; bisaiContentList, by contrast, loses its oldest entry whenever
     * a notice is emitted.
     */
    List<Object> repeatList = new ArrayList<>();

    /**
     * Not assigned in this class; release checks it for null before clearing callbacks.
     */
    Handler handler;

    /**
     * Must be set through setViewSwitcher before a "competition" message arrives.
     */
    CustomViewSwitcher viewSwitcher;

    /**
     * Config reloads go to HotContestPresenter or QualifyingPresenter; with any other value,
     * including null, they do nothing.
     */
    private BasePresenter presenter;

    FragmentManager fragmentManager;

    FloatViewListener listener;

    private CountDownTimer countDownTimer;
    //动画
    ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * Both set to 130dp in initAnimators.
     */
    private int floatWidth;// 悬浮view宽高
    private int floatHeight;

    /**
     * Used so the "qualifying" show animation plays only when the biz code changes.
     */
    private String lastBizCode = "";// 上次的bizCode

    /**
     * Passed to every config reload request.
     */
    String anchorCustomerId = "";

    String liveType = "";

    /**
     * Binding must precede initAnimators and initListeners because both use mRlBisai; the inflate
     * call returns this view, so bind searches its own children. Only release undoes the event-bus
     * registration.
     */
    public HotContestsFloatViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_hot_contests_float_view, this);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initAnimators();
        initListeners();

    }

    private Context context;
    private View rootView;

    /**
     * Config-load messages request a new config; other messages are used only if a config is set
     * and their biz code equals it.
     */
    @Subscriber(tag = "RECEIVE_PAIWEI_CONTENT_MESSAGE")
    public void bisaiHuoliWinFrommq(BiSaiWinMQBean.ContentBean data) {
        if (data != null) {
            if (data.isLoadingConfig()) {//加载配置信息
                if (presenter instanceof HotContestPresenter) {
                    ((HotContestPresenter) presenter).requestHotContestsConfig(anchorCustomerId);
                } else if (presenter instanceof QualifyingPresenter) {
                    ((QualifyingPresenter) presenter).requestHotContestsConfig(anchorCustomerId);
                }
            } else {
                if (config != null && data.getBizCode().equals(config.getBizCode())) {
                    // Both lists receive each matching message; bisaiContentList alone is trimmed
                    // afterwards.
                    bisaiContentList.add(data);
                    repeatList.add(data);
                    switch (data.getBizCode()) {
                        case "competition":
                            mqPeriod = data.getPeriod();
                            // Example: with 2 entries in repeatList, repeatCount becomes 4.
                            repeatCount = repeatList.size() * 2;
                            viewSwitcher.setYuleWin();
                            // Skipped when isEnded is true or a prize winner is already named; the
                            // message then remains queued in bisaiContentList.
                            if (!isEnded && TextUtils.isEmpty(config.getPrizeCustomerId())) {
                                // "@%" separates the text before and after the nickname, e.g.
                                // "X@%Y" with nickname N yields "XNY"; with no separator only the
                                // first piece and the nickname are used.
                                String[] mqNotice = data.getNotice().split("@%");
                                SpannableStringBuilder stringBuilder = new SpanUtils()
                                        .append(mqNotice[0])
                                        .setForegroundColor(Color.parseColor("#262626"))
                                        .append(data.getNickName())
                                        .setForegroundColor(Color.parseColor("#FF5D00"))
                                        .setBold()
                                        .append(mqNotice.length > 1 ? mqNotice[1] : "")
                                        .setForegroundColor(Color.parseColor("#262626"))
                                        .create();
                                // The listener receives plain text, so the colours and bold span
                                // are not passed on.
                                if (listener != null) {
                                    listener.onNoticeText(stringBuilder.toString());
                                }
                                // Removing the oldest entry after the add leaves the list length
                                // unchanged each time a notice goes out.
                                bisaiContentList.remove(0);
                            }
                            break;
                        default:
                            // Other biz codes only check isEnded; period, repeat count and view
                            // switcher are not touched.
                            if (!isEnded) {
                                String[] mqNotice = data.getNotice().split("@%");
                                SpannableStringBuilder stringBuilder = new SpanUtils()
                                        .append(mqNotice[0])
                                        .setForegroundColor(Color.parseColor("#262626"))
                                        .append(data.getNickName())
                                        .setForegroundColor(Color.parseColor("#FF5D00"))
                                        .setBold()
                                        .append(mqNotice.length > 1 ? mqNotice[1] : "")
                                        .setForegroundColor(Color.parseColor("#262626"))
                                        .create();
                                if (listener != null) {
                                    listener.onNoticeText(stringBuilder.toString());
                                }
                                bisaiContentList.remove(0);
                            }
                            break;
                    }
                }

            }
        }
    }

    /**
     * Returns the field itself, so callers share the queue with this view.
     */
    public List<Object> getBisaiContentList() {
        return bisaiContentList;
    }

    public String getMqPeriod() {
        return mqPeriod;
    }

    public String getPeriod() {
        return period;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public List<Object> getRepeatList() {
        return repeatList;
    }

    /**
     * Reports the inner container's visibility, which setConfig and dismiss change.
     */
    public int getViewVisibility() {
        return mRlBisai.getVisibility();
    }

    /**
     * Ignores its argument and reloads with the stored anchorCustomerId.
     */
    @Subscriber(tag = "RECEIVE_REFRESH_BISAI_API")
    public void refreshBisaiApi(String customerId) {
        if (presenter instanceof HotContestPresenter) {
            ((HotContestPresenter) presenter).requestHotContestsConfig(anchorCustomerId);
        } else if (presenter instanceof QualifyingPresenter) {
            ((QualifyingPresenter) presenter).requestHotContestsConfig(anchorCustomerId);
        }
    }

    public void setAnchorCustomerId(String anchorCustomerId) {
        this.anchorCustomerId = anchorCustomerId;
    }

    /**
     * Seconds left are (countdown time - local clock - server offset) / 1000, e.g. 61,900 ms gives
     * 61. "competition" shows the view when no winner is named or 60 seconds or fewer remain,
     * otherwise hides it and tells the listener GONE; "qualifying" always shows it. Unknown biz
     * codes keep visibility but still update lastBizCode and restart the countdown.
     */
    public void setConfig(HotContestsConfigBean config) {
        if (config != null) {
            period = config.getPeriod();
            this.config = config;
            // Stored under "HOT_CONTESTS_BIZ_CODE"; a null config and dismiss overwrite it with an
            // empty string.
            SpUtils.putString(context, "HOT_CONTESTS_BIZ_CODE", config.getBizCode());
            long ts = config.getCountDownTime();
            int time = (int) ((ts - System.currentTimeMillis() - ServerTimeUtils.getServerTimeDiff(context)) / 1000);
            switch (config.getBizCode()) {
                case "competition":
                    mIvFloatBisai.setImageResource(R.drawable.ic_float_bisai);
                    // Example: a named winner with 61 s left hides the view; at 60 s or below it
                    // shows.
                    if (TextUtils.isEmpty(config.getPrizeCustomerId()) || time <= 60) {
                        mRlBisai.setVisibility(View.VISIBLE);
                    } else {
                        mRlBisai.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onVisibilityChanged(View.GONE);
                        }
                    }
                    break;
                case "qualifying":
                    mRlBisai.setVisibility(View.VISIBLE);
                    mIvFloatBisai.setImageResource(R.drawable.ic_float_paiwei);
                    // Checked before lastBizCode is overwritten, so repeated qualifying configs do
                    // not replay the animation.
                    if (!TextUtils.equals(lastBizCode, config.getBizCode())) {
                        showAnimator.start();
                    }
                    break;
            }
            lastBizCode = config.getBizCode();
            // Every non-null config restarts the timer, replacing any running one.
            startCountDown(config);

        } else {
            // Hides the view and clears period only; config, lastBizCode and the timer are kept.
            SpUtils.putString(context, "HOT_CONTESTS_BIZ_CODE", "");
            mRlBisai.setVisibility(View.GONE);
            if (listener != null) {
                listener.onVisibilityChanged(View.GONE);
            }
            period = "";
        }


    }

    public void setHotContrstsFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    /**
     * A boolean overload of setLayoutParams, not an override; it edits the existing params in
     * place, 0 top margin in full screen and 102dp otherwise, taking effect at the next layout.
     */
    public void setLayoutParams(boolean fullScreen) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlBisai.getLayoutParams();
        if (fullScreen) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(102);
        }
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * Until this runs, reloads do nothing and a "competition" message has no viewSwitcher to use.
     */
    public void setViewSwitcher(CustomViewSwitcher switcher, BasePresenter presenter, FragmentManager fragmentManager) {
        viewSwitcher = switcher;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds the show and hide animators once for mRlBisai; stopTimers cancels them.
     */
    private void initAnimators() {
        // 获取view宽高
        this.floatWidth = DensityUtils.dp2px(130);
        this.floatHeight = DensityUtils.dp2px(130);

        hideAnimator = AnimatorUtils.createHideAnimator(mRlBisai);
        showAnimator = AnimatorUtils.createShowAnimator(mRlBisai);
    }

    private void initListeners() {
        // Each listener receives this view as its reference.
        mRlBisai.setOnClickListener(new NewContentClickListener(this));

        mIvCloseBisai.setOnClickListener(new NewCloseClickListener(this));

    }


    /**
     * 重置比赛数据，清除跑马灯
     */
    public void reset() {
        // Clears marquee data and tells the listener GONE, but does not hide mRlBisai or stop the
        // timer.
        bisaiContentList.clear();
        repeatList.clear();
        repeatCount = 0;
        if (listener != null) {
            listener.onVisibilityChanged(GONE);
        }
        period = "";
        mqPeriod = "";
    }


    /**
     * 隐藏悬浮窗，取消倒计时
     */
    public void dismiss() {
        // Hides the container, notifies the listener, cancels the timer and clears the stored biz
        // code; queued messages and config remain.
        if (mRlBisai != null) {
            mRlBisai.setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onVisibilityChanged(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        SpUtils.putString(context, "HOT_CONTESTS_BIZ_CODE", "");
    }


    /**
     * remove所有runnable，注销EventBus
     */
    public void release() {
        // After this the view gets no more event-bus messages; stopTimers handles the timer and
        // animators.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancels the countdown and both animators without changing visibility.
     */
    public void stopTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }

    }


    /**
     * The old timer is cancelled first. Truncation to whole seconds means 9,999 ms left gives 9
     * and a 9,000 ms timer with 1,000 ms ticks.
     */
    private void startCountDown(HotContestsConfigBean data) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long ts = data.getCountDownTime();
        int time = (int) ((ts - System.currentTimeMillis() - ServerTimeUtils.getServerTimeDiff(context)) / 1000);

        countDownTimer = new NewContestCountDownTimer(this, time * 1000, 1000L, data);
        countDownTimer.start();
    }

    /**
     * Measures with UNSPECIFIED specs to get the natural width, overwriting the view's measured
     * size.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * onVisibilityChanged only receives GONE from this class; onNoticeText receives the plain
     * notice text.
     */
    public interface FloatViewListener {
        void onVisibilityChanged(int visibility);

        void onNoticeText(String text);


    }
}
