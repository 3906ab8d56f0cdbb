/*
 * Plays a chat room's gift effects: queued full-screen gift animations (video or SVGA), two lanes
 * of gift banners, a scrolling marquee and luck-reward light effects. Incoming gifts enter through
 * dispatchMessage; dispatchGiftMessage splits a MessageGiftBean into marquee, banner and animation
 * parts, and filters each by sender, receiver and ChatRoomGiftDao's stored identifiers. Gifts the
 * current user sends enter through onGiftSend, which completes and stamps the parts, publishes
 * them as a room message, and shows the banner and luck effect locally. Each queue starts playback
 * only when it is empty and otherwise appends, so a queue's head is the item on screen.
 * bindLifecycle must run before animations are enqueued, and release must run to unregister from
 * EventBus.
 */
package com.cybetra.yami.ui.chatroom.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.core.event.callback.MessageDispatcher;
import com.cybetra.yami.ui.chatroom.model.GiftMessageLuckBean;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.model.GiftAssembleListSpecialBean;
import com.cybetra.yami.ui.live.model.GiftAssembleSpecialBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GiftAndMarqueeView extends RelativeLayout {

    /**
     * Rendering target handed to every VoiceGiftUtil this view creates, so full-screen gift
     * animations and voice gifts share this one view.
     */
    @BindView(com.cybetra.yami.R.id.svg)
    SVGAImageView mSVGAImageView;

    @BindView(com.cybetra.yami.R.id.information_broadcast_view)
    GiftPmdBroadCastView mInformationBroadCastView;

    @BindView(R.id.video_gift_container)
    FrameLayout mVideoGiftContainer;

    @BindView(R.id.iv_box_gift)
    ImageView mIvBoxGift;

    /**
     * Created in bindLifecycle; handleGiftAnimation and onGiftMessage create one if it is still
     * null, but enqueueGiftAnimation, showAssembleGift and showNextGift call it without a check,
     * so bindLifecycle has to run before them.
     */
    private VoiceGiftUtil voiceGiftUtil;
    /**
     * Installed on the marquee view by initListeners; its constructor receives this view.
     */
    GiftPmdBroadCastView.OnEndAnimListener endAnimListener = new MarqueeEndListener(this);
    //礼物动画队列
    LinkedList<MessageGiftAnimationBean> giftAnimationQueue = new LinkedList<>();
    //跑马灯队列
    LinkedList<BaseBean> marqueeQueue = new LinkedList<>();

    @BindView(R.id.tv_sender)
    TextView tv_sender;

    @BindView(R.id.tv_gei)
    TextView tv_gei;

    @BindView(R.id.tv_receiver)
    TextView tv_receiver;

    @BindView(R.id.tv_songle)
    TextView tv_songle;

    @BindView(R.id.tv_giftname)
    TextView tv_giftname;


    @BindView(R.id.rel_svg)
    RelativeLayout rel_svg;

    @BindView(R.id.iv_svgbg)
    ImageView iv_svgbg;

    @BindView(R.id.line_bottomgift)
    LinearLayout line_bottomgift;

    /**
     * True unless the stored preference turns self-gift animations on. It is read once in init, so
     * a later change to the preference only affects views built afterwards. dispatchGiftMessage
     * and onGiftSend check it.
     */
    private boolean hideSelfGift;

    public GiftAndMarqueeView(Context context) {
        this(context, null);
    }

    public GiftAndMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass through here, so init runs once for every instance, however
     * the view is built.
     */
    public GiftAndMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Stored before anything else because playSvga, showAssembleGift, handleQualityGift and
        // bindLifecycle use this field rather than getContext().
        this.context = context;
        LayoutInflater.from(getContext()).inflate(
                com.cybetra.yami.R.layout.layout_gift_and_marquee_view, this);
        // Must follow the inflate, because the @BindView fields can only be resolved once the
        // inflated children are attached to this view.
        ButterKnife.bind(this, this);
        // Registration lets openBoxGiftRequestOk receive its tagged events; release must
        // unregister it, or the bus keeps calling into a discarded view.
        EventBus.getDefault().register(this);
        /*
         * 收到礼物特效 发送者是不是自己 根据是否显示自己送的礼物 计算是否隐藏该动画
         */
        this.hideSelfGift = !SpUtils.getBoolean(context, "SP_SEND_SELF_GIFT_ANIM_ON", false);
        // Changes the existing params object in place, putting the box gift image's top margin at
        // half the screen height; a 2400px screen gives 1200px.
        RelativeLayout.LayoutParams imageBoxGiftParams = (LayoutParams) mIvBoxGift.getLayoutParams();
        imageBoxGiftParams.topMargin = ScreenUtils2.getScreenHeight(context) / 2;
    }

    /**
     * Creates the gift animation helper and its video container, then installs listeners.
     * initListeners depends on voiceGiftUtil, so the order matters. The owner argument is not read
     * here.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        voiceGiftUtil.initVideoContainer(getContext(), mVideoGiftContainer);
        initListeners();
        // Sizes the luck light SVGA to the full screen width and 215dp high, ready for
        // showLuckLight and addLuckReward.
        android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) svgLuckOnLine.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(215);
        layoutParams.width = ScreenUtils2.getScreenWidth(context);
        svgLuckOnLine.setLayoutParams(layoutParams);
    }

    /**
     * Sets the marquee width to the bubble width from layoutBubble plus padding: 100dp for box
     * gifts (flag "1") and 50dp otherwise. For a 600px bubble at density 3 this gives 900px or
     * 750px. The width goes into both the layout params and setCurrentWidth.
     */
    void updatePmdWidth(MessageGiftMarqueeBean giftBean) {
        int width;
        if ("1".equals(giftBean.boxGiftFlag)) {
            width = mInformationBroadCastView.layoutBubble(giftBean) + DensityUtils.dp2px(
                    getContext(), 100);//计算广播背景的宽度
        } else {
            //计算广播背景的宽度
            width = mInformationBroadCastView.layoutBubble(giftBean) + DensityUtils.dp2px(
                    getContext(), 50);
        }
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) mInformationBroadCastView.getLayoutParams();
        params.width = width;
        mInformationBroadCastView.setLayoutParams(params);
        mInformationBroadCastView.setCurrentWidth(width);
    }

    // 卷入礼物动画队列等待播放
    public void enqueueGiftAnimation(MessageGiftAnimationBean giftBean){
        // Only an empty queue starts playback at once. Box-style beans play with the background
        // hidden and no bottom info bar (null). When something is already queued, the new bean
        // just waits.
        if (giftAnimationQueue.isEmpty() && !TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            iv_svgbg.setVisibility(GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null,
                    giftBean.getQualityAnimateUrl());
            resizeSvgBackground();
        }

        // Adds one entry for each unit of giftNum: giftNum 3 adds three entries, and the first of
        // them is the one started above if the queue was empty. giftNum 0 adds nothing, even
        // though playback may already have begun.
        if (!TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            for (int i = 0; i < giftBean.giftNum; i++){
                giftAnimationQueue.add(giftBean);
            }
        }
    }

    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    public void openBoxGiftRequestOk(Object data){
        // Events on this tag with any other payload type are ignored.
        if (data instanceof RoomBoxGiftBean) {
            RoomBoxGiftBean roomBoxGiftBean = (RoomBoxGiftBean) data;
            MessageGiftAnimationBean messageGiftAnimationBean = new MessageGiftAnimationBean();
            messageGiftAnimationBean.animateUrl = roomBoxGiftBean.getAnimateUrl();
            // Type 0, a single unit and isBoxGift make showNextGift play it without the background
            // or the sender/receiver bar.
            messageGiftAnimationBean.animationType = 0;
            messageGiftAnimationBean.giftNum = 1;
            messageGiftAnimationBean.isBoxGift = true;
            messageGiftAnimationBean.mysteryStatus = roomBoxGiftBean.mysteryStatus;
            messageGiftAnimationBean.giftIcon = roomBoxGiftBean.getStaticIcon();
            messageGiftAnimationBean.setViewReceiveName(System.currentTimeMillis()+""); //用当前毫秒数来替代
            enqueueGiftAnimation(messageGiftAnimationBean);
        }
    }

    /**
     * Builds one single-unit animation bean for each non-null receiver and passes it to
     * showAssembleGift, so a combo sent to three people plays three times. A null bean or an empty
     * receiver list does nothing.
     */
    void showAssembleReceivers(GiftAssembleSpecialBean bean) {
        if (null != bean && null != bean.receiverList && bean.receiverList.size() > 0) {
            for (GiftAssembleListSpecialBean receiver : bean.receiverList) {
                if (null == receiver) {
                    continue;
                }
                MessageGiftAnimationBean targetBean = new MessageGiftAnimationBean();

                targetBean.animateUrl = bean.animateUrl;
                targetBean.highAnimateUrl = bean.highAnimateUrl;
                targetBean.sendNickName = bean.nickName;
                targetBean.mysteryStatus = bean.mysteryStatus;
                targetBean.giftName = bean.giftName;
                targetBean.giftNum = 1;
                targetBean.receiveNickName = receiver.receiverNickName;
                targetBean.assembleGift = true;
                targetBean.assembleName = bean.assembleName;

                showAssembleGift(targetBean, targetBean.assembleName);
            }
        }
    }

    private void handleBannerMessage(MessageGiftBean bean) {
        // Only the banner part is shown; its timestamp is reset to now before showBanner.
        MessageGiftBannerBean giftBean = bean.getBannerMsgVO();

        // Box-gift banners need only the matching target id. Other banners are also skipped when
        // the sender's customer id is the current user's, because onGiftSend shows the current
        // user's own sends.
        if("1".equals(bean.boxGiftFlag)){

            if (!TextUtils.isEmpty("20000000000") && TextUtils.equals(bean.getTargetId(), "20000000000")) {
                giftBean.timeStamp = System.currentTimeMillis();
                showBanner(giftBean);
            }

        }else{
            if (!TextUtils.isEmpty("20000000000") && TextUtils.equals(bean.getTargetId(), "20000000000") && !TextUtils.equals(bean.getSendUser().getCustomerId(), UserUtils.getCustomerId())) {
                giftBean.timeStamp = System.currentTimeMillis();
                showBanner(giftBean);
            }
        }

    }

    /**
     * One queue per banner lane (giftFrameLayout1 and giftFrameLayout2); a lane's head is the
     * banner it is showing, and later entries wait behind it.
     */
    private LinkedList<MessageGiftBannerBean> bannerQueue1 = new LinkedList<>();
    private LinkedList<MessageGiftBannerBean> bannerQueue2 = new LinkedList<>();

    @BindView(R.id.frame_anim1)
    GiftHfLayout giftFrameLayout1;

    @BindView(R.id.frame_anim2)
    GiftHfLayout giftFrameLayout2;

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;

    @BindView(R.id.svg_one)
    SVGAImageView svgLuckOnLine;

    @BindView(R.id.svg_pao)
    SVGAImageView svgPao;

    /**
     * Created on first use in playSvga and reused for every luck effect decode.
     */
    private SVGAParser svgaParser;
    /**
     * Holds the most recent fade started by fadeView, so addLuckReward and release can cancel it.
     */
    private ObjectAnimator alphaAnimator;
    /**
     * The endless float started by startTranslationAnimation, kept so it can be cancelled.
     */
    private ObjectAnimator translationAnimator;

    // 收到礼物横幅或者发送礼物，显示横幅
    private void showBanner(MessageGiftBannerBean gBean) {

        // A banner with count 0 is dropped before any queue is touched.
        if (gBean.bannerCount == 0) {
            return;
        }

        // The branches run in order. A banner whose number matches a lane's head only updates that
        // lane's combo count. A duplicate number deeper in a queue is placed next to its match. A
        // new number takes an empty lane. Anything else goes to the shorter queue.
        if (!bannerQueue1.isEmpty() && TextUtils.equals(bannerQueue1.getFirst().bannerMsgNo, gBean.bannerMsgNo)) {

            //自己是第一个队列,并且横幅的编号和自己的相同, 就只会播放数字的动画
            giftFrameLayout1.setIsLianji(true);
            // The count animation plays only if the count grew. If a lane shows 3, a banner with
            // count 5 animates, but a late banner with count 4 after it is ignored.
            if (gBean.bannerCount > giftFrameLayout1.getCurrentBannerCount()) {
                giftFrameLayout1.setPreparePlayNumAnimation(gBean.bannerUrl, gBean.giftNum + "", gBean.bannerCount + "", gBean.bannerKeepTime,false);
            }
        } else if (!bannerQueue1.isEmpty() && GiftBannerUtils.containsMsg(bannerQueue1, gBean)) {

            //自己是第一个队列,且横幅的编号不相同, 但是新来的横幅的编号在队列中重复了,就做维护数据队列操作
            GiftBannerUtils.insertAfterSameMsg(bannerQueue1, gBean);
        } else if (!bannerQueue2.isEmpty() && TextUtils.equals(bannerQueue2.getFirst().bannerMsgNo, gBean.bannerMsgNo)) {

            //自己是第二个队列,并且横幅的编号和自己的相同, 就只会播放数字的动画
            giftFrameLayout2.setIsLianji(true);
            if (gBean.bannerCount > giftFrameLayout2.getCurrentBannerCount()) {
                giftFrameLayout2.setPreparePlayNumAnimation(gBean.bannerUrl, gBean.giftNum + "", gBean.bannerCount + "", gBean.bannerKeepTime,false);
            }
        } else if (!bannerQueue2.isEmpty() && GiftBannerUtils.containsMsg(bannerQueue2, gBean)) {

            //自己是第二个队列,且横幅的编号不相同, 但是新来的横幅的编号在队列中重复了,就做维护数据队列操作
            GiftBannerUtils.insertAfterSameMsg(bannerQueue2, gBean);
        } else if (bannerQueue1.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueue2, gBean)) {
            //第一个队列为空的时候,并且新来的横幅编号在第二个队列中不重复,
            // 就把自己添加到第一个队列中,并且进行播放横幅动画
            GiftBannerUtils.startBanner(giftFrameLayout1, bannerQueue1, gBean);
            bannerQueue1.add(gBean);
            LogUtil.e("横幅数量" + "AA" + gBean.bannerCount);
            giftFrameLayout1.setIsLianji(false);
        } else if (bannerQueue2.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueue1, gBean)) {
            //第二个队列为空的时候,并且新来的横幅编号在第一个队列中不重复,
            // 就把自己添加到第二个队列中,并且进行播放横幅动画
            GiftBannerUtils.startBanner(giftFrameLayout2, bannerQueue2, gBean);
            bannerQueue2.add(gBean);
            giftFrameLayout2.setIsLianji(false);
        } else {

            //如果上面的情况都不满足,就要判断两个队列中剩余的横幅还有多少条,然后把横幅添加到队列少的那个上面
            if (bannerQueue1.size() == bannerQueue2.size()) {

                bannerQueue1.add(gBean);
            } else if (bannerQueue1.size() > bannerQueue2.size()) {

                bannerQueue2.add(gBean);
            } else {

                bannerQueue1.add(gBean);
            }
        }
    }

    /**
     * 处理礼物动画
     */
    void handleGiftAnimation(MessageGiftAnimationBean giftAnimationBean) {
        // Hides the box gift image first, so a box animation does not stay on screen under a
        // normal gift.
        mIvBoxGift.setVisibility(GONE);
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        }
        // Only animations addressed to the fixed target id are handled; any other target id is
        // ignored.
        if (!TextUtils.isEmpty("20000000000") && TextUtils.equals(giftAnimationBean.getTargetId(), "20000000000")) {
            handleQualityGift(giftAnimationBean);
        }
    }

    public void showMarquee(MessageGiftMarqueeBean giftBean) {

        // Forced to 1 because addMarqueeMessage drops beans whose giftNum is 0.
        giftBean.giftNum = 1;
        addMarqueeMessage(giftBean);
    }

    private void addMarqueeMessage(MessageGiftMarqueeBean giftBean) {
        if (giftBean.giftNum == 0) {
            return;
        }

        // An empty queue means nothing is scrolling, so the bubble is sized and filled now; the
        // bean is still appended and becomes the head that is on screen.
        if (marqueeQueue.isEmpty()) {
            updatePmdWidth(giftBean);
            mInformationBroadCastView.setData(giftBean);
        }

        marqueeQueue.add(giftBean);
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread with the views. release
     * clears everything pending on it.
     */
    Handler handler = new GiftHandler(this, Looper.getMainLooper());

    // 根据奖励条数播放幸运光效
    void showLuckLight(GiftMessageLuckBean bean) {
        // Shows the luck root and light view even when the reward list is null, and then returns
        // before playing anything.
        if (luckRelatRoot != null && luckRelatRoot.getVisibility() == View.GONE) {
            luckRelatRoot.setVisibility(View.VISIBLE);
        }
        if (svgLuckOnLine != null) {
            svgLuckOnLine.setVisibility(View.VISIBLE);
        }
        if (bean.getRewardMsgList() == null) {
            return;
        }
        // Chooses the asset by reward count: 1 plays the one-light effect, 2 the two-light effect,
        // and 3 or more the three-light effect. An empty list plays nothing.
        if (bean.getRewardMsgList().size() == 1) {
            playSvga(svgLuckOnLine, "svga/luck_light_one.svga", 1);
        } else if (bean.getRewardMsgList().size() == 2) {
            playSvga(svgLuckOnLine, "svga/luck_light_two.svga", 1);
        } else if (bean.getRewardMsgList().size() >= 3) {
            playSvga(svgLuckOnLine, "svga/luck_light_three.svga", 1);
        }
    }


    @BindView(R.id.luckRelat)
    RelativeLayout luckRelat;

    @BindView(R.id.luckRelatRoot)
    RelativeLayout luckRelatRoot;


    /**
     * Decodes the asset from the app's assets folder and passes the result to SvgaLoadListener,
     * together with the target view and type.
     */
    private void playSvga(final SVGAImageView svgImageView, final String url, final int type) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        // Type 1 hides the three reward images before the light plays.
        if (type == 1) {
            image1.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
        }
        svgaParser.decodeFromAssets(url, new SvgaLoadListener(this,svgImageView,type));
    }

    /**
     * Luck rewards waiting to be shown. Beans with a null or empty reward list are never added.
     */
    LinkedList<GiftMessageLuckBean> luckRewardQueue = new LinkedList<>();
    ObjectAnimator animator;

    /**
     * An empty queue means nothing is showing. It cancels the float and fade left from earlier,
     * stops the bubble SVGA, hides the images, and plays the light for this bean before queueing
     * it.
     */
    public void addLuckReward(GiftMessageLuckBean bean) {
        if (luckRewardQueue.isEmpty()) {
            if (translationAnimator != null) {
                translationAnimator.cancel();
                // Listeners are cleared after cancel, so this animator cannot call back into the
                // view again once it is dropped.
                translationAnimator.removeAllListeners();
                translationAnimator = null;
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
            if (bean.getRewardMsgList() == null) {
                return;
            }
            if (bean.getRewardMsgList().size() == 1) {
                playSvga(svgLuckOnLine, "svga/luck_light_one.svga", 1);
            } else if (bean.getRewardMsgList().size() == 2) {
                playSvga(svgLuckOnLine, "svga/luck_light_two.svga", 1);
            } else if (bean.getRewardMsgList().size() >= 3) {
                playSvga(svgLuckOnLine, "svga/luck_light_three.svga", 1);
            }
        }
        // Checked again because the empty-queue branch above runs only sometimes. This keeps beans
        // without rewards out of the queue either way.
        if (bean.getRewardMsgList() == null) {
            return;
        }
        if (bean.getRewardMsgList().size() <= 0) {
            return;
        }
        luckRewardQueue.add(bean);
    }

    /**
     * image1 and image3 fade between the given alphas over 1s. Any other view fades 0→1→0 over 2s
     * and ignores the given alphas. The type value is passed to AnimEndListener.
     */
    final void fadeView(final View view,float fromeAlpha, float toAlpha, final int type) {

        view.setVisibility(View.VISIBLE); //属性动画，改变view的alpha值
        if (view == image1 || view == image3) {
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", fromeAlpha, toAlpha);  //透明度
            alphaAnimator.setDuration(1000);

        } else {

            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f);
            alphaAnimator.setDuration(2000);
        }

        alphaAnimator.start();
        // The listener is attached after start(), so it gets the end callback but not the start
        // callback.
        alphaAnimator.addListener(new AnimEndListener(this, view, type));
    }

    public void showAssembleGift(MessageGiftAnimationBean giftBean, String typeName) {
        // With an empty queue, a video URL starts playing at once with the background shown, and
        // the combo text and background size are set for any non-empty URL.
        if (giftAnimationQueue.isEmpty() && !TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(giftBean.getQualityAnimateUrl()) || giftBean.getQualityAnimateUrl().endsWith(".mp4")) {

                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(VISIBLE);
                }
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift,
                        giftBean.getQualityAnimateUrl());
            }
            setAssembleGiftInfo(giftBean);
            resizeSvgBackground();
        }

        // Video beans are appended, so one started above becomes the head. SVGA beans are never
        // queued: each plays at once on a new VoiceGiftUtil, which requires the view's context to
        // be an Activity because of the cast.
        if (!TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(giftBean.getQualityAnimateUrl()) || giftBean.getQualityAnimateUrl().endsWith(".mp4")) {
                giftAnimationQueue.add(giftBean);
            } else if (UrlUtils.isSvgaUrl(giftBean.getQualityAnimateUrl())) {

                rel_svg.setVisibility(VISIBLE);
                line_bottomgift.setVisibility(VISIBLE);

                new VoiceGiftUtil((Activity)context, mSVGAImageView).loadLayers(rel_svg, line_bottomgift, giftBean.getQualityAnimateUrl());
                setAssembleGiftInfo(giftBean);
                resizeSvgBackground();
            }
        }
    }

    private void setAssembleGiftInfo(MessageGiftAnimationBean giftBean) {
        // Does nothing when the bean or any text view is null.
        if (null == tv_sender || null == tv_gei || null == tv_receiver || null == tv_songle || null == tv_giftname || null == giftBean) {
        } else {
            // A mystery status of 1 puts the mystery name from UserInfoUtils in place of the
            // sender's nickname.
            if (giftBean.mysteryStatus != null && giftBean.mysteryStatus == 1) {
                tv_sender.setText(UserInfoUtils.getMysteryName(getContext()));
            } else {
                tv_sender.setText(giftBean.sendNickName);
            }
            tv_gei.setText("触发了");
            // The receiver and second verb are cleared, so resizeSvgBackground sizes the
            // background from the combo sentence alone.
            tv_receiver.setText((String) null);
            tv_songle.setText((String) null);
            // Gift name, connector and label are drawn in white; the combo name is drawn in yellow
            // (0xffe3cc09).
            SpanUtils.with(tv_giftname)
                    .append((CharSequence) giftBean.giftName).setForegroundColor(0xffffffff)
                    .append((CharSequence) "的").setForegroundColor(0xffffffff)
                    .append((CharSequence) (giftBean.assembleName)).setForegroundColor(0xffe3cc09)
                    .append((CharSequence) "组合特效").setForegroundColor(0xffffffff)
                    .create();
        }
    }

    // 显示礼物动画，音效
    private void handleQualityGift(MessageGiftAnimationBean giftBean) {

        // Same flow as showAssembleGift, but it writes the sender, receiver and gift name. A video
        // URL starts at once only when the queue is empty.
        if (giftAnimationQueue.isEmpty() && !TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(giftBean.getQualityAnimateUrl()) || giftBean.getQualityAnimateUrl().endsWith(".mp4")) {

                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(VISIBLE);
                }
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift,
                        giftBean.getQualityAnimateUrl());
            }

            if (giftBean.mysteryStatus != null && giftBean.mysteryStatus == 1) {
                tv_sender.setText(UserInfoUtils.getMysteryName(getContext()));
            } else {
                tv_sender.setText(giftBean.sendNickName);
            }
            tv_gei.setText("给");
            tv_receiver.setText(giftBean.receiveNickName);
            tv_songle.setText("送了");
            tv_giftname.setText(giftBean.giftName);
            resizeSvgBackground();
        }


        // Video animations are queued behind the one playing. SVGA animations skip the queue and
        // play at once on a new helper, so they can overlap the queued video.
        if (!TextUtils.isEmpty(giftBean.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(giftBean.getQualityAnimateUrl()) || giftBean.getQualityAnimateUrl().endsWith(".mp4")) {
                giftAnimationQueue.add(giftBean);
            } else if (UrlUtils.isSvgaUrl(giftBean.getQualityAnimateUrl())) {

                rel_svg.setVisibility(VISIBLE);
                line_bottomgift.setVisibility(VISIBLE);

                new VoiceGiftUtil(context, mSVGAImageView).loadLayers(rel_svg, line_bottomgift, giftBean.getQualityAnimateUrl());
                if (giftBean.mysteryStatus != null && giftBean.mysteryStatus == 1) {
                    tv_sender.setText(UserInfoUtils.getMysteryName(getContext()));
                } else {
                    tv_sender.setText(giftBean.sendNickName);
                }
                tv_gei.setText("给");
                tv_receiver.setText(giftBean.receiveNickName);
                tv_songle.setText("送了");
                tv_giftname.setText(giftBean.giftName);
                resizeSvgBackground();
            }
        }
    }

    /**
     * Wires the gift helper, marquee end and luck light callbacks. Each listener object is built
     * with this view.
     */
    private void initListeners() {

        voiceGiftUtil.setListener(new VoiceGiftListener(this));
        mInformationBroadCastView.setOnEndAnimListener(endAnimListener);

        // 设置svg播放的监听
        svgLuckOnLine.setCallback(new LuckOnLineSvgaCallback(this));

    }

    /**
     * Reads the queue head without removing it, so the caller must make sure the queue is not
     * empty, because getFirst() throws on an empty LinkedList.
     */
    final void showNextGift() {
        // Box gifts play without the background and bottom bar, matching how enqueueGiftAnimation
        // starts them.
        if (giftAnimationQueue.getFirst().isBoxGift){
            iv_svgbg.setVisibility(GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null,
                    giftAnimationQueue.getFirst().getQualityAnimateUrl());
        }else{
            if (iv_svgbg != null) {
                iv_svgbg.setVisibility(VISIBLE);
            }
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift,
                    giftAnimationQueue.getFirst().getQualityAnimateUrl());

            MessageGiftAnimationBean msg = giftAnimationQueue.getFirst();
            if (null == msg) {
            } else {
                // Combo beans get the combo sentence; other beans get the sender and receiver
                // sentence. The background is then resized to the new text.
                if (msg.assembleGift) {
                    setAssembleGiftInfo(msg);
                } else {
                    if (msg.mysteryStatus != null && msg.mysteryStatus == 1) {
                        tv_sender.setText(UserInfoUtils.getMysteryName(getContext()));
                    } else {
                        tv_sender.setText(msg.sendNickName);
                    }
                    tv_gei.setText("给");
                    tv_receiver.setText(msg.receiveNickName);
                    tv_songle.setText("送了");
                    tv_giftname.setText(msg.giftName);
                }
                resizeSvgBackground();
            }
        }
    }

    /**
     * Set in init from the constructor's context.
     */
    Context context;

    /**
     * Only its listeners are removed, in release.
     */
    AnimatorSet assembleAnimatorSet;


    /**
     * Width is the sum of the five text widths plus 50dp. Height keeps an 818:171 ratio with
     * integer division: 500px of text plus 150px (50dp at density 3) gives 650 × 135.
     */
    public void resizeSvgBackground() {
        int svgBackgroundWidth =
                      DensityUtils.getTextWidth(tv_sender)
                    + DensityUtils.getTextWidth(tv_receiver)
                    + DensityUtils.getTextWidth(tv_giftname)
                    + DensityUtils.getTextWidth(tv_gei)
                    + DensityUtils.getTextWidth(tv_songle)
                    + DensityUtils.dp2px(getContext(), 50);

        int svgBackgroundHeight = svgBackgroundWidth * 171 / 818;
        LayoutParams layoutParams = (LayoutParams) iv_svgbg.getLayoutParams();
        layoutParams.width = svgBackgroundWidth;
        layoutParams.height = svgBackgroundHeight;
        iv_svgbg.setLayoutParams(layoutParams);
    }

    /**
     * Must not be called after release, which sets the dispatcher to null.
     */
    public void dispatchMessage(int type, BaseBean baseMsgBean) {
        messageDispatcher.dispatch(type, baseMsgBean);
    }

    /**
     * Built with this view, so dispatched gift messages can come back through dispatchGiftMessage.
     */
    private MessageDispatcher messageDispatcher = new MessageDispatcherImpl(this);

    void dispatchGiftMessage(int type, MessageGiftBean giftBean) {
        // A gift where sender and receiver are the same uid is dropped entirely when self gifts
        // are hidden.
        if (giftBean.sendUser.getUid().equals(giftBean.receiveUserUid) && hideSelfGift) {
            return;
        }

        // Each part uses the same filter. For type 212, the identifier is saved when the current
        // user is the receiver, and the part is shown only to its sender or receiver. For other
        // types, the part is shown only if the saved flags do not yet hold its identifier.
        if (giftBean.getPmdMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid())) {
                    ChatRoomGiftDao.saveChatroomUnread(getContext(), giftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid()) ||
                        TextUtils.equals(giftBean.getSendUser().getUid(), UserUtils.getUid())) {
                    handlePmdMessage(giftBean);
                }
            }else{
                // An identifier already saved under type 212 stops the same gift from showing
                // twice when it arrives again as another type.
                if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(giftBean.msgIdentifier)){
                    handlePmdMessage(giftBean);
                }
            }
        }

        if (giftBean.getBannerMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid())) {
                    ChatRoomGiftDao.saveChatroomUnread(getContext(), giftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid()) ||
                        TextUtils.equals(giftBean.getSendUser().getUid(), UserUtils.getUid())) {
                    handleBannerMessage(giftBean);
                }
            }else{
                if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(giftBean.msgIdentifier)){
                    handleBannerMessage(giftBean);
                }
            }
        }

        if (giftBean.getGiftMsgVO() != null) {

            if (type == 212) {
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid())) {
                    ChatRoomGiftDao.saveChatroomUnread(getContext(), giftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(giftBean.receiveUserUid, UserUtils.getUid()) ||
                        TextUtils.equals(giftBean.getSendUser().getUid(), UserUtils.getUid())) {
                    onGiftMessage(giftBean);
                }
            }else{
                if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(giftBean.msgIdentifier)){
                    onGiftMessage(giftBean);
                }
            }
        }
    }

    /**
     * Plays the animation part only when the gift targets the fixed id and the part has a
     * non-empty quality URL.
     */
    private void onGiftMessage(MessageGiftBean giftBean) {
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        }
        MessageGiftAnimationBean giftAnimationBean = giftBean.getGiftMsgVO();
        if (!TextUtils.isEmpty("20000000000") && TextUtils.equals(giftBean.getTargetId(), "20000000000")
                && giftAnimationBean != null && !TextUtils.isEmpty(giftAnimationBean.getQualityAnimateUrl())) {
            handleQualityGift(giftAnimationBean);
        }
    }

    /**
     * Runs the local side of a send. Missing receiver names are filled from the first receiver,
     * every part gets the fixed target id, the message is published, and the banner and luck
     * effect are shown here. The type1 argument is not read. giftMsgVO must not be null, because
     * it is dereferenced without a check.
     */
    public void onGiftSend(GiftSendBean giftSendBean, int type, int type1) {
        if (giftSendBean.pmdMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.pmdMsgVO.receiveUserNickName)) {
                // Marquee and banner parts take both the first receiver's name and head image. The
                // gift part further down takes only the name.
                if (null != giftSendBean.receiverList && giftSendBean.receiverList.size() > 0) {
                    giftSendBean.pmdMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                    giftSendBean.pmdMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
                }
            }
            giftSendBean.pmdMsgVO.setTargetId("20000000000");
        }


        if (giftSendBean.bannerMsgVO != null) {
            if (TextUtils.isEmpty(giftSendBean.bannerMsgVO.receiveUserNickName)) {
                if (null != giftSendBean.receiverList && giftSendBean.receiverList.size() > 0) {
                    giftSendBean.bannerMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                    giftSendBean.bannerMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
                }
            }
            giftSendBean.bannerMsgVO.setTargetId("20000000000");
        }

        if (TextUtils.isEmpty(giftSendBean.giftMsgVO.receiveNickName)) {
            if (null != giftSendBean.receiverList && giftSendBean.receiverList.size() > 0) {
                giftSendBean.giftMsgVO.receiveNickName = giftSendBean.receiverList.get(0).receiveNickName;
            }
        }
        giftSendBean.giftMsgVO.setTargetId("20000000000");

        if (null != giftSendBean.balloonMsgVO) {
            giftSendBean.balloonMsgVO.setTargetId("20000000000");
        }

        // Runs after the parts are stamped, because the published message carries these same part
        // objects.
        sendGiftMessage(giftSendBean, type);

        if (giftSendBean.bannerMsgVO != null && !TextUtils.isEmpty("20000000000") && TextUtils.equals(giftSendBean.bannerMsgVO.getTargetId(), "20000000000")) {
            // The banner timestamp is reset just before it is shown locally. A banner type of 0 is
            // never shown here.
            giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis();
            if (giftSendBean.bannerMsgVO != null && giftSendBean.bannerMsgVO.type != 0) {
                // The banner is not shown when the current user is the
                // receiver and self gifts are hidden.
                if (!(UserUtils.getUid().equals(giftSendBean.receiveUserUid) && hideSelfGift)) {
                    showBanner(giftSendBean.bannerMsgVO);
                }
            }
        }

        // Rewards are wrapped in a GiftMessageLuckBean only when the list is non-empty, because
        // addLuckReward would otherwise play only the light.
        if (giftSendBean.rewardMsgList!=null && giftSendBean.rewardMsgList.size() > 0) {
            GiftMessageLuckBean bean =new GiftMessageLuckBean();
            bean.setRewardMsgList(giftSendBean.rewardMsgList);
            this.addLuckReward(bean);
        }
    }

    private void sendGiftMessage(GiftSendBean giftSendBean, int type) {
        // Packs the send into the same message shape that dispatchGiftMessage handles. The type,
        // receiver uid and identifier are what the 212 filter there uses.
        MessageGiftBean message = new MessageGiftBean();

        message.setType(type);
        message.setTargetId("20000000000");
        message.setReceiveUserUid(giftSendBean.receiveUserUid);
        message.setMsgIdentifier(giftSendBean.msgIdentifier);
        message.setPmdMsgVO(giftSendBean.pmdMsgVO);
        message.setBannerMsgVO(giftSendBean.bannerMsgVO);
        message.setGiftMsgVO(giftSendBean.giftMsgVO);
        message.setBalloonMsgVO(giftSendBean.balloonMsgVO);
        ChatMessageFactory.publishMessage(message);
    }

    private void handlePmdMessage(MessageGiftBean giftBean) {
        MessageGiftMarqueeBean giftMarqueeBean = giftBean.getPmdMsgVO();
        // Copies the target id, box flags and sender mystery status onto the marquee part, so
        // updatePmdWidth and the marquee view can use them.
        giftMarqueeBean.targetId = "20000000000";
        giftMarqueeBean.boxGiftFlag = giftBean.boxGiftFlag;
        giftMarqueeBean.boxGiftName = giftBean.boxGiftName;
        if (giftBean.sendUser != null) {
            giftMarqueeBean.mysteryStatus = giftBean.sendUser.mysteryStatus;
        }

        // Type 211 needs only a sender with a customer id. Other types also need the gift's target
        // id to match. A null sender is dropped on either path.
        if (giftBean.sendUser != null && giftMarqueeBean.getType() == 211) {
            if (giftBean.sendUser.getCustomerId() == null) {
                return;
            }
            addMarqueeMessage(giftMarqueeBean);
        }else if (!TextUtils.isEmpty("20000000000")) {
            if (giftBean.sendUser != null && giftBean.sendUser.getCustomerId() != null && TextUtils.equals(giftBean.getTargetId(), "20000000000")) {
                addMarqueeMessage(giftMarqueeBean);
            }
        }
    }

    public void release() {
        // The dispatcher is set to null first, so no new gift message is routed into views that
        // are being torn down.
        messageDispatcher = null;
        EventBus.getDefault().unregister(this);
        if (mInformationBroadCastView != null) {
            mInformationBroadCastView.stopScroll();
        }
        if (svgPao != null) {
            svgPao.stopAnimation();
            svgPao.setVisibility(View.GONE);
        }
        if (giftFrameLayout1 != null) {
            giftFrameLayout1.reset();
        }
        if (giftFrameLayout2 != null) {
            giftFrameLayout2.reset();
        }
        // Drops every pending callback and message, so nothing posted earlier runs after release.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (luckRelat != null) {
            luckRelat.setVisibility(View.GONE);
        }
        if (svgLuckOnLine != null) {
            svgLuckOnLine.stopAnimation();
        }
        if (translationAnimator != null) {
            translationAnimator.cancel();
            translationAnimator.removeAllListeners();
            translationAnimator = null;
        }

        // Listeners are removed as well as cancelled, so AnimEndListener does not run on a
        // released view.
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }

        if(luckRelatRoot != null){
            luckRelatRoot.setVisibility(View.GONE);
        }
        if (assembleAnimatorSet!= null){
            assembleAnimatorSet.removeAllListeners();
        }
        if (rel_svg != null){
            rel_svg.setVisibility(View.GONE);
        }
    }

    void startTranslationAnimation(View view,long duration) {
        // Moves the view 10px down, to -10px, and back to 0 once per duration, with a linear,
        // endlessly restarting loop. It is kept in translationAnimator, so addLuckReward and
        // release can stop it.
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 10, -10, 0f);
        translationAnimator.setDuration(duration);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        translationAnimator.setRepeatMode(ValueAnimator.RESTART); // 每次从头开始
        translationAnimator.setInterpolator(new LinearInterpolator());
        translationAnimator.start();
    }

    /**
     * The hot-chat page that holds this view: its gift animations and voice gifts are set up
     * against it, as bindLifecycle does.
     */
    public void setCallback(LifecycleOwner lifecycleOwner) {
        bindLifecycle(lifecycleOwner);
    }

    /**
     * A gift the page's gift panel sent: handled as onGiftSend handles it (the room message goes
     * out, the banner and the luck reward are shown).
     */
    public void showGiftSend(GiftSendBean giftSendBean, int type, int type1) {
        onGiftSend(giftSendBean, type, type1);
    }

}
