/*
 * Overlay that shows lucky-gift wins with SVGA light animations and stays hidden until the first
 * showGift call. showGift plays an animation only when no message is waiting, picking one of three
 * asset files by how many rewards the message holds, and then queues any message with at least one
 * reward. playSvga decodes assets asynchronously into a completion object that receives this view,
 * the target image view and a type code. fadeView and startFloat keep their latest animators in
 * fields so that showGift and clearAll can cancel them, and clearAll empties the queue, stops the
 * animations and drops pending handler messages.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.GiftMessageLuckBean;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;

import java.util.LinkedList;

public class LuckGiftView extends RelativeLayout {
    @BindView(R.id.svg_one)
    SVGAImageView svgLuckOnLine;
    @BindView(R.id.luckRelat)
    RelativeLayout luckRelat;
    @BindView(R.id.svg_pao)
    SVGAImageView svgPao;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.luckRelatRoot)
    RelativeLayout luckRelatRoot;
    /**
     * Kept from init so the SVGAParser can be created later, on first use.
     */
    Context context;
    LinkedList<GiftMessageLuckBean> rewardQueue = new LinkedList<>();//待播放的中奖消息队列
    private SVGAParser svgaParser;
    private ObjectAnimator translateAnimator;
    private ObjectAnimator alphaAnimator;
    ObjectAnimator blinkAnimator;
    AnimatorSet animatorSet;
    /**
     * Bound to the main looper, so the messages it handles run on the UI thread; clearAll removes
     * all of them.
     */
    Handler handler = new LuckGiftHandler(this, Looper.getMainLooper());

    public LuckGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LuckGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LuckGiftView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setVisibility(View.GONE);
        // With this view as root, the layout is attached to it and inflate returns this view, so
        // ButterKnife binds against the view itself.
        View root = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.gift_view_luck, this);
        ButterKnife.bind(this, root);
        LayoutParams layoutParams = (LayoutParams) svgLuckOnLine.getLayoutParams();
        // The light animation always spans the screen width and a fixed 215 dp height, whatever
        // sizes the layout declares.
        layoutParams.height = DensityUtils.dp2px(215);
        layoutParams.width = ScreenUtils2.getScreenWidth(this.context);
        svgLuckOnLine.setLayoutParams(layoutParams);
    }

    /**
     * init does not set the light animation's callback, so this must be called after construction
     * for that callback to exist.
     */
    public void setListeners() {
        svgLuckOnLine.setCallback(new LuckLightSvgaCallback(this));
    }

    public void showGift(GiftMessageLuckBean rewardMsgLuckBean) {
        setVisibility(View.VISIBLE);
        // An empty queue means nothing is waiting, so leftover float and fade animators, the pao
        // animation and the three images are reset before the new light plays; otherwise the
        // message only joins the queue.
        if (rewardQueue.isEmpty()) {
            if (translateAnimator != null) {
                translateAnimator.cancel();
                translateAnimator.removeAllListeners();
                translateAnimator = null;
            }
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
                alphaAnimator = null;
            }
            svgPao.stopAnimation();
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            if (luckRelatRoot != null && luckRelatRoot.getVisibility() == View.GONE) {
                luckRelatRoot.setVisibility(View.VISIBLE);
            }
            if (svgLuckOnLine != null) {
                svgLuckOnLine.setVisibility(View.VISIBLE);
            }
            // Sizes 1, 2, and 3 or more each pick a different asset, and an empty list plays
            // nothing.
            if (rewardMsgLuckBean.getRewardMsgList() != null){
                if (rewardMsgLuckBean.getRewardMsgList().size() == 1){
                    playSvga(svgLuckOnLine,"svga/luck_light_one.svga",1);
                }else if (rewardMsgLuckBean.getRewardMsgList().size() == 2){
                    playSvga(svgLuckOnLine,"svga/luck_light_two.svga",1);
                }else if (rewardMsgLuckBean.getRewardMsgList().size() >= 3){
                    playSvga(svgLuckOnLine,"svga/luck_light_three.svga",1);
                }
            }
        }
        // The message is queued even when it was just played, so the head of the queue is the
        // message now showing; messages with no rewards are never queued.
        if (rewardMsgLuckBean.getRewardMsgList() != null && rewardMsgLuckBean.getRewardMsgList().size() > 0) {
            rewardQueue.add(rewardMsgLuckBean);
        }
    }

    /**
     * Plays the light animation for a message with no queue check and no reset, unlike showGift.
     */
    final void showReward(GiftMessageLuckBean rewardMsgLuckBean) {
        if (luckRelatRoot != null){
            if (luckRelatRoot.getVisibility() == View.GONE) {
                luckRelatRoot.setVisibility(View.VISIBLE);
            }
        }

        if (svgLuckOnLine != null){
            svgLuckOnLine.setVisibility(View.VISIBLE);
        }

        if (rewardMsgLuckBean.getRewardMsgList() != null){
            if (rewardMsgLuckBean.getRewardMsgList().size() == 1){
                playSvga(svgLuckOnLine,"svga/luck_light_one.svga",1);
            }else if (rewardMsgLuckBean.getRewardMsgList().size() == 2){
                playSvga(svgLuckOnLine,"svga/luck_light_two.svga",1);
            }else if (rewardMsgLuckBean.getRewardMsgList().size() >= 3){
                playSvga(svgLuckOnLine,"svga/luck_light_three.svga",1);
            }
        }
    }

    /**
     * The parser is built once and reused. Type 1 hides image1 and image2 before decoding, and
     * path is an asset path whose result arrives later in LuckSvgaParseCompletion.
     */
    final void playSvga(SVGAImageView imgaeview, String path, int type) {

        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        if (type == 1) {
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
        }
        if (luckRelat != null && luckRelat.getVisibility() == View.GONE) {
            luckRelat.setVisibility(View.VISIBLE);
        }
        if (luckRelatRoot != null && luckRelatRoot.getVisibility() == View.GONE) {
            luckRelatRoot.setVisibility(View.VISIBLE);
        }
        svgaParser.decodeFromAssets(path, new LuckSvgaParseCompletion(this, imgaeview, type));
    }

    /**
     * image1 and image3 fade from `from` to `to` over 1 s; any other view ignores both values and
     * pulses 0 to 1 to 0 over 2 s. Only the latest animator is kept in alphaAnimator for
     * cancelling, and index is passed on to the listener.
     */
    final void fadeView(final View view, float from, float to, final int index) {
        view.setVisibility(View.VISIBLE);
        if (view == image1 || view == image3) {
            alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
            alphaAnimator.setDuration(1000);
        } else {
            alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1.0f, 0f);
            alphaAnimator.setDuration(2000);
        }
        alphaAnimator.start();
        alphaAnimator.addListener(new LuckFadeAnimatorListener(this, view, index));
    }

    final void startFloat(View view, long duration) {
        // Moves the view 10 px down, then 10 px up, then back in each cycle, restarting at
        // constant speed until showGift or clearAll cancels it.
        translateAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 10, -10, 0);
        translateAnimator.setDuration(duration);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE); //设定无限循环
        translateAnimator.setRepeatMode(ObjectAnimator.RESTART);//循环模式
        translateAnimator.setInterpolator(new LinearInterpolator());//匀速
        translateAnimator.start();
    }

    /**
     * The null checks let this run even after the bound views are cleared, and afterwards the next
     * showGift finds an empty queue and plays at once.
     */
    public void clearAll() {
        rewardQueue.clear();
        if (null != luckRelatRoot) {
            luckRelatRoot.setVisibility(View.GONE);
        }
        if (null != svgPao) {
            svgPao.stopAnimation();
        }
        if (null != svgLuckOnLine) {
            svgLuckOnLine.stopAnimation();
        }
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator.removeAllListeners();
            translateAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (luckRelat != null) {
            luckRelat.clearAnimation();
        }
        if (animatorSet !=null){
            animatorSet.removeAllListeners();
        }
    }
}
