/*
 * Displays a balloon event's detail panel: a percentage progress bar with a percent label, a
 * record count, and a countdown clock. initData must run first, because it fills the view fields
 * that every other method dereferences. updateGiftDetail, the main entry from the
 * BalloonDetailView side, fills all the widgets and starts the fill animation through
 * applyLoadingState. It also restarts a main-looper Handler loop that redraws the clock every
 * second from BalloonTimer. onDestroyView stops that loop, so the handler's message 1 is the only
 * shared timing state.
 */
package com.cybetra.yami.ui.live.fragment;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.libalum.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.core.live.balloon.timer.BalloonTimer;
import com.cybetra.yami.core.live.balloon.view.BalloonDetailView;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.im.utils.TimeFormatter;

public class ChatRoomBalloonDetailFragment extends BaseFragment implements BalloonDetailView {
    private static final String TAG="CahtRoomBalloonDetailVi";
    ProgressBar progressBar;
    TextView tvExperience;
    TextView tvRecordNum;
    TextView tvTime;
    TextView tvPercent;
    RelativeLayout relativeLayout;
    /**
     * Main-looper handler that drives the countdown; only message code 1 is ever sent or removed.
     */
    Handler handler;



    public ChatRoomBalloonDetailFragment(){
        // Refreshes the remaining time once per second
        handler= new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                // Remaining time in whole seconds is the end time minus the current timer time,
                // each divided by 1000. For example, 125000 and 5000 give 125 - 5 = 120 seconds,
                // which is passed to formatClock.
                tvTime.setText(TimeFormatter.formatClock((int) BalloonTimer.endTime/1000-(int)BalloonTimer.getInstance().getCurrentTime()/1000));
                msg.what=1;

                // Each tick schedules the next one a second later, so the clock keeps refreshing
                // until message 1 is removed.
                handler.sendEmptyMessageDelayed(msg.what,1000L);
            }
        };
    }




    /**
     * Plain factory; the instance carries no arguments and gets its data later through
     * updateGiftDetail.
     */
    public static ChatRoomBalloonDetailFragment createLoadingPage() {
        ChatRoomBalloonDetailFragment page = new ChatRoomBalloonDetailFragment();
        return page;
    }

    @Override
    public void initViews() {


    }

    @Override
    public int getLayoutId() {return com.cybetra.yami.R.layout.chat_room_balloon_detail_view;}

    @Override
    public void setRecordNum(int num) {
        tvRecordNum.setText(num + "");
    }

    /**
     * Defers the fill until the progress bar's next global layout. Within that, px is 5 dp in
     * pixels. A target below px is stepped straight up from 0. Otherwise the bar steps up to
     * target - px and a 300 ms animator covers the last px. For example, at density 3, px is 15,
     * so a target of 60 steps to 45 and then animates from 45 to 60.
     */
    public void applyLoadingState(int status) {
        final int i = status;
        //进度条
        ViewTreeObserver vto2 = progressBar.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // The listener unregisters itself first, so it runs only once per
                        // applyLoadingState call and not on every later layout pass.
                        progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        int px = (int) (5 * progressBar.getResources().getDisplayMetrics().density);
                        final int progress_doing = 0;
                        final int progress_target = i;
                        // A zero target clears the bar and hides the percent label rather than
                        // showing "0%".
                        if (progress_target == 0) {
                            progressBar.setProgress(0);
                            tvPercent.setVisibility(View.INVISIBLE);
                        } else {
                            tvPercent.setVisibility(View.VISIBLE);
                            int m = progress_target - px;
                            if (m < 0) {
                                addProgress(progress_doing, progress_target);
                            } else {
                                addProgress(progress_doing, m);
                                ValueAnimator anim = ValueAnimator.ofInt(m, progress_target);
                                anim.setDuration(300);
                                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                                anim.addUpdateListener(animation -> {
                                    int curValue = (int) animation.getAnimatedValue();
                                    progressBar.setProgress(curValue);
                                });
                                anim.start();
                            }
                        }
                    }

                    // Calls setProgress for each value from progress_doing up to, but not
                    // including, progress_target. All the calls happen synchronously in one
                    // callback, so they land in the same frame.
                    private void addProgress(final int progress_doing, final int progress_target) {
                        int temp = progress_target - progress_doing;
                        for (int i = 0; i < temp; i++) {
                            int progress = progress_doing + i;
                            progressBar.setProgress(progress);
                        }
                    }
                });
    }

    @Override
    public void updateGiftDetail(RangeGetGiftDetailBean bean) {

        if (bean != null) {
            // The percentage arrives as a string; text that is not a whole number makes
            // Integer.parseInt throw NumberFormatException.
            int percentage = Integer.parseInt(bean.getPercentage());

            // Sets the bar immediately; applyLoadingState then redoes the fill after the next
            // layout pass.
            progressBar.setProgress(percentage);

            tvPercent.setText(percentage + "%");


            tvRecordNum.setText(bean.getNum() + "");
            tvTime.setText(TimeFormatter.formatClock((int) BalloonTimer.endTime/1000-(int)BalloonTimer.getInstance().getCurrentTime()/1000));
            applyLoadingState(percentage);
            if(bean.getNum()<5){
                relativeLayout.setVisibility(View.GONE);
            }else{
                relativeLayout.setVisibility(View.GONE);
            }

            // Removing any pending tick before posting keeps a single one-second loop, even when
            // updates arrive repeatedly; otherwise each call would add another loop.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1,1000L);

        }

    }




    @Override
    public void initData() {
        // These lookups must finish before any setter here runs, since setRecordNum and
        // updateGiftDetail use the fields without null checks.
        progressBar= (ProgressBar) mView.findViewById(R.id.progress);
        tvExperience= (TextView) mView.findViewById(com.cybetra.yami.R.id.tv_experience);
        tvRecordNum= (TextView) mView.findViewById(com.cybetra.yami.R.id.tv_record_num);
        tvTime= (TextView) mView.findViewById(com.huancai.shuangyu.R.id.tv_time);
        tvPercent= (TextView) mView.findViewById(com.cybetra.yami.R.id.tv_percent);
        relativeLayout= (RelativeLayout) mView.findViewById(com.cybetra.yami.R.id.rl_2);


    }


    @Override
    public void onDestroyView() {
        // Stops the countdown loop so that no tick writes to tvTime after the view is gone.
        handler.removeMessages(1);
        super.onDestroyView();
    }


}
