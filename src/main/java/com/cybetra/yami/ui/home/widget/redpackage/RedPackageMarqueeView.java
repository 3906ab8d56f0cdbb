/*
 * Shows a red-packet notice that slides across the screen. show stores the message, builds
 * two-colour text from the sender, room type, room name and bonus type, sizes the view to fit,
 * then starts a ten-second translation. RedPackageAnimListener and RedPackageLayoutListener read
 * this view's package-visible width and marqueeAnimListener fields. A tap passes the stored
 * message to that same listener, and hide stops the slide.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;

/**
 * Description: 直播间红包飘屏view
 */
public class RedPackageMarqueeView extends RelativeLayout implements View.OnClickListener {
    private TextView contentText;
    private Context context;
    private View contentView;
    private int padding;
    private MessageRedPackageMarqueeBean message;

    public RedPackageMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_redpackage_marquee, this);
        contentText = contentView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        setOnClickListener(this);
        padding = DensityUtils.dp2px(5);
    }

    private void setValue(MessageRedPackageMarqueeBean message) {
        // room type 2 is a party room, every other type is a live room
        String at = message.roomType == 2 ? "派对" : "直播间";
        // bonusType 1 picks one phrase for the packet kind; every other value, unknown ones
        // included, gets the second phrase.
        String ling = message.bonusType == 1 ? "口令" : "倒计时";
        // The + "" turns a null nickname or room name into the text "null" through Java string
        // concatenation, so null is never appended.
        SpanUtils spanUtils = new SpanUtils()
                .append(message.sendUserNickName + "")
                .setForegroundColor(Color.parseColor("#FFF407"))
                .append("在" + at)
                .setForegroundColor(Color.parseColor("#ffffff"))
                .append(message.roomName + "")
                .setForegroundColor(Color.parseColor("#FFF407"))
                .append("发" + ling + "红包啦，快来抢吧")
                .setForegroundColor(Color.parseColor("#ffffff"));
        contentText.setText(spanUtils.create());
        // The cast requires a FrameLayout parent and layout params that already exist. The width
        // stored here is what lets startWhenLaidOut start at once.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        width = getViewWidth();
        lp.width = width;
        setLayoutParams(lp);
    }

    /**
     * Layout width and slide distance in pixels. It stays zero until setValue or
     * RedPackageLayoutListener sets it, and startAnimation reads it for the exit keyframe.
     */
    int width;

    public void startAnimation() {
        // Four evenly spaced keyframes over 10 s: from the screen width in to padding in about 3.3
        // s, held there for 3.3 s, then out to -width so the whole view leaves past the left edge.
        // Example at density 3 (padding 15 px), with a 1080 px screen and width 1080: 1080 → 15 →
        // 15 → -1080.
        ObjectAnimator translationAnim = ObjectAnimator.ofPropertyValuesHolder
                (this,
                        PropertyValuesHolder.ofFloat("translationX", DensityUtils.getScreenWidth(getContext()), padding, padding,
                                -width));
        animator = translationAnim.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new RedPackageAnimListener(this));
        animator.start();
    }

    public void startWhenLaidOut() {
        // Zero means no size is known yet, so the start waits for the next layout pass. show
        // always runs setValue first, which sets width, so from show the slide normally starts
        // directly.
        if (width == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new RedPackageLayoutListener(this));
        } else {
            startAnimation();
        }
    }

    public int measureWidth(View child) {
        int widthMeasureSpec;
        int heightMeasureSpec;
        // UNSPECIFIED lets the text report its full natural width, without the limits of the
        // current parent.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        return child.getMeasuredWidth();
    }

    public int getViewWidth() {
        // Text width plus 65 dp, but never less than the screen width. At density 3 on a 1080 px
        // screen, 600 px of text gives 795, which is raised to 1080; 1000 px of text gives 1195,
        // which stays.
        int viewWidth = measureWidth(contentText) + DensityUtils.dp2px(65);
        if (viewWidth < DensityUtils.getScreenWidth(context)) {
            viewWidth = DensityUtils.getScreenWidth(context);
        }
        return viewWidth;
    }

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;

    @Override
    public void onClick(View v) {
        // A tap before any show passes a null message.
        if (marqueeAnimListener != null) {
            marqueeAnimListener.onMessage(message);
        }
    }


    ObjectAnimator animator;

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        this.marqueeAnimListener = listener;
    }

    public void show(MessageRedPackageMarqueeBean bean) {
        setVisibility(VISIBLE);
        this.message = bean;
        setValue(bean);
        startWhenLaidOut();
    }

    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            // cancel() runs while the listeners are still attached, so a running slide still
            // reports onEnd to marqueeAnimListener. Setting the field to null makes the next start
            // build a fresh animator.
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

}
