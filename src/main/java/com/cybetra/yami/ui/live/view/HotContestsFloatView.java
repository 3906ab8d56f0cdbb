/*
 * Floating contest badge for a live room, inflated from layout_hot_contests_float_view and driven
 * by a contest config plus event-bus messages. setConfig picks the icon and visibility from the
 * biz code ("competition" or "qualifying"), stores the biz code via SpUtils, posts a shared
 * UpdateTopBean under "EVENT_ROOM_TOP" and restarts a countdown timer toward the config's
 * countdown time. Incoming messages either ask the presenter to reload the config or, when their
 * biz code matches the current config, are queued for the marquee and may become notice text for
 * the listener. Owners must call setViewSwitcher before messages arrive and release when done so
 * the view leaves the event bus.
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
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.UpdateTopBean;
import com.cybetra.yami.ui.live.model.UpdateTopHotContestsBean;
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
public class HotContestsFloatView extends RelativeLayout {

    /**
     * Filled by ButterKnife.bind in the constructor; mRlBisai is the container that setConfig and
     * dismiss show or hide, and that the animators and click listeners target.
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
     * Last non-null config passed to setConfig; a null config hides the view but leaves this field
     * as it was, so incoming messages are still matched against the previous biz code.
     */
    HotContestsConfigBean config;

    /**
     * Read by the message handler: while true, no notice text is produced.
     */
    boolean isEnded;

    /**
     * Set to twice the repeatList size on each matching "competition" message, cleared by reset
     * and writable through setRepeatCount.
     */
    int repeatCount;

    long lastUpdateTime;
    //比赛档期
    private String period = "";

    private String mqPeriod = "";//发放奖励的比赛档期

    //跑马灯数据
    List<Object> bisaiContentList = new ArrayList<>();

    /**
     * Every matching message is appended here and only reset removes entries, unlike
     * bisaiContentList, which drops its oldest entry each time a notice is emitted.
     */
    List<Object> repeatList = new ArrayList<>();

    /**
     * No code in this class assigns it, so release skips it while it is null.
     */
    Handler handler;

    /**
     * Needed by the "competition" branch of the message handler; set through setViewSwitcher.
     */
    CustomViewSwitcher viewSwitcher;

    /**
     * Decides which presenter type receives config reload requests; anything other than
     * HotContestPresenter or QualifyingPresenter, including null, turns those requests into
     * no-ops.
     */
    private BasePresenter presenter;

    FragmentManager fragmentManager;

    FloatViewListener listener;

    private CountDownTimer countDownTimer;
    //动画
    ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * Both fixed at 130dp in initAnimators.
     */
    private int floatWidth;// 悬浮view宽高
    private int floatHeight;

    /**
     * Lets setConfig play the show animation for "qualifying" only when the biz code differs from
     * the previous config's.
     */
    private String lastBizCode = "";// 上次的bizCode

    /**
     * Sent with every config reload request and copied into the top-room bean.
     */
    String anchorCustomerId = "";

    String liveType = "";

    /**
     * Inflation and binding must come before initAnimators and initListeners, which use mRlBisai.
     * Inflating with this view as root returns this view itself, so bind searches its own
     * children. The event-bus registration made here is undone only by release.
     */
    public HotContestsFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_hot_contests_float_view, this);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initAnimators();
        initListeners();

        // One UpdateTopBean of type 5 wrapping one UpdateTopHotContestsBean is built once, then
        // mutated and reposted on each visibility change, so subscribers always receive the same
        // instance.
        updateTopBean = new UpdateTopBean();
        updateTopBean.setType(5);
        updateTopHotContestsBean = new UpdateTopHotContestsBean();
        updateTopBean.setUpdateTopHotContestsBean(updateTopHotContestsBean);
    }

    UpdateTopBean updateTopBean;
    UpdateTopHotContestsBean updateTopHotContestsBean;

    /**
     * Marks the shared bean visible, copies the live type, anchor id, update type and current
     * config into it, then posts it; callers in this class pass 1.
     */
    private void setUpdateTopHotContestsBean(int typeUpdate) {
        if (updateTopHotContestsBean != null) {
            updateTopHotContestsBean.setVivble(1);
            updateTopHotContestsBean.setmLiveType(liveType);
            updateTopHotContestsBean.setmAnchorCustomerId(anchorCustomerId);
            updateTopHotContestsBean.setTypeUpdate(typeUpdate);
            updateTopHotContestsBean.setContestsConfigBean(config);
            setUpdateTopBean(updateTopBean);
        }
    }

    /**
     * The hide paths set the bean's visibility flag to 0 before calling this.
     */
    final void setUpdateTopBean(UpdateTopBean updateTopBean) {
        EventBusHelper.post("EVENT_ROOM_TOP", updateTopBean);
    }

    private Context context;
    private View rootView;

    /**
     * A config-load flag triggers a fresh config request; any other message counts only when a
     * config is set and the message's biz code equals the config's.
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
                    // Both lists grow on every matching message; only bisaiContentList is trimmed
                    // below.
                    bisaiContentList.add(data);
                    repeatList.add(data);
                    switch (data.getBizCode()) {
                        case "competition":
                            mqPeriod = data.getPeriod();
                            // Example: the third matching message leaves repeatList with 3
                            // entries, so repeatCount becomes 6.
                            repeatCount = repeatList.size() * 2;
                            viewSwitcher.setYuleWin();
                            // No notice is produced once isEnded is true or the config already
                            // names a prize winner; the message then stays in bisaiContentList.
                            if (!isEnded && TextUtils.isEmpty(config.getPrizeCustomerId())) {
                                // The notice is split on "@%" and the nickname goes between the
                                // first two pieces, e.g. "A@%B" with nickname N gives "ANB";
                                // without the separator the nickname follows the whole notice, and
                                // pieces after the second are dropped.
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
                                // Only the plain text reaches the listener; the colours and bold
                                // set on the builder are not carried by the String.
                                if (listener != null) {
                                    listener.onNoticeText(stringBuilder.toString());
                                }
                                // Dropping the oldest entry right after adding one keeps the list
                                // length unchanged whenever a notice is emitted.
                                bisaiContentList.remove(0);
                            }
                            break;
                        default:
                            // Other biz codes skip the period, repeat count and view switcher
                            // updates and check only isEnded.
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
     * Returns the live list, not a copy, so callers share and can change the marquee queue.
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
     * Reads the inner container, not this outer view, so it reflects setConfig and dismiss.
     */
    public int getViewVisibility() {
        return mRlBisai.getVisibility();
    }

    /**
     * The argument is not used; the reload always sends the stored anchorCustomerId.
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
     * Seconds left are the config's countdown time minus the local clock and the server time
     * offset, divided by 1000, e.g. 90,500 ms gives 90. For "competition" the view shows when no
     * prize winner is set or 60 seconds or fewer remain, including a time already past; otherwise
     * it hides. "qualifying" always shows. Other biz codes leave visibility alone but still update
     * lastBizCode and restart the countdown.
     */
    public void setConfig(HotContestsConfigBean config) {
        if (config != null) {
            period = config.getPeriod();
            this.config = config;
            // Stored under "HOT_CONTESTS_BIZ_CODE"; the null branch and dismiss write an empty
            // string there instead.
            SpUtils.putString(context, "HOT_CONTESTS_BIZ_CODE", config.getBizCode());
            long ts = config.getCountDownTime();
            int time = (int) ((ts - System.currentTimeMillis() - ServerTimeUtils.getServerTimeDiff(context)) / 1000);
            switch (config.getBizCode()) {
                case "competition":
                    mIvFloatBisai.setImageResource(R.drawable.ic_float_bisai);
                    // Example: a named winner with 120 s left hides the view; with 30 s or -5 s
                    // left it shows.
                    if (TextUtils.isEmpty(config.getPrizeCustomerId()) || time <= 60) {
                        mRlBisai.setVisibility(View.VISIBLE);
                        setUpdateTopHotContestsBean(1);
                    } else {
                        mRlBisai.setVisibility(View.GONE);
                        updateTopHotContestsBean.setVivble(0);
                        setUpdateTopBean(updateTopBean);
                        if (listener != null) {
                            listener.onVisibilityChanged(View.GONE);
                        }
                    }
                    break;
                case "qualifying":
                    mRlBisai.setVisibility(View.VISIBLE);
                    setUpdateTopHotContestsBean(1);
                    mIvFloatBisai.setImageResource(R.drawable.ic_float_paiwei);
                    // Compared before lastBizCode is updated below, so the animation plays on the
                    // first qualifying config and after a switch from another biz code, but not on
                    // repeated qualifying configs.
                    if (!TextUtils.equals(lastBizCode, config.getBizCode())) {
                        showAnimator.start();
                    }
                    break;
            }
            lastBizCode = config.getBizCode();
            // Runs for every non-null config and replaces any running timer.
            startCountDown(config);

        } else {
            // A null config hides the view and clears period, but config, lastBizCode and the
            // running timer stay as they were.
            SpUtils.putString(context, "HOT_CONTESTS_BIZ_CODE", "");
            mRlBisai.setVisibility(View.GONE);
            updateTopHotContestsBean.setVivble(0);
            setUpdateTopBean(updateTopBean);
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
     * Overloads View.setLayoutParams with a boolean rather than overriding it: full screen puts
     * the container at the top, otherwise 102dp down. The existing params object is changed in
     * place, so the margin applies when the container is next laid out.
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
     * Must run before any message or refresh arrives: until then presenter is null, so reloads do
     * nothing, and viewSwitcher is null for the "competition" branch.
     */
    public void setViewSwitcher(CustomViewSwitcher switcher, BasePresenter presenter, FragmentManager fragmentManager) {
        viewSwitcher = switcher;
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The show and hide animators are built once for mRlBisai and reused; stopTimers cancels both.
     */
    private void initAnimators() {
        // 获取view宽高
        this.floatWidth = DensityUtils.dp2px(130);
        this.floatHeight = DensityUtils.dp2px(130);

        hideAnimator = AnimatorUtils.createHideAnimator(mRlBisai);
        showAnimator = AnimatorUtils.createShowAnimator(mRlBisai);
    }

    private void initListeners() {
        // Each listener is given this view so it can act on its state.
        mRlBisai.setOnClickListener(new ContentClickListener(this));

        mIvCloseBisai.setOnClickListener(new CloseClickListener(this));

    }


    /**
     * 重置比赛数据，清除跑马灯
     */
    public void reset() {
        // Leaves mRlBisai's own visibility, the config and the countdown timer untouched; only the
        // marquee data is cleared and the listener told GONE.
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
        // Unlike reset, this hides the container, notifies both the top-room bean and the
        // listener, cancels the timer and clears the stored biz code, but keeps queued messages
        // and the config.
        if (mRlBisai != null) {
            mRlBisai.setVisibility(View.GONE);
            updateTopHotContestsBean.setVivble(0);
            setUpdateTopBean(updateTopBean);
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
        // After this neither event-bus tag reaches the view; the timer and animators are stopped
        // separately by stopTimers.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the countdown and both animations without changing visibility or notifying anyone.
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
     * Any running timer is cancelled first so this class keeps at most one. Seconds are truncated
     * before scaling back, e.g. 45,700 ms left gives 45 and a 45,000 ms timer ticking every 1,000
     * ms.
     */
    private void startCountDown(HotContestsConfigBean data) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        long ts = data.getCountDownTime();
        int time = (int) ((ts - System.currentTimeMillis() - ServerTimeUtils.getServerTimeDiff(context)) / 1000);

        countDownTimer = new ContestCountDownTimer(this, time * 1000, 1000L, data);
        countDownTimer.start();
    }

    /**
     * UNSPECIFIED in both directions yields the view's natural width; this replaces the view's
     * previous measured size.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * onVisibilityChanged is only called with GONE in this class; onNoticeText receives the plain
     * notice text built from matching messages.
     */
    public interface FloatViewListener {
        void onVisibilityChanged(int visibility);

        void onNoticeText(String text);


    }
}
