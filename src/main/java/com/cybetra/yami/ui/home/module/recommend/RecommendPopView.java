/*
 * Shows a floating card of recommended rooms, one item at a time. It owns a RecommendQueue that
 * decides when each item appears, a RecommendRepository that fetches items and reports clicks, a
 * CountdownTimer that closes the card a few seconds after it is minimized, and a DisplayTimer that
 * checks, when the card returns to view, whether the queue went stale. The view implements all of
 * their callbacks, so fetched lists flow from onRecommendsLoaded into the queue and out through
 * onShow. Nothing is shown until the queue is enabled, which onNewbieCheck, onResumed and
 * onRefresh do.
 */
package com.cybetra.yami.ui.home.module.recommend;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.RecommendPopBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.List;

public class RecommendPopView extends RelativeLayout implements RecommendQueue.QueueCallback, View.OnClickListener, RecommendCallback {
    private Context context;
    private View rootView;
    private ProgressBar progressBar;
    private ImageView bgImage;
    private ImageView playImage;
    private RelativeLayout buttonOne;
    private RelativeLayout buttonTwo;
    private TextView titleView;
    private TextView labelView;
    private TextView userTitleView;
    private TextView retractTitleView;
    private RelativeLayout retractLayout;
    private RelativeLayout detailLayout;
    private LinearLayout labelLayout;
    private TextView countDownView;


    private RecommendQueue queue;
    private RecommendRepository requestHelper;
    /**
     * Counts minimize taps since the last reset; once it is above 10, the next minimize tap also
     * hides the card.
     */
    private int clickCount = 0;
    /**
     * Target size in pixels for resized cover images, converted from 120dp in the constructor.
     */
    private int coverSize;
    /**
     * Progress animation for the item on screen; it is replaced on each onShow and cancelled on
     * minimize and on reset.
     */
    private ValueAnimator animator;
    private CountdownTimer countdown;
    private DisplayTimer displayTimer;

    /**
     * The item last passed to onShow; it is null until the first item, so taps on the background
     * before that do nothing.
     */
    private RecommendPopBean currentPop;

    public RecommendPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_recommend, this);
        progressBar = rootView.findViewById(R.id.progress);
        bgImage = rootView.findViewById(R.id.img_bg);
        playImage = rootView.findViewById(R.id.img_play);
        buttonOne = rootView.findViewById(R.id.rl_button_1);
        buttonTwo = rootView.findViewById(R.id.rl_button_2);
        titleView = rootView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        labelView = rootView.findViewById(R.id.tv_label);
        userTitleView = rootView.findViewById(R.id.tv_user_title);
        retractTitleView = rootView.findViewById(R.id.tv_retract_title);
        retractLayout = rootView.findViewById(R.id.rl_retract);
        detailLayout = rootView.findViewById(R.id.rl_detail);
        labelLayout = rootView.findViewById(R.id.ll_label);
        countDownView = rootView.findViewById(R.id.tv_count_down);
        buttonOne.setOnClickListener(this);
        retractLayout.setOnClickListener(this);
        bgImage.setOnClickListener(this);
        queue = new RecommendQueue(this);
        requestHelper = new RecommendRepository(this);
        countdown = new CountdownTimer(this, countDownView);
        displayTimer = new DisplayTimer(this);
        coverSize = DensityUtils.dp2px(120);
    }

    private boolean isActivityGone() {
        // Casts the context to Activity, so the view must be created with an Activity context. A
        // finishing or destroyed activity stops cover preloading.
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }

    /**
     * Returns the card to its expanded default and hides it: the progress animation stops, pending
     * items and the queue's timeout are dropped, and the count of minimize taps starts over.
     */
    private void hideAndReset() {
        if (animator != null) {
            animator.cancel();
        }
        clickCount = 0;
        queue.reset();
        detailLayout.setVisibility(VISIBLE);
        retractLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void onRecommendsLoaded(List<RecommendPopBean> list) {
        // A null or empty list changes nothing. Otherwise the items join the queue, which shows
        // one at once only if it is enabled and idle.
        if (list != null && list.size() > 0) {
            queue.enqueue(list);
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onResumed() {
        // Re-enabling lets the queue continue with the items it already holds.
        queue.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // getPending returns the queue's own list, so this empties the queue before the refetch,
        // and the new list arrives through onRecommendsLoaded.
        queue.getPending().clear();
        queue.setEnabled(true);
        requestHelper.fetchRecommends();
    }

    @Override
    public void onClose() {
        hideAndReset();
    }

    @Override
    public void onNewbieCheck() {
        // Both flags are read from Hawk storage and default to false, so the card stays hidden
        // unless both were stored as true.
        boolean newUserFloatWin = Hawk.get("newUserFloatWin", false);
        boolean newbie = Hawk.get("newbie", false);
        if (AuthSession.hasCustomerId()) {
            // The count is kept per user id and limits the card to two showings: counts 0 and 1
            // pass and are raised to 1 and 2, and at 2 the card is hidden instead.
            int count = Hawk.get("newUserFloatWinCount" + AuthSession.getUserId(), 0);
            if (newUserFloatWin && count < 2 && newbie) {
                Hawk.put("newUserFloatWinCount" + AuthSession.getUserId(), count + 1);
                queue.setEnabled(true);
                requestHelper.fetchRecommends();
            } else {
                //重置，隐藏
                hideAndReset();
            }
        } else {
            hideAndReset();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after another are ignored for all three targets.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_button_1:
                // On the twelfth minimize tap clickCount is 11, so the card is hidden and reset.
                // The rest of this case still runs, leaving clickCount at 1 and the countdown
                // started.
                if (clickCount > 10) {
                    hideAndReset();
                }
                clickCount++;
                detailLayout.setVisibility(GONE);
                retractLayout.setVisibility(VISIBLE);
                // Minimizing stops the queue from showing further items; the countdown then closes
                // the card through onClose unless the card is expanded first.
                queue.setMinimized(true);
                if (animator != null) {
                    animator.cancel();
                }
                countdown.start();
                TrackingHelper.trackClickEvent("new_user_pop_minimize_click","新人浮窗最小化点击", "home_page", "home_page");
                break;
            // Expanding cancels the queue's timeout and shows the next item right away, if items
            // are pending and the queue is enabled.
            case R.id.rl_retract:
                detailLayout.setVisibility(VISIBLE);
                retractLayout.setVisibility(GONE);
                queue.setMinimized(false);
                countdown.stop();
                break;
            case R.id.img_bg:
                if (currentPop != null) {
                    String type = currentPop.getBizType();
                    // bizType 1 opens a live room and 2 opens a chat room; any other type opens
                    // nothing, but the click is still reported and tracked.
                    if (TextUtils.equals(type, "1")) {
                        AudienceActivity.start(context, null, currentPop.getRoomId(), "");
                    } else if (TextUtils.equals(type, "2")) {
                        ChatRoomCheckActivity.start(context, currentPop.getRoomId(), "");
                    }
                    requestHelper.reportClick(currentPop.getNewbieId(), currentPop.getRoomId(), AuthSession.getCustomerId());
                    TrackingHelper.trackClickEvent("new_user_pop_click", "新人浮窗点击", "home_page", "home_page");
                }
                break;
        }

    }

    /**
     * Does nothing while the card is hidden. Leaving view starts the display timer with the number
     * of pending items and stops the queue from showing more. Returning lets DisplayTimer choose
     * between onResumed and onRefresh. Example: two pending items allow 14000 ms, so a 15-second
     * absence refetches.
     */
    public void setInView(boolean inView) {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (inView) {
            displayTimer.resumeOrRefresh();
        } else {
            displayTimer.start(queue.getPending().size());
            queue.setEnabled(false);
        }
    }

    @Override
    public void onNeedMore() {
        // Called by the queue when fewer than three items remain after one is shown.
        requestHelper.fetchRecommends();
    }

    @Override
    public void onShow(RecommendPopBean bean) {
        // Stored so that a tap on the cover can open and report this item.
        this.currentPop = bean;
        titleView.setText(bean.getSoftdoc());
        retractTitleView.setText(bean.getSoftdoc());
        userTitleView.setText(bean.getNickName());
        labelView.setText(TextUtils.isEmpty(bean.getTypeName()) ? "" : bean.getTypeName());
        labelLayout.setBackground(DrawableUtils.createGradientDrawable(context, bean.getLabelLeftColor(), bean.getLabelRightColor()));
        // The cover is requested at coverSize, the same size onPreloadCover used when it preloaded
        // the cover.
        ImageLoader.loadWithPlaceholders(bgImage, StringUtils.resizeImageUrl(bean.getCover(), coverSize), 0, 0);

        // Casts the play icon's drawable, so the layout must give it an AnimationDrawable; the
        // animation is started once and left running.
        AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // Runs from 0 to 1000 over the same 7000 ms the queue waits before its next item, so the
        // bar fills as the item's time runs out.
        animator = ValueAnimator.ofInt(0, 1000).setDuration(RecommendQueue.DISPLAY_DURATION);
        animator.addUpdateListener((ValueAnimator animation) -> {
            int value = (int) animation.getAnimatedValue();
            progressBar.setProgress(value);
        });
        animator.start();
    }

    @Override
    public void onPreloadCover(String cover) {
        if (isActivityGone()) {
            return;
        }
        // submit loads the resized cover without a target view, so a later load of the same URL
        // and size can be served from Glide's cache.
        GlideArms.with(context)
                .load(StringUtils.resizeImageUrl(cover, coverSize)).submit();
    }
}
