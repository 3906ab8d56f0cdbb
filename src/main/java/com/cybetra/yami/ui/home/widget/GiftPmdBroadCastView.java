/*
 * A marquee banner that slides one broadcast message across the screen: either a noble-title
 * announcement (type equal to nobleType) or a gift notice. layoutBubble fills the texts, measures
 * the banner width into currentWidth and sizes the background. setData fills the views again, sets
 * the click listener and starts the scroll, whose exit distance uses that width. The translation
 * animation reports its start and end through OnEndAnimListener, which is held weakly, and
 * stopScroll hides the view and cancels the animation.
 */
package com.cybetra.yami.ui.home.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class GiftPmdBroadCastView extends RelativeLayout {
    private View rootView;
    private TextView senderNameView;
    private TextView receiverNameView;
    private TextView giftNameView;
    private ImageView bgView;
    private ImageView giftIconView;
    private RelativeLayout contentLayout;
    /**
     * Total scroll time in milliseconds, split into equal thirds for entering, holding and
     * leaving.
     */
    long animDuration = 12000;
    private LayoutInflater inflater;
    private int startX;
    /**
     * Banner width in pixels; the scroll moves the view this far past the left edge. It stays 0
     * until layoutBubble or setCurrentWidth sets it.
     */
    private int currentWidth = 0;
    private TextView sendToView, watchView, boxGiftNameView, boxGetView;

    public GiftPmdBroadCastView(Context context) {
        this(context, null);
    }

    /**
     * Kept so stopScroll can cancel it; each startScroll replaces it.
     */
    ObjectAnimator translateAnimator;

    //贵族
    private ConstraintLayout nobleLayout;
    private ImageView nobleIconView;
    private TextView createNameView, createHintView, createForNameView, createAfterView, nobleNameView, nobleAfterView;

    /**
     * Message type that selects the noble layout; every other type is drawn as a gift notice.
     */
    private int nobleType = 401;

    OnEndAnimListener endListener;


    /**
     * The view starts invisible until a scroll begins. With attachToRoot set to true, inflate
     * returns this view itself, so rootView and its click listener cover the whole banner.
     */
    private void initViews() {
        this.setVisibility(INVISIBLE);
        inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(R.layout.layout_giftpmd_view, this, true);
        senderNameView = rootView.findViewById(R.id.tv_sendername);
        sendToView = rootView.findViewById(R.id.tv_songgei);
        contentLayout = rootView.findViewById(R.id.relall);
        watchView = rootView.findViewById(R.id.tv_weiguan);

        receiverNameView = rootView.findViewById(R.id.tv_receivername);
        giftNameView = rootView.findViewById(com.huancai.shuangyu.R.id.tv_giftname);
        giftIconView = rootView.findViewById(R.id.iv_gift);
        bgView = rootView.findViewById(R.id.iv_bg);
        boxGetView = rootView.findViewById(R.id.tv_box_get);
        boxGiftNameView = rootView.findViewById(R.id.tv_box_gift_name);
        nobleLayout = rootView.findViewById(R.id.cLULevel);
        nobleIconView = rootView.findViewById(R.id.ivNobleIcon);
        createNameView = rootView.findViewById(R.id.tvCreateName);
        createHintView = rootView.findViewById(R.id.tvCreateForNameHint);
        createForNameView = rootView.findViewById(R.id.tvCreateForName);
        createAfterView = rootView.findViewById(R.id.tvCreateForNameAfter);
        nobleNameView = rootView.findViewById(R.id.tvNobleName);
        nobleAfterView = rootView.findViewById(R.id.tvNobleNameAfter);
        // A 5dp left offset where the banner pauses during the hold phase.
        startX = DensityUtils.dp2px(5);
    }

    /**
     * Lets a caller supply a width measured elsewhere, in place of layoutBubble.
     */
    public void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    /**
     * Fills the visible layout for the message and starts scrolling at once. It does not measure,
     * so currentWidth must already match this message; otherwise the banner leaves by the previous
     * message's distance.
     */
    public void setData(MessageGiftMarqueeBean messageBean) {
        if (messageBean.type == nobleType) {//贵族
            contentLayout.setVisibility(View.GONE);
            nobleLayout.setVisibility(View.VISIBLE);
            nobleIconView.setImageResource(NobleUtils.getBadgeBackground(messageBean.nobleLevel));
            bgView.setImageResource(NobleUtils.getMarqueeIcon(messageBean.nobleLevel));
            createNameView.setText(messageBean.sendUserNickName);
            // Levels below 5 hide the room name and clear the click listener. Level 5 and above show
            // the receiver (roomType 1) or else the room name, and become clickable.
            if (messageBean.nobleLevel < 5) {
                createForNameView.setVisibility(View.GONE);
                rootView.setOnClickListener(null);
                createAfterView.setText("本房间获得了");
                nobleAfterView.setText("，恭喜Ta");
            } else {
                createForNameView.setVisibility(View.VISIBLE);
                if (messageBean.roomType == 1) {
                    createForNameView.setText(messageBean.receiveUserNickName);
                } else {
                    createForNameView.setText(messageBean.roomName);
                }
                createAfterView.setText("的房间获得了");
                nobleAfterView.setText("，快来围观吧");
                rootView.setOnClickListener(new GiftMarqueeClickListener(this, messageBean));
            }
            nobleNameView.setText(messageBean.nobleName);
        } else {//礼物
            // RESOURCE caches the decoded, transformed images on disk rather than the source data.
            RequestOptions opts = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // The flag is the string "1". For a box gift, the counted item is the box name and the
            // gift's own name goes to a separate view. Null or any other value takes the plain
            // path, which hides and clears those extra views.
            if ("1".equals(messageBean.boxGiftFlag)) {
                boxGetView.setVisibility(View.VISIBLE);
                boxGiftNameView.setVisibility(View.VISIBLE);
                boxGiftNameView.setText(messageBean.giftName);
                giftNameView.setText(messageBean.giftNum + "个" + messageBean.boxGiftName);
            } else {
                boxGetView.setVisibility(View.GONE);
                boxGiftNameView.setVisibility(View.GONE);
                boxGiftNameView.setText("");
                giftNameView.setText(messageBean.giftNum + "个" + messageBean.giftName);
            }
            Glide.with(getContext()).load(messageBean.giftIcon).apply(opts).into(giftIconView);

            bgView.setImageResource(R.mipmap.pmdbg_icon);
            contentLayout.setVisibility(View.VISIBLE);
            nobleLayout.setVisibility(View.GONE);
            senderNameView.setText(messageBean.sendUserNickName);
            receiverNameView.setText(messageBean.receiveUserNickName);
            Glide.with(getContext()).load(messageBean.pmdBackUrl).apply(opts).into(bgView);
            rootView.setOnClickListener(new GiftMarqueeItemClickListener(this, messageBean));
        }
        startScroll(messageBean);
    }

    public void setOnEndAnimListener(OnEndAnimListener l) {
        this.endListener = l;
    }

    /**
     * Measures with UNSPECIFIED on both axes, so a text view reports its full single-line width
     * regardless of the space its parent offers.
     */
    public int measureViewWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    /**
     * The one-argument constructor delegates here, so initViews runs for both constructors.
     */
    public GiftPmdBroadCastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Sets the same texts and images as setData but adds no click listener or animation. It then
     * sums the natural widths of the text pieces, plus the horizontal padding from DensityUtils
     * and 50dp. That sum becomes currentWidth and the background width, the background is made
     * 24dp tall, and the width is returned to the caller.
     */
    public int layoutBubble(MessageGiftMarqueeBean messageBean) {
        if (messageBean.type == nobleType) {//贵族
            nobleIconView.setImageResource(NobleUtils.getBadgeBackground(messageBean.nobleLevel));
            bgView.setImageResource(NobleUtils.getMarqueeIcon(messageBean.nobleLevel));
            contentLayout.setVisibility(View.GONE);
            nobleLayout.setVisibility(View.VISIBLE);
            createNameView.setText(messageBean.sendUserNickName);
            if (messageBean.nobleLevel < 5) {
                createForNameView.setVisibility(View.GONE);
                createForNameView.setText("");
                createAfterView.setText("本房间获得了");
                nobleAfterView.setText("，恭喜Ta");
            } else {
                createForNameView.setVisibility(View.VISIBLE);
                if (messageBean.roomType == 1) {
                    createForNameView.setText(messageBean.receiveUserNickName);
                } else {
                    createForNameView.setText(messageBean.roomName);
                }
                createAfterView.setText("的房间获得了");
                nobleAfterView.setText("，快来围观吧");
            }
            nobleNameView.setText(messageBean.nobleName);
            // createHintView is always counted. createForNameView is counted even when it is
            // hidden below level 5, but its text is cleared above, so it measures as empty.
            currentWidth = measureViewWidth(createNameView) + measureViewWidth(createHintView) + measureViewWidth(createForNameView) + measureViewWidth(createAfterView) + measureViewWidth(nobleNameView) + measureViewWidth(nobleAfterView) + DensityUtils.getHorizontalPadding(getContext()) + DensityUtils.dip2px(getContext(), 50f);
        } else {//礼物
            bgView.setImageResource(R.mipmap.pmdbg_icon);
            contentLayout.setVisibility(View.VISIBLE);
            nobleLayout.setVisibility(View.GONE);
            senderNameView.setText(messageBean.sendUserNickName);
            receiverNameView.setText(messageBean.receiveUserNickName);
            if ("1".equals(messageBean.boxGiftFlag)) {
                boxGiftNameView.setText(messageBean.giftName);
                giftNameView.setText(messageBean.giftNum + "个" + messageBean.boxGiftName);
            } else {
                boxGiftNameView.setText("");
                giftNameView.setText(messageBean.giftNum + "个" + messageBean.giftName);
            }
            // The box-gift views add width only when the flag is "1", matching when setData shows
            // them.
            currentWidth = measureViewWidth(senderNameView) + measureViewWidth(sendToView) + measureViewWidth(receiverNameView) + measureViewWidth(giftNameView) + ("1".equals(messageBean.boxGiftFlag) ? measureViewWidth(boxGetView) + measureViewWidth(boxGiftNameView) : 0) + DensityUtils.getHorizontalPadding(getContext()) + DensityUtils.dip2px(getContext(), 50f);
        }
        // bgView must sit directly in a RelativeLayout in the inflated layout, or this cast fails.
        LayoutParams params = (LayoutParams) bgView.getLayoutParams();
        params.width = currentWidth;
        params.height = DensityUtils.dip2px(getContext(), 24f);
        bgView.setLayoutParams(params);
        return currentWidth;
    }

    public void startScroll(MessageGiftMarqueeBean messageBean) {
        this.setVisibility(VISIBLE);
        int width = getWidth();
        int widthS = DensityUtils.getScreenWidth(getContext());
        Log.e("ertyu", "" + width);
        // Four evenly spaced keyframes make three 4-second legs: slide from the right screen edge
        // to startX, hold at startX, then slide left until the whole banner is gone. For example,
        // with a 1080-pixel screen, startX of 15 and currentWidth of 600, translationX goes 1080
        // to 15, stays at 15, then goes 15 to -600.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat("translationX", widthS, startX, startX, -1 * currentWidth);
        translateAnimator = ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolder).setDuration(animDuration);
        // Linear timing keeps the speed constant within each leg.
        translateAnimator.setInterpolator(new LinearInterpolator());
        // Wraps the endListener current at this moment; setting a new listener later does not
        // affect an animation already running.
        translateAnimator.addListener(new WeakAnimatorListener(endListener));
        translateAnimator.start();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Cancelling a running animator also triggers onAnimationEnd, so onEnd fires before the
        // listeners are removed.
        this.setVisibility(INVISIBLE);
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator.removeAllListeners();
            translateAnimator.removeAllUpdateListeners();
            translateAnimator = null;
        }
    }

    /**
     * Holds the OnEndAnimListener weakly so a running animation does not keep it alive; once it is
     * collected, start and end events are dropped.
     */
    private static class WeakAnimatorListener extends AnimatorListenerAdapter {
        private WeakReference<OnEndAnimListener> listenerRef;


        public WeakAnimatorListener(OnEndAnimListener onEndAnim) {
            this.listenerRef = new WeakReference<>(onEndAnim);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onStart();
            }
        }
    }

    /**
     * 滚动动画监听
     */
    public interface OnEndAnimListener {
        void onStart();

        void onEnd();

        void onMessage(BaseBean baseBean);
    }
}
