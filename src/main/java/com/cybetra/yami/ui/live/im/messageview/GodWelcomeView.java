/*
 * Shows a sliding welcome banner for entering users whose tycoon level is at least 5. setContent
 * filters each bean and queues it. showNext puts the queue head on screen and starts an SVGA from
 * assets, picked by level. The animator listeners then take over: ShowAnimListener posts message 2
 * to handler once the slide-in ends, and HideAnimListener drops the head after the slide-out and
 * calls showNext again. Both listeners hold the view weakly, and handler runs on the main looper.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.lib_component_common.utils.LevelUtils;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.user.widget.LevelView;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GodWelcomeView extends FrameLayout {
    private DynamicImageView headImageView;
    private LevelView levelView;
    private TextView nickNameView;
    private ObjectAnimator slideAnimator;
    /**
     * True from the moment showNext starts an entry until HideAnimListener finishes that entry's
     * slide-out; while it is true, showNext leaves the queue alone.
     */
    private boolean isShowing;//记录状态
    /**
     * In milliseconds; the delay between the end of the slide-in and message 2 being posted.
     */
    private int displayDuration = 2500;//，时间2.5秒
    /**
     * Listeners read this field through their weak references, and reset removes everything
     * pending on it.
     */
    Handler handler;

    /**
     * Pending entries. Index 0 is the entry on screen while isShowing is true, and it stays in the
     * list until its slide-out ends.
     */
    private List<MessageWelcomeBean> welcomeQueue;
    private SVGAParser svgaParser;
    private SVGAImageView svgaView;

    /**
     * Every constructor creates the main-looper handler before inflating, so handler is set before
     * any other method can run.
     */
    public GodWelcomeView(@NonNull @NotNull Context context) {
        super(context);
        handler = new WelcomeHandler(this, Looper.getMainLooper());
        initViews();
    }

    public GodWelcomeView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new WelcomeHandler(this, Looper.getMainLooper());
        initViews();
    }

    public GodWelcomeView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new WelcomeHandler(this, Looper.getMainLooper());
        initViews();
    }

    public GodWelcomeView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new WelcomeHandler(this, Looper.getMainLooper());
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.msg_god_welcome_view, this);
        nickNameView = findViewById(com.huancai.shuangyu.R.id.tvNickName);
        headImageView = findViewById(R.id.iv_headImage);
        levelView = findViewById(R.id.clGenderLevelView);
        svgaView = findViewById(R.id.view_svga);
        welcomeQueue = new ArrayList<>();
    }

    /**
     * The resting translationX that both slides start from or end at; at its default of 0, the
     * banner travels between one full width off the left edge and its laid-out place.
     */
    int startX;

    /**
     * 滑入效果
     */
    public void slideIn() {
        setVisibility(View.VISIBLE);
        // Starting at -getWidth() puts the banner fully off the left edge; before layout the width
        // is 0, so there is no visible travel.
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", -getWidth(), startX);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(500);
        slideAnimator.start();
        // When the 500 ms slide ends, ShowAnimListener posts message 2 after displayDuration,
        // which starts the display time.
        slideAnimator.addListener(new ShowAnimListener(this));
    }

    /**
     * 重置状态
     */
    public void reset() {
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
        setVisibility(View.GONE);
        // Clearing the queue also drops the on-screen head, so a later HideAnimListener finds
        // nothing to remove.
        welcomeQueue.clear();
        isShowing = false;
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator = null;
        }
        if (handler != null) {
            // A null token removes every pending message and callback, so a queued message 2
            // cannot arrive after a reset.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setContent(MessageWelcomeBean bean) {
        // The sender must exist, have a non-empty uid and reach tycoon level 5; any other bean is
        // dropped without being queued.
        if (bean.getSendUser() != null && !TextUtils.isEmpty(bean.getSendUser().getUid()) && LevelUtils.getTycoonLevel(bean.getSendUser().getGrade()) >= 5) {
            enqueue(bean);
            // If an entry is already showing, this call does nothing and the new entry waits in
            // the queue.
            showNext();
        }
    }

    private synchronized void showNext() {
        if (welcomeQueue.size() > 0 && !isShowing) {
            MessageUserBean user = welcomeQueue.get(0).getSendUser();
            // An entry with mysteryStatus 1 is removed unshown, and the next entry is tried at
            // once through recursion.
            if (user.mysteryStatus != null && user.mysteryStatus == 1) {
                welcomeQueue.remove(0);
                showNext();
                return;
            }
            isShowing = true;
            headImageView.loadImage(user.getPortrait(), R.mipmap.common_ic_def_avatar, R.mipmap.common_ic_def_avatar, 68);
            nickNameView.setText(StringUtils.ellipsize(StringUtils.normalize(user.getName()), 5));
            levelView.setVisibility(View.VISIBLE);
            levelView.setUserLevelIcon(user.getGrade());
            levelView.setLevelBombcatOTF();
            // Level 5 gives 01, levels 6 to 10 give 02, and 11 and up give 03. For example, level
            // 7 fails grade < 6 and passes grade < 11, so it gets the 02 file.
            int grade = LevelUtils.getTycoonLevel(user.getGrade());
            String url;
            if (grade < 6) {
                url = "svga/svga_god_join_room_01.svga";
            } else if (grade < 11) {
                url = "svga/svga_god_join_room_02.svga";
            } else {
                url = "svga/svga_god_join_room_03.svga";
            }
            // The view and a repeat count of 3 go to WelcomeSvgaCallback; isShowing stays true
            // until the slide-out ends.
            playSvga(svgaView, url, 3);
        }
    }

    /**
     * A bean is skipped if any queued entry, including the one on screen, has the same uid or the
     * same name.
     */
    private void enqueue(MessageWelcomeBean bean) {
        boolean canAdd = true;
        for (MessageWelcomeBean w : welcomeQueue) {
            if (bean.getSendUser().getUid().equals(w.getSendUser().getUid()) ||
                    bean.getSendUser().getName().equals(w.getSendUser().getName())) {
                canAdd = false;
            }
        }
        if (canAdd) {
            // The local user's own entry jumps the queue. Index 1 places it just behind the head,
            // which may be on screen; with an empty queue it goes to index 0.
            if (bean.getSendUser().getUid().equals(UserUtils.getUid())) {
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

    private void playSvga(SVGAImageView svgaView, String url, int repeat) {
        // Created on first use and reused for every later entry.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        svgaParser.decodeFromAssets(url, new WelcomeSvgaCallback(this, svgaView, repeat));
    }

    /**
     * Weak reference, so a running animator does not keep the view reachable.
     */
    private static class ShowAnimListener extends AnimatorListenerAdapter {
        private WeakReference<GodWelcomeView> ref;

        public ShowAnimListener(GodWelcomeView view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Message 2 is sent only while the view and its handler still exist; the delay is the
            // view's current displayDuration.
            if (ref != null && ref.get() != null && ref.get().handler != null) {
                ref.get().handler.sendEmptyMessageDelayed(2, ref.get().displayDuration);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    }

    /**
     * offset is the animation duration in milliseconds; the banner moves from startX back to one
     * width off the left edge.
     */
    void slideOut(int offset) {
        slideAnimator = ObjectAnimator.ofFloat(this, "translationX", startX, -getWidth());
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setDuration(offset);
        slideAnimator.start();
        slideAnimator.addListener(new HideAnimListener(this));
    }

    private static class HideAnimListener extends AnimatorListenerAdapter {
        private WeakReference<GodWelcomeView> ref;

        public HideAnimListener(GodWelcomeView view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // After a reset, the view may already be gone; then the end event is ignored.
            if (ref != null && ref.get() != null) {
                ref.get().setVisibility(View.INVISIBLE);
                ref.get().isShowing = false;
                // Removes the entry that just left and starts the next one; with an empty queue,
                // the view simply stays invisible.
                if (ref.get().welcomeQueue != null && ref.get().welcomeQueue.size() > 0) {
                    ref.get().welcomeQueue.remove(0);
                    ref.get().showNext();
                }
            }
        }
    }
}
