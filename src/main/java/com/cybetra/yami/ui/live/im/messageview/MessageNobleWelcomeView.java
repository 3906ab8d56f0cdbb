/*
 * Shows noble-entry welcomes in a live room one at a time from a queue. setContent drops beans
 * without a sender uid. enqueue skips senders already queued and places the signed-in user's own
 * entry near the front. showNextWelcome renders the queue head and starts its SVGA animation when
 * nothing is already animating. slideIn moves the view in and, when done, posts message 2 to the
 * handler after displayDuration; slideOut moves it back out, and its end removes the head and
 * shows the next entry. reset drops the queue, the animators and any pending messages.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.utils.SVGAPlayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 贵族进入
 */
public class MessageNobleWelcomeView extends RelativeLayout {

    private Context context;

    /**
     * 直播间昵称
     */
    private String roomName;

    /**
     * 根布局
     */
    private View rootView;

    /**
     * Bound to the main looper, so the delayed message posted after slide-in is delivered on the
     * UI thread; reset removes every pending message from it.
     */
    Handler handler = new NobleWelcomeHandler(this, Looper.getMainLooper());
    /**
     * 用户头像
     */
    private RadiusImageView avatarView;
    /**
     * 昵称
     */
    private TextView nameView;
    /**
     * 贵族入场欢迎语
     */
    private TextView contentView;

    private SVGAPlayUtil svgaPlayUtil;

    private SVGAImageView svgaView;

    private LinearLayout userLayout;

    /**
     * Index 0 is the welcome being shown; it is read without removal and taken out only when the
     * slide-out animation ends.
     */
    private List<MessageWelcomeBean> welcomeQueue;

    //向右缩回剩余的宽度
    int restTranslationX;

    /**
     * Set when a welcome starts and cleared when its slide-out ends or on reset; while true,
     * showNextWelcome returns at once, so new entries just wait in the queue.
     */
    private boolean isAnimating;

    //svga展示时间
    private int displayDuration;

    private ObjectAnimator slideAnimator;

    public MessageNobleWelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.msg_item_chat_room_welcome_for_noble, this);
        avatarView = rootView.findViewById(R.id.img_head);
        nameView = rootView.findViewById(R.id.tv_user_name);
        contentView = rootView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        svgaView = rootView.findViewById(R.id.view_svga);
        userLayout = rootView.findViewById(R.id.ll_user);
        welcomeQueue = new ArrayList<>();
        // A rest offset of 0 means a finished slide-in leaves the view at its laid-out position.
        restTranslationX = 0;
    }

    /**
     * The room name is stored before the check, so it changes even when the bean is rejected for
     * having no sender or an empty sender uid.
     */
    public void setContent(MessageWelcomeBean bean, String roomName) {
        this.roomName = roomName;

        if (bean.getSendUser() == null || TextUtils.isEmpty(bean.getSendUser().getUid())) {
            return;
        }
        enqueue(bean);

        showNextWelcome();
    }

    private synchronized void showNextWelcome() {
        if (welcomeQueue.size() <= 0 || isAnimating) {
            return;
        }
        isAnimating = true;
        MessageUserBean userBean = welcomeQueue.get(0).getSendUser();
        // Appending an empty string turns a null name into the text null instead of throwing.
        nameView.setText(userBean.getName() + "");
        contentView.setText("欢迎" + userBean.getNobleName() + "光临本" + roomName);

        ImageLoader.loadResized(avatarView, userBean.getPortrait(), R.mipmap.common_ic_def_avatar, R.mipmap.common_ic_def_avatar, 68);
        int nobleLevel = userBean.getNobleLevel();
        String svgaUrl = "";
        // leftMargin starts at 31 dp, and only levels 5, 6, 11 and 14 override it. A level that
        // matches no branch leaves svgaUrl empty and keeps the previous displayDuration and bottom
        // padding, because both are set only inside branches.
        MarginLayoutParams params = (MarginLayoutParams) userLayout.getLayoutParams();
        params.leftMargin = DensityUtils.a(31);
        // For example, level 8 or 210 gives a 4000 ms hold, 17 dp bottom padding and the 31 dp
        // margin; displayDuration later becomes the delay of the message posted after slide-in.
        if (nobleLevel == 5) {
            displayDuration = 2500;
            svgaUrl = "http://image.qingyinlive.com/svg/HouJueComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(25));
            params.leftMargin = DensityUtils.a(10);
        } else if (nobleLevel == 6) {
            displayDuration = 2500;
            svgaUrl = "http://image.qingyinlive.com/svg/GongJueComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(25));
            params.leftMargin = DensityUtils.a(10);
        } else if (nobleLevel == 7 || nobleLevel == 200) {
            displayDuration = 3000;
            svgaUrl = "http://image.qingyinlive.com/svg/HaiWangComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(17));
        } else if (nobleLevel == 8 || nobleLevel == 210) {
            displayDuration = 4000;
            svgaUrl = "http://image.qingyinlive.com/svg/HaiHuangComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(17));
        } else if (nobleLevel == 9 || nobleLevel == 220) {
            displayDuration = 5000;
            svgaUrl = "http://image.qingyinlive.com/svg/HaiShenComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(8));
        } else if (nobleLevel == 11) {//亲王
            displayDuration = 3500;
            svgaUrl = "http://image.qingyinlive.com/svg/QinWangComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(17));
            params.leftMargin = DensityUtils.a(30);
        } else if (nobleLevel == 14) {//国王
            displayDuration = 3500;
            svgaUrl = "http://image.qingyinlive.com/svg/GuoWangComeing.svga";
            userLayout.setPadding(0, 0, 0, DensityUtils.a(17));
            params.leftMargin = DensityUtils.a(30);
        }
        userLayout.setLayoutParams(params);
        playSvga(svgaUrl);
    }

    public void slideIn() {
        setVisibility(View.VISIBLE);
        // Uses the width at call time, so the view must already be laid out to start fully off the
        // left edge; with a width of 0 it does not move.
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", -getWidth(), restTranslationX);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(500);
        slideAnimator.start();
        slideAnimator.addListener(new ShowAnimatorListener(this));
    }

    public void reset() {
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
        setVisibility(View.GONE);
        // The queue is cleared before the animator is cancelled because cancel() on a running
        // animator also fires onAnimationEnd. The hide listener then finds an empty queue and
        // shows nothing, and any message the show listener posts is removed by the handler clear
        // that follows.
        welcomeQueue.clear();
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        isAnimating = false;
    }

    /**
     * 添加到集合
     *
     * @param bean
     */
    private void enqueue(MessageWelcomeBean bean) {
        // An entry counts as a duplicate when any queued entry has the same uid or the same name,
        // and a duplicate is dropped rather than merged.
        boolean notContain = true;
        for (MessageWelcomeBean userBean : welcomeQueue) {
            if (bean.getSendUser().getUid().equals(userBean.getSendUser().getUid()) ||
                    bean.getSendUser().getName().equals(userBean.getSendUser().getName())) {
                notContain = false;
            }
        }
        //队列中没有同一用户时才加入
        if (notContain) {
            //当前用户自己：队列非空时插到第二位，否则放在首位
            if (bean.getSendUser().getUid().equals(AuthSession.getUserId())) {
                // Index 1 keeps the entry now showing at the head; for example, queue [A, B] plus
                // own entry C becomes [A, C, B].
                if (welcomeQueue.size() > 0) {
                    welcomeQueue.add(1, bean);
                } else {
                    welcomeQueue.add(0, bean);
                }
            } else {
                welcomeQueue.add(bean);
            }
        }
    }

    public void playSvga(String mSvgaStr) {
        if (svgaPlayUtil == null) {
            svgaPlayUtil = new SVGAPlayUtil(context, svgaView);
        }
        // The SVGAPlayUtil is created once and reused, but a fresh callback is set before every
        // load.
        svgaPlayUtil.setListener(new NobleWelcomeCallback(MessageNobleWelcomeView.this));
        svgaPlayUtil.load(mSvgaStr);
    }

    void slideOut(int animtime) {
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", restTranslationX, -getWidth());
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(animtime);
        slideAnimator.start();
        slideAnimator.addListener(new HideAnimatorListener(this));
    }

    private static class HideAnimatorListener extends AnimatorListenerAdapter {
        /**
         * The weak reference lets a pending animator callback run after the view is discarded
         * without keeping it in memory; once the view is collected, the callback does nothing.
         */
        private WeakReference<MessageNobleWelcomeView> viewRef;

        public HideAnimatorListener(MessageNobleWelcomeView welcomeView) {
            viewRef = new WeakReference<>(welcomeView);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (viewRef != null && viewRef.get() != null) {
                // isAnimating is cleared before showNextWelcome runs; otherwise its guard would
                // return early and the queue would stall.
                viewRef.get().setVisibility(View.INVISIBLE);
                viewRef.get().isAnimating = false;
                if (viewRef.get().welcomeQueue != null && viewRef.get().welcomeQueue.size() > 0) {
                    viewRef.get().welcomeQueue.remove(0);
                    viewRef.get().showNextWelcome();
                }
            }
        }
    }

    private static class ShowAnimatorListener extends AnimatorListenerAdapter {
        private WeakReference<MessageNobleWelcomeView> viewRef;

        public ShowAnimatorListener(MessageNobleWelcomeView welcomeView) {
            viewRef = new WeakReference<>(welcomeView);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (viewRef != null && viewRef.get() != null) {
                if (viewRef.get().handler != null) {
                    // The value read is the displayDuration set by the most recent
                    // showNextWelcome, so the hold time matches the welcome on screen.
                    viewRef.get().handler.sendEmptyMessageDelayed(2, viewRef.get().displayDuration);
                }
            }
        }
    }
}
