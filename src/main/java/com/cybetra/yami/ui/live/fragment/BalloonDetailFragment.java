/*
 * Shows the balloon activity popup and keeps it in step with gift data. initListeners binds the
 * views from mView, so it has to run before setGiftType or onGiftDetail, which use those fields
 * directly. onGiftDetail fills the progress bar, percent text, balloon count and countdown clock,
 * and queues progress animation work. It then schedules a delayed message on a main-looper
 * CountdownHandler, and onDestroyView cancels that message.
 */
package com.cybetra.yami.ui.live.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.livecallback.GiftDetailCallback;
import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.im.utils.TimeFormatter;

/**
 * description: 气球活动弹窗
 */
public class BalloonDetailFragment extends BaseFragment implements GiftDetailCallback {
    private static final String TAG = "CahtRoomBalloonDetailVi";
    ProgressBar progressBar;
    TextView experienceText; // 当前经验值
    TextView recordNumText; // 气球数量
    TextView timeText; // 倒计时
    TextView percentText; // 进度条百分比
    RelativeLayout contentLayout;

    // 使用 Handler 实现倒计时
    Handler timerHandler = new CountdownHandler(this, Looper.getMainLooper());

    /**
     * Returns a new instance with no arguments; its view fields stay null until initListeners
     * runs.
     */
    public static BalloonDetailFragment createLoadingPage() {
        return new BalloonDetailFragment();
    }

    @Override
    public void setGiftType(final int num) {
        // The count becomes text by string concatenation, so 7 shows as "7".
        recordNumText.setText(num + "");
    }

    /**
     * 响应进度条动画
     */
    public void attachLoadingPage(int targetProgress) {
        // Each call adds another global layout listener to the progress bar's tree, handing it
        // this fragment and the target value.
        ViewTreeObserver observer = progressBar.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new HeaderMarginListener(this, targetProgress));
    }

    @Override
    public void initListeners() {
        // All six lookups read from mView, so this must run after the layout is inflated and
        // before any callback touches these fields.
        progressBar = mView.findViewById(R.id.progress);
        experienceText = mView.findViewById(R.id.tv_experience);
        recordNumText = mView.findViewById(R.id.tv_record_num);
        timeText = mView.findViewById(R.id.tv_time);
        percentText = mView.findViewById(R.id.tv_percent);
        contentLayout = mView.findViewById(R.id.rl_2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGiftDetail(RangeGetGiftDetailBean giftDetailBean) {
        if (giftDetailBean != null) {
            // 进度百分比
            final int percentage = Integer.parseInt(giftDetailBean.getPercentage());
            progressBar.setProgress(percentage);
            percentText.setText(percentage + "%");

            // 气球数量
            recordNumText.setText(giftDetailBean.getNum() + "");

            // 倒计时
            int countdown = (int)ReceiveFreeGiftPresenter.countdownDuration / 1000 - (int)ReceiveFreeGiftPresenter.getInstance().getElapsedTime() / 1000;
            // The casts bind before the divisions, so each millisecond value becomes an int and is
            // then cut to whole seconds; 600000 and 125500 give 600 − 125 = 475 seconds, and the
            // result goes negative once elapsed time passes the duration.
            String s = TimeFormatter.formatClock(countdown);
            timeText.setText(s);

            // 进度条动画
            int percent = percentage;
            // The animation target is the same parsed percentage that was already set on the bar.
            attachLoadingPage(percent);

            // Either branch leaves contentLayout GONE, whatever the balloon count.
            if (giftDetailBean.getNum() < 5) {
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
            // 更新时间
            timerHandler.removeMessages(1);
            // The removeMessages call just before this keeps at most one what=1 message queued,
            // even when updates arrive less than a second apart.
            timerHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public int isUserVisible() {
        // Returns the layout resource id for this fragment, not a visibility flag.
        return R.layout.chat_room_balloon_detail_view;
    }

    @Override
    public void onDestroyView() {
        // Drops the queued what=1 message so the handler, which holds this fragment, does not fire
        // after the views are gone.
        timerHandler.removeMessages(1);
        super.onDestroyView();
    }

}
