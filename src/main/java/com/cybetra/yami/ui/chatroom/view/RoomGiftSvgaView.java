/*
 * Plays a chat room's gift effects: full-screen gift animations, vehicle entrance effects, two
 * lanes of gift banners and lucky-gift light effects. Messages arrive through the public
 * handle/show methods and EventBus subscribers, are filtered by room id and by flags, and then go
 * into giftQueue, banner1Queue/banner2Queue or luckQueue. The head of giftQueue is the item being
 * shown, and onSvgaEnd and playNextCar drop it and start the next one. Type-1 entries go to
 * CarView and all other entries go to showFirstAnimation. Every constructor registers with
 * EventBus, so release must be called; bindLifecycle sets up playback and listeners, and setRoomId
 * must run before messages arrive because an empty roomId drops most of them.
 */
package com.cybetra.yami.ui.chatroom.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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
import com.huancai.shuangyu.R;
import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.GiftMessageLuckBean;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RoomGiftSvgaView extends RelativeLayout {

    @BindView(R.id.frame_anim1)
    GiftHfLayout giftFrameLayout1;
    @BindView(R.id.frame_anim2)
    GiftHfLayout giftFrameLayout2;

    @BindView(com.cybetra.yami.R.id.view_vCar)
    CarView mCarView;
    @BindView(com.cybetra.yami.R.id.svg)
    SVGAImageView mSVGAImageView;
    @BindView(R.id.rel_svg)
    RelativeLayout rel_svg;

    /**
     * The head is the entry now playing and is removed only after it finishes, so a size of 1
     * right after an add means nothing else was waiting. Vehicle entries (animation type 1) share
     * this queue with gift animations.
     */
    LinkedList<MessageGiftAnimationBean> giftQueue = new LinkedList<>();

    /**
     * Banner lane 1, shown on giftFrameLayout1. Its head is the banner on screen, and
     * enqueueBanner compares incoming banners to it by bannerMsgNo.
     */
    private LinkedList<MessageGiftBannerBean> banner1Queue = new LinkedList<>();
    /**
     * Banner lane 2, shown on giftFrameLayout2, with the same head rule as lane 1.
     */
    private LinkedList<MessageGiftBannerBean> banner2Queue = new LinkedList<>();
    /**
     * Appended to bannerMsgNo by showBannerGift. It only grows while this view exists.
     */
    private int bannerSeq;

    /**
     * Only entries with a non-empty reward list are added, in enqueueLuck.
     */
    LinkedList<GiftMessageLuckBean> luckQueue = new LinkedList<>();
    private VoiceGiftUtil voiceGiftUtil;
    /**
     * While true, onShowVCar ignores every welcome event.
     */
    private boolean showCar;
    /**
     * Starts empty. Every path that checks TextUtils.isEmpty(roomId) drops its message until
     * setRoomId is called.
     */
    private String roomId = "";
    /**
     * Blocks handleGiftMessage, handleBanner, onGiftSent and enqueueBanner while true.
     */
    private boolean showBigSvga;
    /**
     * Blocks vehicle entrances, gift messages, banners from handleBanner and banners from
     * onGiftSent while true.
     */
    private boolean inUnity;
    /**
     * While true, onGiftSent skips banners whose receiver uid is the current user's uid.
     */
    private boolean sendSelfAnimateOn;
    Context context;

    ObjectAnimator pulseAnimator;

    @BindView(R.id.tv_gei)
    TextView tv_gei;
    @BindView(R.id.tv_songle)
    TextView tv_songle;
    @BindView(R.id.tv_sender)
    TextView tv_sender;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_giftname)
    TextView tv_giftname;
    @BindView(R.id.svg_pao)
    SVGAImageView svgPao;

    @BindView(R.id.svg_one)
    SVGAImageView svgLuckOnLine;
    @BindView(R.id.luckRelat)
    RelativeLayout luckRelat;
    @BindView(R.id.luckRelatRoot)
    RelativeLayout luckRelatRoot;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;

    /**
     * Replaced by each fadeView call, so release, reset and enqueueLuck can cancel only the most
     * recent fade.
     */
    private ObjectAnimator alphaAnimator;
    /**
     * Set by startFloatAnimation. It repeats forever, so it must be cancelled explicitly, which
     * release, reset and enqueueLuck do.
     */
    private ObjectAnimator floatAnimator;
    AnimatorSet animatorSet;

    @BindView(R.id.line_bottomgift)
    LinearLayout line_bottomgift;

    @BindView(R.id.video_gift_container)
    FrameLayout mVideoGiftContainer;

    @BindView(R.id.iv_svgbg)
    ImageView iv_svgbg;

    /**
     * Created on first use in playSvga and reused for every later asset decode.
     */
    private SVGAParser svgaParser;
    @BindView(R.id.iv_box_gift)
    ImageView mIvBoxGift;
    @BindView(com.cybetra.yami.R.id.ll_banner_gift)
    LinearLayout mLlBannerGift;
    /**
     * The value 1 selects one of the two place labels passed to CarView, and any other value
     * selects the other. The value 2 also recentres the banner container in setRoomId.
     */
    private int roomType;

    public RoomGiftSvgaView(Context context) {
        super(context);
        initView(context);
    }

    public RoomGiftSvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomGiftSvgaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates layout_svg into this view, binds the fields and registers with EventBus. Every
     * constructor comes here, so each instance stays registered until release is called. The
     * box-gift icon is pushed down by half the screen height, and the lucky-gift SVGA view is
     * sized to the full screen width and 215dp tall.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.layout_svg, this);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvBoxGift.getLayoutParams();
        layoutParams.topMargin = ScreenUtils2.getScreenHeight(this.context) / 2;

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) svgLuckOnLine.getLayoutParams();
        layoutParams1.height = DensityUtils.dp2px(215);
        layoutParams1.width = ScreenUtils2.getScreenWidth(this.context);
        svgLuckOnLine.setLayoutParams(layoutParams1);
    }


    /**
     * Creates the shared VoiceGiftUtil on mSVGAImageView with the video container, ties CarView to
     * the lifecycle and then attaches listeners. setListeners dereferences voiceGiftUtil, so this
     * order is required. Methods that create VoiceGiftUtil lazily do so without the video
     * container or a listener.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        voiceGiftUtil.initVideoContainer(getContext(), mVideoGiftContainer);
        mCarView.bindLifecycle(lifecycleOwner);
        setListeners();
    }


    /**
     * Unregisters from EventBus, stops the SVGA, car, video and lucky-gift animations, cancels the
     * animators, hides the luck and SVGA containers and drops pending handler messages. It does
     * not empty the queues; reset and clearQueues do that.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        if (mSVGAImageView != null) {
            if (mSVGAImageView.isAnimating()) {
                mSVGAImageView.stopAnimation(true);
            }
        }
        if (mCarView != null) {
            mCarView.clear();
        }
        if (voiceGiftUtil != null) {
            voiceGiftUtil.stop().stopVideo();
        }

        if (svgPao != null) {
            svgPao.stopAnimation();
        }

        if (svgLuckOnLine != null) {
            svgLuckOnLine.stopAnimation();
        }

        if (luckRelat != null) {
            luckRelat.clearAnimation();
        }

        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator.removeAllListeners();
            floatAnimator = null;
        }

        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }

        if (luckRelatRoot != null) {
            luckRelatRoot.setVisibility(View.GONE);
        }
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        if (rel_svg != null) {
            rel_svg.setVisibility(View.GONE);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Drops the finished head of giftQueue and starts the new head. Type 1 goes to CarView, using
     * the mystery nickname when mysteryStatus is 1, and any other type goes to showFirstAnimation.
     * An empty queue clears CarView. Exceptions are swallowed, so a failure leaves the queue as it
     * is after the removal.
     */
    final void playNextCar() {
        try {
            mCarView.setVisibility(View.GONE);
            if (giftQueue != null && !giftQueue.isEmpty()) {
                giftQueue.removeFirst();
            }

            // Null when the removal above emptied the queue, which routes to the clear branch.
            final MessageGiftAnimationBean entity = giftQueue != null && giftQueue.size() > 0 ? giftQueue.getFirst() : null;


            if (entity != null) {
                if (entity.getAnimationType() == 1) { // 是 座驾
                    if (entity.mysteryStatus != null && entity.mysteryStatus == 1) {
                        // roomType 1 picks the first place label and every other room type picks
                        // the second.
                        mCarView.show(entity.getAnimateUrl(), UserInfoUtils.getMysteryNickName(getContext()), entity.giftName, roomType == 1 ? "直播间" : "派对");
                    } else {
                        mCarView.show(entity.getAnimateUrl(), entity.sendNickName, entity.giftName, roomType == 1 ? "直播间" : "派对");
                    }
                } else {
                    showFirstAnimation();
                }
            } else {
                mCarView.clear();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Wires CarView, the shared VoiceGiftUtil and the lucky-gift SVGA view to listener objects
     * that hold this view. It needs voiceGiftUtil to be non-null, which bindLifecycle guarantees.
     */
    private void setListeners() {
        mCarView.setBigGiftListener(new BigGiftListener(this));

        voiceGiftUtil.setListener(new GiftAnimationListener(this));

        svgLuckOnLine.setCallback(new SvgaCallback(this));
    }


    /**
     * Handles the "SHOW_VCAR" EventBus tag by building a type-1 entry and appending it to
     * giftQueue. It starts CarView at once only if neither view is animating and this entry is the
     * only one queued; otherwise it waits its turn. For example, with an empty queue the size
     * becomes 1 and it shows now, while with a gift at the head the size becomes 2 and it waits.
     */
    @Subscriber(tag = "SHOW_VCAR")
    public void onShowVCar(MessageWelcomeBean data) {

        if (showCar)
            return;

        if (inUnity || mSVGAImageView == null || mCarView == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getVcarUrl())) {
            return;
        }
        final MessageGiftAnimationBean entity = new MessageGiftAnimationBean();
        entity.setAnimateUrl(data.getVcarUrl());
        entity.setGiftName(data.getVcarName());
        entity.setSendNickName(data.getSendUser().getName());
        entity.setAnimationType(1);//是座驾
        giftQueue.add(entity);

        if (!mSVGAImageView.isAnimating() && !mCarView.isAnimating() && giftQueue.size() == 1) {
            // The entity's own mysteryStatus is never set here, so the sender's status is read
            // directly.
            if (data.getSendUser().mysteryStatus != null && data.getSendUser().mysteryStatus == 1) {
                mCarView.show(entity.getAnimateUrl(), UserInfoUtils.getMysteryNickName(getContext()), entity.getGiftName(), roomType == 1 ? "直播间" : "派对");
            } else {
                mCarView.show(entity.getAnimateUrl(), entity.getSendNickName(), entity.getGiftName(), roomType == 1 ? "直播间" : "派对");
            }

        }
    }

    /**
     * Handles the "OPEN_BOX_GIFT_REQUEST_OK" tag. A RoomBoxGiftBean becomes a single-play,
     * non-vehicle entry flagged isBoxGift, and any other payload type is ignored.
     */
    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    public void openBoxGiftRequestOk(Object object) {
        if (object instanceof RoomBoxGiftBean) {
            RoomBoxGiftBean boxGiftBean = (RoomBoxGiftBean) object;

            MessageGiftAnimationBean boxGiftBeanTemp = new MessageGiftAnimationBean();
            boxGiftBeanTemp.animateUrl = (boxGiftBean.getAnimateUrl());
            boxGiftBeanTemp.animationType = 0;
            boxGiftBeanTemp.giftNum = 1;
            boxGiftBeanTemp.isBoxGift = (true);
            boxGiftBeanTemp.mysteryStatus = boxGiftBean.mysteryStatus;
            boxGiftBeanTemp.giftIcon = boxGiftBean.getStaticIcon();
            // viewReceiveName gets the current time in milliseconds as text.
            boxGiftBeanTemp.setViewReceiveName("" + System.currentTimeMillis());
            queueGiftAnimation(boxGiftBeanTemp);
        }
    }

    /**
     * Hides the box-gift icon, creates VoiceGiftUtil if bindLifecycle has not run, and passes on
     * only gifts whose target id equals the current room.
     */
    public void showGiftAnimation(MessageGiftAnimationBean boxGiftBeanTemp) {
        mIvBoxGift.setVisibility(View.GONE);
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        }
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(boxGiftBeanTemp.getTargetId(), roomId)) {
            enqueueGift(boxGiftBeanTemp);
        }
    }

    //Queue gift animation 队列礼物动画
    private void queueGiftAnimation(MessageGiftAnimationBean gift) {
        // The empty check runs before the add below, so playback starts only when this gift
        // becomes the head. Box gifts play with no caption layer, and the text background is
        // hidden.
        if (giftQueue.isEmpty() && !TextUtils.isEmpty(gift.getQualityAnimateUrl())) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, gift.getQualityAnimateUrl());
            adjustBannerSize();
        }

        if (!TextUtils.isEmpty(gift.getQualityAnimateUrl())) {
            // Adds the same object giftNum times, so it plays once per unit as each head is
            // removed. A giftNum of 3 gives three entries, and a giftNum of 0 or less adds none.
            for (int i = 0; i < gift.giftNum; i++) {
                giftQueue.add(gift);
            }
        }
    }

    /**
     * Video URLs, meaning isVideoUrl or a ".mp4" suffix, go through giftQueue and start
     * immediately only when the queue was empty. SVGA URLs bypass the queue and go straight to
     * VoiceGiftUtil. Other URLs only get their text set when the queue is empty.
     */
    public void enqueueGift(MessageGiftAnimationBean gift) {

        // The empty check runs before any add, so a video starts only when nothing else is queued.
        // The caption texts are written here for any non-empty URL, SVGA included, and the SVGA
        // branch below writes them again.
        if (giftQueue.isEmpty() && !TextUtils.isEmpty(gift.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(gift.getQualityAnimateUrl())
                    || gift.getQualityAnimateUrl().endsWith(".mp4")) {
                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(View.VISIBLE);
                }
                // Passing line_bottomgift makes the caption row part of this playback.
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, gift.getQualityAnimateUrl());
            }


            if (gift.mysteryStatus != null && gift.mysteryStatus == 1) {
                tv_sender.setText(UserInfoUtils.getMysteryNickName(getContext()));
            } else {
                tv_sender.setText(gift.sendNickName);
            }

            tv_gei.setText("给");
            tv_receiver.setText(gift.receiveNickName);
            tv_songle.setText("送了");
            tv_giftname.setText(gift.giftName);
            adjustBannerSize();
        }
        if (!TextUtils.isEmpty(gift.getQualityAnimateUrl())) {

            if (UrlUtils.isVideoUrl(gift.getQualityAnimateUrl())
                    || gift.getQualityAnimateUrl().endsWith(".mp4")) {
                // The video entry joins the queue after its playback has started, so it stays the
                // head until onSvgaEnd removes it.
                giftQueue.add(gift);
            } else if (UrlUtils.isSvgaUrl(gift.getQualityAnimateUrl())) {
                rel_svg.setVisibility(View.VISIBLE);
                line_bottomgift.setVisibility(View.VISIBLE);
                // A fresh VoiceGiftUtil is created for every SVGA gift instead of using the shared
                // field, and the listener from setListeners is not set on it here. The cast
                // requires this view to have been built with an Activity context.
                new VoiceGiftUtil((Activity) context, mSVGAImageView).loadLayers(rel_svg, line_bottomgift, gift.getQualityAnimateUrl());
                if (gift.mysteryStatus != null && gift.mysteryStatus == 1) {
                    tv_sender.setText(UserInfoUtils.getMysteryNickName(getContext()));
                } else {
                    tv_sender.setText(gift.sendNickName);
                }

                tv_gei.setText("给");
                tv_receiver.setText(gift.receiveNickName);
                tv_songle.setText("送了");
                tv_giftname.setText(gift.giftName);
                adjustBannerSize();
            }
        }

    }

    /**
     * Routes exactly like enqueueGift, but the caption text comes from setAssembleGiftInfo.
     */
    public void enqueueAssembleGift(MessageGiftAnimationBean gift, String msgIdentifier) {

        if (giftQueue.isEmpty() && !TextUtils.isEmpty(gift.getQualityAnimateUrl())) {
            if (UrlUtils.isVideoUrl(gift.getQualityAnimateUrl())
                    || gift.getQualityAnimateUrl().endsWith(".mp4")) {
                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(View.VISIBLE);
                }
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, gift.getQualityAnimateUrl());
            }

            setAssembleGiftInfo(gift);
            adjustBannerSize();
        }
        if (!TextUtils.isEmpty(gift.getQualityAnimateUrl())) {

            if (UrlUtils.isVideoUrl(gift.getQualityAnimateUrl())
                    || gift.getQualityAnimateUrl().endsWith(".mp4")) {
                giftQueue.add(gift);

            } else if (UrlUtils.isSvgaUrl(gift.getQualityAnimateUrl())) {
                rel_svg.setVisibility(View.VISIBLE);
                line_bottomgift.setVisibility(View.VISIBLE);
                new VoiceGiftUtil((Activity) context, mSVGAImageView).loadLayers(rel_svg, line_bottomgift, gift.getQualityAnimateUrl());
                setAssembleGiftInfo(gift);
                adjustBannerSize();
            }
        }

    }

    /**
     * Drops the message when it has no gift object or when showBigSvga or inUnity is set. For code
     * 212, a message received by the current user has its identifier saved as unread, and it is
     * shown only if the current user is the receiver or sender. For other codes, it is shown
     * unless that identifier was already saved, so a gift already handled under code 212 does not
     * play twice.
     */
    public void handleGiftMessage(MessageGiftBean chatRoomMessage, int code) {
        if (chatRoomMessage.getGiftMsgVO() == null || showBigSvga || inUnity) {
            return;
        }
        if (code == 212) {
            if (TextUtils.equals(chatRoomMessage.receiveUserUid, UserUtils.getUid())) {
                ChatRoomGiftDao.saveChatroomUnread(getContext(), chatRoomMessage.getMsgIdentifier());
            }
            if (TextUtils.equals(chatRoomMessage.receiveUserUid, UserUtils.getUid()) || TextUtils.equals(chatRoomMessage.getSendUser().getUid(), UserUtils.getUid())) {
                showGiftMessage(chatRoomMessage);
            }
        } else {
            if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(chatRoomMessage.msgIdentifier)) {
                showGiftMessage(chatRoomMessage);
            }
        }
    }

    /**
     * Ensures VoiceGiftUtil exists, then passes on only messages for the current room whose gift
     * has a non-empty quality animation URL.
     */
    private void showGiftMessage(MessageGiftBean chatRoomMessage) {
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView);
        }
        MessageGiftAnimationBean entity = chatRoomMessage.getGiftMsgVO();
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId) && entity != null) {
            if (!TextUtils.isEmpty(entity.getQualityAnimateUrl())) {
                enqueueGift(entity);
            }
        }
    }

    /**
     * Visits every receiver and rechecks for a usable banner each time, skipping a null banner or
     * type 0. For a single receiver or when allMacFlag is not 1, it writes that receiver into the
     * shared bannerMsgVO and enqueues a copy, so every banner keeps its own receiver. Otherwise
     * only index 0 enqueues one banner with the fixed group label. For example, three receivers
     * with allMacFlag 1 give one banner, and with allMacFlag 0 they give three.
     */
    public void showBannerMessages(final ChatRoomMessageGiftBean chatRoomMessage) {
        for (int i = 0; i < chatRoomMessage.receiverList.size(); i++) {
            if (chatRoomMessage.bannerMsgVO == null || chatRoomMessage.bannerMsgVO.type == 0) {
                continue;
            }
            if (chatRoomMessage.receiverList.size() == 1 || chatRoomMessage.allMacFlag != 1) {//非全麦
                chatRoomMessage.bannerMsgVO.setTargetId(roomId);
                chatRoomMessage.bannerMsgVO.receiveUserHead = chatRoomMessage.receiverList.get(i).receiveHeadUrl;
                chatRoomMessage.bannerMsgVO.receiveUserNickName = chatRoomMessage.receiverList.get(i).receiveNickName;

                if (chatRoomMessage.sendUser != null && chatRoomMessage.sendUser.mysteryStatus != null) {
                    chatRoomMessage.bannerMsgVO.mysteryStatus = chatRoomMessage.sendUser.mysteryStatus;
                }


                if (!TextUtils.isEmpty(roomId)) {
                    chatRoomMessage.bannerMsgVO.timeStamp = System.currentTimeMillis();
                    // The second argument tells copyBannerBean whether there is exactly one
                    // receiver.
                    enqueueBanner(GiftUtils.copyBannerBean(chatRoomMessage.bannerMsgVO, chatRoomMessage.receiverList.size() == 1));
                }
            } else if (i == 0) {//全麦
                chatRoomMessage.bannerMsgVO.setTargetId(roomId);
                chatRoomMessage.bannerMsgVO.receiveUserNickName = ("全麦");

                if (chatRoomMessage.sendUser != null && chatRoomMessage.sendUser.mysteryStatus != null) {
                    chatRoomMessage.bannerMsgVO.mysteryStatus = chatRoomMessage.sendUser.mysteryStatus;
                }


                if (!TextUtils.isEmpty(roomId)) {
                    chatRoomMessage.bannerMsgVO.timeStamp = System.currentTimeMillis();
                    enqueueBanner(GiftUtils.copyBannerBean(chatRoomMessage.bannerMsgVO, true));
                }
            }
        }
    }

    /**
     * Keeps only banners whose target is the current room. Type 0 is ignored, the showBigSvga and
     * inUnity flags block it, and banners to the current user are skipped when sendSelfAnimateOn
     * is set.
     */
    public void onGiftSent(GiftSendBean event) {
        if (event.bannerMsgVO == null || TextUtils.isEmpty(roomId) || !TextUtils.equals(event.bannerMsgVO.getTargetId(), roomId)) {
            return;
        }
        // The timestamp is written before the type and flag checks, so it changes even when the
        // banner is dropped.
        event.bannerMsgVO.timeStamp = (System.currentTimeMillis());
        BaseBean baseBean = event.bannerMsgVO;
        if (baseBean == null || baseBean.type == 0) {
            return;
        }
        if (showBigSvga || inUnity) {
            return;
        }
        if (UserUtils.getUid().equals(event.receiveUserUid) && sendSelfAnimateOn) {
            return;
        }

        enqueueBanner(event.bannerMsgVO);
    }

    private void showBannerGift(MessageGiftBannerBean gift) {
        // bannerCount 1 keeps enqueueBanner from dropping it. bannerMsgNo is the millisecond
        // timestamp plus a running sequence number, so calls within the same millisecond stay
        // separate banners in enqueueBanner.
        gift.timeStamp = (System.currentTimeMillis());
        gift.bannerCount = (1);
        gift.giftNum = (1);
        gift.nobleIcon = ("https://image.example/gift/image/1567071905322.svga");
        gift.bannerUrl = ("" + gift.timeStamp);
        gift.bannerMsgNo = ("" + gift.timeStamp + "_" + (bannerSeq++));
        enqueueBanner(gift);
    }

    /**
     * Requires a banner, a sender and a non-empty sender customer id. A copy of bannerMsgVO is
     * filled in and enqueued once per receiver.
     */
    public void showBannerForEachReceiver(ChatRoomMessageGiftBean chatRoomMessage) {
        if (chatRoomMessage.getBannerMsgVO() == null || chatRoomMessage.getSendUser() == null || TextUtils.isEmpty(chatRoomMessage.getSendUser().getCustomerId())) {
            return;
        }
        for (int i = 0; i < chatRoomMessage.receiverList.size(); i++) {
            // A fresh copy per receiver stops iterations from overwriting each other.
            // showBannerGift then replaces the counts and bannerMsgNo, so each copy becomes its
            // own banner instead of a combo.
            MessageGiftBannerBean item = GiftUtils.copyBannerBean(chatRoomMessage.getBannerMsgVO(), chatRoomMessage.receiverList.size() == 1);

            item.receiveUserHead = (chatRoomMessage.receiverList.get(i).receiveHeadUrl);
            item.receiveUserNickName = (chatRoomMessage.receiverList.get(i).receiveNickName);
            item.sendUserHead = (chatRoomMessage.getSendUser().getPortrait());
            item.sendUserNickName = (chatRoomMessage.getSendUser().getName());
            showBannerGift(item);
        }
    }

    /**
     * Uses the same code-212 unread bookkeeping as handleGiftMessage, applied to the banner part
     * of the message.
     */
    public void handleBanner(MessageGiftBean chatRoomMessage, int code) {
        if (chatRoomMessage.getBannerMsgVO() == null || showBigSvga || inUnity) {
            return;
        }
        if (code == 212) {
            if (TextUtils.equals(chatRoomMessage.receiveUserUid, UserUtils.getUid())) {
                ChatRoomGiftDao.saveChatroomUnread(getContext(), chatRoomMessage.getMsgIdentifier());
            }
            if (TextUtils.equals(chatRoomMessage.receiveUserUid, UserUtils.getUid()) || TextUtils.equals(chatRoomMessage.getSendUser().getUid(), UserUtils.getUid())) {
                showBanner(chatRoomMessage);
            }
        } else {
            if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(chatRoomMessage.msgIdentifier)) {
                showBanner(chatRoomMessage);
            }
        }
    }

    /**
     * Box gifts, where boxGiftFlag is "1", are enqueued for the current room even when the current
     * user sent them. Other gifts also need a sender customer id that differs from the current
     * user's.
     */
    private void showBanner(MessageGiftBean chatRoomMessage) {
        MessageGiftBannerBean messageGiftBannerBean = chatRoomMessage.getBannerMsgVO();
        if ("1".equals(chatRoomMessage.boxGiftFlag)) {
            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId)) {
                messageGiftBannerBean.timeStamp = (System.currentTimeMillis());
                enqueueBanner(messageGiftBannerBean);
            }
        } else {
            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId) && !TextUtils.equals(chatRoomMessage.getSendUser().getCustomerId(), UserUtils.getCustomerId())) {
                messageGiftBannerBean.timeStamp = (System.currentTimeMillis());
                enqueueBanner(messageGiftBannerBean);
            }
        }
    }

    /**
     * Writes this receiver into the shared giftMsgVO and enqueues a copy. The room check reads the
     * message's own target id, not the giftMsgVO target just set to roomId.
     */
    public void showGiftForReceiver(ChatRoomMessageGiftBean chatRoomMessage, final ChatRoomReceiverBean receiver) {
        mIvBoxGift.setVisibility(View.GONE);
        chatRoomMessage.giftMsgVO.setTargetId(roomId);
        chatRoomMessage.giftMsgVO.receiveNickName = (receiver.receiveNickName);

        if (chatRoomMessage.sendUser != null && chatRoomMessage.sendUser.mysteryStatus != null) {
            chatRoomMessage.giftMsgVO.mysteryStatus = chatRoomMessage.sendUser.mysteryStatus;
        }


        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId)) {
            enqueueGift(GiftUtils.copyAnimationBean(chatRoomMessage.giftMsgVO));
        }
    }

    /**
     * Routes a banner into one of two lanes in a fixed order. First it tries a combo on a lane
     * head with the same bannerMsgNo, then insertion beside the same message already in a lane.
     * Next it tries starting on an empty lane, and last it appends to the shorter lane.
     */
    public void enqueueBanner(MessageGiftBannerBean gift) {
        if (showBigSvga) {
            return;
        }
        // A bannerCount of 0 is never shown.
        if (gift.bannerCount == 0) {
            return;
        }
        if (!banner1Queue.isEmpty() && TextUtils.equals(banner1Queue.getFirst().bannerMsgNo, gift.bannerMsgNo)) {
            giftFrameLayout1.setIsLianji(true);
            // Only a higher count replays the number animation, so a late or repeated update
            // cannot lower the shown count. For example, with 5 showing, an incoming 3 changes
            // only the skin.
            if (gift.bannerCount > giftFrameLayout1.getCurrentBannerCount()) {
                giftFrameLayout1.setPreparePlayNumAnimation(gift.bannerUrl, gift.giftNum + "", gift.bannerCount + "", gift.bannerKeepTime, false);
            }
            giftFrameLayout1.setGiftSkin(gift.giftIcon);
        } else if (!banner1Queue.isEmpty() && GiftBannerUtils.containsMsg(banner1Queue, gift)) {
            if (GiftBannerUtils.insertAfterSameMsg(banner1Queue, gift)) {
                giftFrameLayout1.setGiftSkin(gift.giftIcon);

            }
        } else if (!banner2Queue.isEmpty() && TextUtils.equals(banner2Queue.getFirst().bannerMsgNo, gift.bannerMsgNo)) {
            giftFrameLayout2.setIsLianji(true);
            if (gift.bannerCount > giftFrameLayout2.getCurrentBannerCount()) {
                giftFrameLayout2.setPreparePlayNumAnimation(gift.bannerUrl, gift.giftNum + "", gift.bannerCount + "", gift.bannerKeepTime, false);
            }
            giftFrameLayout2.setGiftSkin(gift.giftIcon);
        } else if (!banner2Queue.isEmpty() && GiftBannerUtils.containsMsg(banner2Queue, gift)) {
            if (GiftBannerUtils.insertAfterSameMsg(banner2Queue, gift)) {
                giftFrameLayout2.setGiftSkin(gift.giftIcon);

            }
        } else if (banner1Queue.isEmpty() && !GiftBannerUtils.containsMsg(banner2Queue, gift)) {
            // The banner is started before it is added, so it becomes the head that the
            // bannerMsgNo check above matches. Lane 1 is used only if lane 2 does not already hold
            // the same message.
            GiftBannerUtils.startBanner(giftFrameLayout1, banner1Queue, gift);
            banner1Queue.add(gift);
            giftFrameLayout1.setIsLianji(false);
            giftFrameLayout1.setGiftSkin(gift.giftIcon);

        } else if (banner2Queue.isEmpty() && !GiftBannerUtils.containsMsg(banner1Queue, gift)) {
            GiftBannerUtils.startBanner(giftFrameLayout2, banner2Queue, gift);
            banner2Queue.add(gift);
            giftFrameLayout2.setIsLianji(false);
            giftFrameLayout2.setGiftSkin(gift.giftIcon);
        } else if (banner1Queue.size() == banner2Queue.size()) {
            banner1Queue.add(gift);
            giftFrameLayout1.setGiftSkin(gift.giftIcon);
        } else if (banner1Queue.size() > banner2Queue.size()) {
            banner2Queue.add(gift);
            giftFrameLayout2.setGiftSkin(gift.giftIcon);
        } else {
            banner1Queue.add(gift);
            giftFrameLayout1.setGiftSkin(gift.giftIcon);
        }
    }

    /**
     * 幸运礼物队列
     */
    public void enqueueLuck(GiftMessageLuckBean entity) {

        // With nothing queued, it cancels the lucky-gift animators, stops svgPao, hides the three
        // icons, shows the containers and plays a light effect chosen by reward count. One reward
        // plays the one asset, two plays the two asset and three or more plays the three asset. A
        // null or empty list plays nothing.
        if (luckQueue.isEmpty()) {
            if (floatAnimator != null) {
                floatAnimator.cancel();
                floatAnimator.removeAllListeners();
                floatAnimator = null;
            }

            if (alphaAnimator != null) {
                alphaAnimator.cancel();
                alphaAnimator = null;
            }
            svgPao.stopAnimation();
            image1.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);


            if (luckRelatRoot != null && luckRelatRoot.getVisibility() == GONE) {
                luckRelatRoot.setVisibility(VISIBLE);
            }
            if (svgLuckOnLine != null) {
                svgLuckOnLine.setVisibility(VISIBLE);
            }
            if (entity.getRewardMsgList() != null) {
                if (entity.getRewardMsgList().size() == 1) {
                    playSvga(svgLuckOnLine, "svga/luck_light_one.svga", 1);
                } else if (entity.getRewardMsgList().size() == 2) {
                    playSvga(svgLuckOnLine, "svga/luck_light_two.svga", 1);
                } else if (entity.getRewardMsgList().size() >= 3) {
                    playSvga(svgLuckOnLine, "svga/luck_light_three.svga", 1);
                }
            }
        }
        // The entry is queued after playback starts, so the first entry is the head while its
        // effect plays. For example, two rewards into an empty queue play luck_light_two and leave
        // a size of 1.
        if (entity.getRewardMsgList() != null && entity.getRewardMsgList().size() > 0) {
            luckQueue.add(entity);
            Log.e("intercept", "svgLuckOnLinesvgLuckOnLine 加入 :" + luckQueue.size());
        }

    }


    /**
     * Passes on only lucky gifts whose room id equals the current non-empty roomId.
     */
    public void handleLuckGift(GiftMessageLuckBean chatRoomMessage) {
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getGiftRoomId(), roomId)) { //房间过滤
            enqueueLuck(chatRoomMessage);
        }
    }

    /**
     * Empties all four queues, stops every animation, resets both banner layouts and drops pending
     * handler messages. Unlike release, it stays registered with EventBus, so the view keeps
     * receiving events afterwards.
     */
    public void reset() {
        if (mCarView != null) {
            mCarView.clear();
            mCarView.clear();
        }

        giftQueue.clear();
        banner1Queue.clear();
        banner2Queue.clear();
        luckQueue.clear();
        if (rel_svg != null) {
            rel_svg.setVisibility(GONE);
        }
        if (mSVGAImageView != null) {
            if (mSVGAImageView.isAnimating()) {
                mSVGAImageView.stopAnimation(true);
            }
        }
        if (luckRelatRoot != null) {
            luckRelatRoot.setVisibility(GONE);
        }

        if (svgPao != null) {
            svgPao.stopAnimation();
        }

        if (svgLuckOnLine != null) {
            svgLuckOnLine.stopAnimation();
        }

        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator.removeAllListeners();
            floatAnimator = null;
        }

        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
        if (giftFrameLayout1 != null) {
            giftFrameLayout1.reset();
        }
        if (giftFrameLayout2 != null) {
            giftFrameLayout2.reset();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (luckRelat != null) {
            luckRelat.clearAnimation();

        }

        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }

    }

    /**
     * Empties the queues without stopping anything, so effects already on screen run to their end.
     */
    public void clearQueues() {
        giftQueue.clear();
        banner1Queue.clear();
        banner2Queue.clear();
        luckQueue.clear();
    }

    /**
     * The svgPao parameter shadows the field of the same name. Type 1 hides the three reward icons
     * before decoding. The asset is decoded from the app assets, and the target view and type go
     * to SvgaPlayCallback.
     */
    private void playSvga(SVGAImageView svgPao, String url, int type) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }

        if (type == 1) {
            image1.setVisibility(GONE);
            image2.setVisibility(GONE);
            image3.setVisibility(GONE);
        }

        Log.e("intercept", "SVGAImageView getVisibility" + svgPao.getVisibility());
        svgaParser.decodeFromAssets(url, new SvgaPlayCallback(this, svgPao, type));

    }


    /**
     * Plays the head of giftQueue, so the queue must not be empty, or getFirst throws. Box gifts
     * play without a caption layer or background. Other gifts show the background and fill the
     * caption, using assemble wording when assembleGift is set.
     */
    private void showFirstAnimation() {


        if (giftQueue.getFirst().isBoxGift) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, giftQueue.getFirst().getQualityAnimateUrl());
        } else {
            if (iv_svgbg != null) {
                iv_svgbg.setVisibility(View.VISIBLE);
            }
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, giftQueue.getFirst().getQualityAnimateUrl());

            MessageGiftAnimationBean gift = giftQueue.getFirst();
            if (gift != null) {
                if (gift.assembleGift) {
                    setAssembleGiftInfo(gift);
                } else {
                    if (gift.mysteryStatus != null && gift.mysteryStatus == 1) {
                        tv_sender.setText(UserInfoUtils.getMysteryNickName(getContext()));
                    } else {
                        tv_sender.setText(gift.sendNickName);
                    }

                    tv_gei.setText("给");
                    tv_receiver.setText(gift.receiveNickName);
                    tv_songle.setText("送了");
                    tv_giftname.setText(gift.giftName);
                }

                adjustBannerSize();
            }
        }
    }

    final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Hides the caption and container, drops the finished head and starts the next entry with the
     * same dispatch as playNextCar. When nothing is left, it stops the SVGA, detaches the drawable
     * callback and clears the image and background, so the last frame is not held. Exceptions
     * there are swallowed.
     */
    final void onSvgaEnd() {
        if (line_bottomgift != null) {
            line_bottomgift.setVisibility(INVISIBLE);
        }
        if (rel_svg != null) {
            rel_svg.setVisibility(GONE);
        }

        if (giftQueue != null && !giftQueue.isEmpty()) {
            giftQueue.removeFirst();
        }

        if (giftQueue != null && !giftQueue.isEmpty()) {
            final MessageGiftAnimationBean entity = giftQueue.getFirst();
            if (entity.getAnimationType() == 1) { // 是 座驾
                if (entity.mysteryStatus != null && entity.mysteryStatus == 1) {
                    mCarView.show(entity.getAnimateUrl(), UserInfoUtils.getMysteryNickName(getContext()), entity.giftName, roomType == 1 ? "直播间" : "派对");
                } else {
                    mCarView.show(entity.getAnimateUrl(), entity.sendNickName, entity.giftName, roomType == 1 ? "直播间" : "派对");
                }

            } else {
                showFirstAnimation();
            }
        } else {
            try {
                if (mSVGAImageView != null) {
                    mSVGAImageView.stopAnimation(true);
                    Drawable mDrawable = mSVGAImageView.getDrawable();
                    if (mDrawable != null) {
                        mDrawable.setCallback(null);
                    }

                    mSVGAImageView.setImageDrawable(null);
                    mSVGAImageView.setBackgroundDrawable(null);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Bound to the main looper when the view is built. release and reset remove all of its pending
     * callbacks and messages.
     */
    Handler handler = new MainThreadHandler(this, Looper.getMainLooper());

    /**
     * image1 and image3 fade between the given alphas over 800ms. Any other view ignores fromx and
     * endx and fades 0 to 1 to 0 over 2000ms. Each call replaces alphaAnimator.
     */
    final void fadeView(final View view, float fromx, float endx, int type) {
        view.setVisibility(VISIBLE);

        if (view == image1 || view == image3) {
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", fromx, endx);
            alphaAnimator.setDuration(800);
        } else {
            alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f, 0f);
            alphaAnimator.setDuration(2000);
        }

        alphaAnimator.start();
        // The end listener receives the view and type, so what follows a fade depends on both.
        alphaAnimator.addListener(new FadeEndListener(this, view, type));
    }

    /**
     * Moves the view 10px down, then 10px up, then back to 0 along translationY. One cycle lasts
     * dry milliseconds, with linear timing, and it repeats until cancelled.
     */
    void startFloatAnimation(final View view, long dry) {
        floatAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 10f, -10f, 0f);
        floatAnimator.setDuration(dry);
        floatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        floatAnimator.setRepeatMode(ValueAnimator.RESTART);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.start();
    }

    /**
     * Enqueues the banner for one receiver, with the same split as showBannerMessages: per
     * receiver, or only at position 0 for the group case. It also requires the current room and a
     * sender other than the current user.
     */
    public void showGiftBanner(ChatRoomMessageGiftBean chatRoomMessage, final ChatRoomReceiverBean receiver, int position) {
        if (chatRoomMessage.receiverList.size() == 1 || chatRoomMessage.allMacFlag != 1) {
            chatRoomMessage.bannerMsgVO.setTargetId(roomId);
            chatRoomMessage.bannerMsgVO.receiveUserHead = (receiver.receiveHeadUrl);
            chatRoomMessage.bannerMsgVO.receiveUserNickName = (receiver.receiveNickName);
            if (chatRoomMessage.sendUser != null && chatRoomMessage.sendUser.mysteryStatus != null) {
                chatRoomMessage.bannerMsgVO.mysteryStatus = chatRoomMessage.sendUser.mysteryStatus;
            }


            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId) && !TextUtils.equals(chatRoomMessage.getSendUser().getCustomerId(), UserUtils.getCustomerId())) {
                chatRoomMessage.bannerMsgVO.timeStamp = (System.currentTimeMillis());
                enqueueBanner(GiftUtils.copyBannerBean(chatRoomMessage.bannerMsgVO, chatRoomMessage.receiverList.size() == 1));
            }
        } else if (position == 0) {
            chatRoomMessage.bannerMsgVO.setTargetId(roomId);
            chatRoomMessage.bannerMsgVO.receiveUserNickName = ("全麦");

            if (chatRoomMessage.sendUser != null && chatRoomMessage.sendUser.mysteryStatus != null) {
                chatRoomMessage.bannerMsgVO.mysteryStatus = chatRoomMessage.sendUser.mysteryStatus;
            }


            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(chatRoomMessage.getTargetId(), roomId) && !TextUtils.equals(chatRoomMessage.getSendUser().getCustomerId(), UserUtils.getCustomerId())) {
                chatRoomMessage.bannerMsgVO.timeStamp = (System.currentTimeMillis());
                enqueueBanner(GiftUtils.copyBannerBean(chatRoomMessage.bannerMsgVO, true));
            }
        }
    }

    /**
     * Does nothing if any caption view or the entity is null. It shows the sender, with the
     * mystery nickname when mysteryStatus is 1, replaces the connector text and clears the
     * receiver and second connector.
     */
    private void setAssembleGiftInfo(MessageGiftAnimationBean entity) {
        if (tv_sender == null || tv_gei == null || tv_receiver == null || tv_songle == null || tv_giftname == null || entity == null) {
            return;
        }

        //礼物名称颜色不相同的处理
        if (entity.mysteryStatus != null && entity.mysteryStatus == 1) {
            tv_sender.setText(UserInfoUtils.getMysteryNickName(getContext()));
        } else {
            tv_sender.setText(entity.sendNickName);
        }

        tv_gei.setText("触发了");

        tv_receiver.setText(null);

        tv_songle.setText(null);

        // Builds a multi-colour gift name in which the assemble name is yellow and the rest is
        // white.
        SpanUtils tvSpan = SpanUtils.with(tv_giftname)
                .append((CharSequence) entity.giftName).setForegroundColor(Color.WHITE)
                .append((CharSequence) "的").setForegroundColor(Color.WHITE)
                .append((CharSequence) entity.assembleName).setForegroundColor(Color.parseColor("#e3cc09"))
                .append((CharSequence) "组合特效").setForegroundColor(Color.WHITE);
        // create() applies the built spans to tv_giftname.
        tvSpan.create();
    }

    /**
     * Measures the current caption texts, so callers run it after setting them. The width is the
     * sum of the five text widths plus 50dp, and the height is width*171/818 in integer maths. For
     * example, 818px gives 171, and 1000px gives 209.
     */
    private void adjustBannerSize() {// 按文字总宽度和固定宽高比计算背景尺寸
        int parentwidth = DensityUtils.getTextWidth(tv_sender) + DensityUtils.getTextWidth(tv_receiver) + DensityUtils.getTextWidth(tv_giftname) +
                DensityUtils.getTextWidth(tv_gei) + DensityUtils.getTextWidth(tv_songle) + DensityUtils.dp2px(getContext(), 50.0F);

        int perhei = 818;
        int perwid = 171;
        int parentHeight = perwid * parentwidth / perhei;

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) iv_svgbg.getLayoutParams();
        layoutParams.width = parentwidth;
        layoutParams.height = parentHeight;
        iv_svgbg.setLayoutParams(layoutParams);
    }

    /**
     * roomType 2 centres the banner container vertically with a zero top margin. Other values
     * leave the parameters untouched, so a later call with another type does not undo that.
     */
    public void setRoomId(String roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mLlBannerGift.getLayoutParams();

        if (this.roomType == 2) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.topMargin = 0;
        }
    }

    public void setIsInUnity(boolean inUnity) {
        this.inUnity = inUnity;
    }

    public void setShowCar(boolean showCar) {
        this.showCar = showCar;
    }

    /**
     * Checked only when new gifts or banners arrive, so items already queued keep playing.
     */
    public void setShowBigSvga(boolean showBigSvga) {
        this.showBigSvga = showBigSvga;
    }

    public void setSendSelfAnimateOn(boolean sendSelfAnimateOn) {
        this.sendSelfAnimateOn = sendSelfAnimateOn;
    }

    /**
     * Shows the lucky-gift containers and plays the light effect chosen by reward count, as
     * enqueueLuck does. It does not touch luckQueue or cancel the running animators.
     */
    void showLuckGift(GiftMessageLuckBean luckNews) {
        if (luckRelatRoot != null && luckRelatRoot.getVisibility() == GONE) {
            luckRelatRoot.setVisibility(VISIBLE);
        }
        if (svgLuckOnLine != null) {
            svgLuckOnLine.setVisibility(VISIBLE);
        }
        Log.e("intercept", "svgLuckOnLinesvgLuckOnLine getVisibility :" + svgLuckOnLine.getVisibility());
        if (luckNews.getRewardMsgList() != null) {
            if (luckNews.getRewardMsgList().size() == 1) {
                playSvga(svgLuckOnLine, "svga/luck_light_one.svga", 1);
            } else if (luckNews.getRewardMsgList().size() == 2) {
                playSvga(svgLuckOnLine, "svga/luck_light_two.svga", 1);
            } else if (luckNews.getRewardMsgList().size() >= 3) {
                playSvga(svgLuckOnLine, "svga/luck_light_three.svga", 1);
            }
        }

    }

}
