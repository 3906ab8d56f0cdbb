/*
 * Shows a skin-upgrade announcement, an avatar plus text naming the user and the skin before and
 * after the upgrade, as a strip that slides across the screen. show() makes the view visible,
 * setValue() fills the avatar and text and measures the text, and startWhenLaidOut() starts the
 * 10-second translationX animation or waits for layout. The screen-width minimum is applied in
 * startMarquee() rather than in getViewWidth(), and the strip has no click handling.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

/**
 * 皮肤升级
 */
public class GiftSkinUpgradeMarqueeView extends RelativeLayout {

    private Context context;
    private View rootView;

    private ImageView backgroundView;
    private CircleImageView avatarView;
    private TextView contentView;

    /**
     * The strip pauses at x = 0 mid-animation.
     */
    private int startOffset;

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;
    ObjectAnimator animator;
    /**
     * Set in setValue() to the text width plus 65 dp, then raised to the screen width in
     * startMarquee() if smaller.
     */
    int viewWidth;

    public GiftSkinUpgradeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.view_gift_skin_upgrade_marquee, this);
        contentView = (TextView) rootView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_bg);
        avatarView = (CircleImageView) rootView.findViewById(R.id.iv_head);

        startOffset = 0;
    }

    private void setValue(GiftSkinUpgradeMQBean bean) {
        // The nickname and both skin names are bold in #FFD514 between white connective words.
        // There is no try/catch here, so a failure while building propagates out of show().
        SpannableStringBuilder accost = new SpanUtils()
                .append("恭喜")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(bean.getNickName())
                .setForegroundColor(Color.parseColor("#FFD514"))
                .setBold()

                .append("将")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(bean.getBeforeSkinName())
                .setForegroundColor(Color.parseColor("#FFD514"))
                .setBold()
                .append("升级到")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(bean.getAfterSkinName())
                .setForegroundColor(Color.parseColor("#FFD514"))
                .setBold()
                .create();

        // The avatar loads from headImgUrl through ImageLoader.
        ImageLoader.load(avatarView, bean.getHeadImgUrl());
        if (accost != null) {
            contentView.setText(accost);
        }

        // Only the background image's layout params get the new width, and that width has no
        // screen-width floor yet; the strip's own params are not touched.
        RelativeLayout.LayoutParams marqueeLayoutParams = (RelativeLayout.LayoutParams) backgroundView.getLayoutParams();
        viewWidth = getViewWidth();
        marqueeLayoutParams.width = viewWidth;
    }

    /**
     * A viewWidth of 0 means nothing has been measured, so starting waits for a layout listener on
     * this view; otherwise it starts at once.
     */
    public void startWhenLaidOut() {
        if (viewWidth == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new GiftSkinLayoutListener(this));
        } else {
            startMarquee();
        }
    }

    /**
     * No screen-width floor here: 600 px of text plus 195 px (65 dp at density 3) returns 795 even
     * on a 1080 px screen.
     */
    public int getViewWidth() {
        //PMDView宽度 = TextView宽度 + 65dp的余量
        return measureWidth(contentView) + DensityUtils.dp2px(65);
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeAnimListener = listener;
    }

    /**
     * Same keyframe scheme as the other strips: screenWidth to 0, hold at 0, then to -viewWidth,
     * evenly split over 10 s with linear timing. Example: a viewWidth of 795 on a 1080 px screen
     * becomes 1080 before the animator is built, so the strip fully exits.
     */
    public void startMarquee() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());

        // 滚动宽度至少为屏幕宽度
        if (viewWidth < screenWidth) {
            viewWidth = screenWidth;
        }

        animator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("translationX",
                screenWidth, startOffset, startOffset, -this.viewWidth)).setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new GiftSkinAnimListener(this));
        animator.start();
    }

    /**
     * The text must be set and measured before startWhenLaidOut checks viewWidth.
     */
    public void show(GiftSkinUpgradeMQBean bean) {
        setVisibility(VISIBLE);
        setValue(bean);
        startWhenLaidOut();
    }

    /**
     * UNSPECIFIED specs give the text's natural single-line width, free of any parent limit.
     */
    public int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * cancel() runs before the listeners are removed, so a registered listener still receives the
     * cancel and end callbacks for a running marquee.
     */
    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

}
