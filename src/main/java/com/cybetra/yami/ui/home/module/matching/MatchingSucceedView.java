/*
 * Shows the match-success screen. setData loads both avatars, stores the order and requests two
 * Lottie compositions, whose result listeners reveal each animation view and play it once.
 * openConversationWhenReady starts the conversation activity with the stored order, using the
 * main-thread handler to retry while the app is in the background.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.msg.activity.MatchConversationActivity;

public class MatchingSucceedView extends RelativeLayout {

    private Context context;
    LottieAnimationView lhAnimView;
    LottieAnimationView xdtAnimView;
    private DynamicImageView customerAvatarView;
    private DynamicImageView voiceActorAvatarView;
    private MakeOrderBean order;

    /**
     * Bound to the main looper, so retries always run on the UI thread.
     */
    Handler handler = new MatchingSucceedHandler(this, Looper.getMainLooper());

    public MatchingSucceedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void playAnimations() {
        // Clearing first keeps repeated setData calls from stacking several XdtAnimatorListener
        // instances on the same view.
        xdtAnimView.removeAllAnimatorListeners();
        xdtAnimView.addAnimatorListener(new XdtAnimatorListener(this));

        LottieTask<LottieComposition> taskXdtJson = LottieCompositionFactory.fromAsset(getContext(), "lottie/matching/xdt/xdt.json");
        xdtAnimView.setSpeed(1.33f);
        taskXdtJson.addListener(new XdtLottieResultListener(this));
    }

    // Retries every 100 ms until the check passes or the view is detached, then opens the conversation
    public void openConversationWhenReady() {
        // The check is AppUtils.isAppForeground, so the activity starts only once the app is in
        // the foreground.
        if (!com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            if (handler != null) {
                // MatchingSucceedHandler routes message 1 back into this method, so it keeps
                // rescheduling itself until the check passes or the view is detached.
                handler.sendEmptyMessageDelayed(1, 100);
            }
        } else {
            if (handler != null) {
                // Clearing queued retries here means a message left from an earlier call cannot
                // start the activity a second time.
                handler.removeMessages(1);
            }
            MatchConversationActivity.start(context, order);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDetachedFromWindow();
    }

    public void initViews() {
        // Inflates into this view; the constructor runs this, so the lookups below are non-null
        // before setData is called.
        View view = LayoutInflater.from(context).inflate(R.layout.view_matching_successd, this);
        lhAnimView = view.findViewById(R.id.animation_view);
        xdtAnimView = view.findViewById(R.id.animation_view2);
        customerAvatarView = view.findViewById(R.id.img_user);
        voiceActorAvatarView = view.findViewById(R.id.img_anchor);
    }

    public void setData(MakeOrderBean order) {
        // Both animation views stay hidden until their compositions have loaded.
        lhAnimView.setVisibility(GONE);
        xdtAnimView.setVisibility(GONE);
        //加载用户头像
        voiceActorAvatarView.loadImage(order.getVoiceActorAvatar(), R.mipmap.icon_man, R.mipmap.icon_man, 160);
        customerAvatarView.loadImage(order.getCustomerAvatar(), R.mipmap.icon_man, R.mipmap.icon_man, 160);
        // order must be non-null, since it is dereferenced above; it is kept for
        // MatchConversationActivity.start.
        this.order = order;

        // 播放动画
        LottieTask<LottieComposition> taskLhJson = LottieCompositionFactory.fromAsset(getContext(), "lottie/matching/lh/lh.json");
        taskLhJson.addListener(new LhLottieResultListener(this));

        playAnimations();
    }
}
