/*
 * Shows a contest notice that slides across the screen; the bean's type chooses the background,
 * wording and highlight colour, and the sender's avatar is always loaded. show fills these in
 * setValue, sizes the view from the text, then runs the ten-second slide. Unlike the other
 * marquees the padding is zero, so the view rests at its laid-out position. Start and layout are
 * handled by XtgMarqueeAnimatorListener and XtgMarqueeLayoutListener, which are given this view.
 * Only type 0 gets a click handler.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;

public class XtgMarqueeView extends RelativeLayout {
    private ImageView bgImage;
    private TextView contentText;
    private CircleImageView headImage;
    private Context context;
    private View contentView;
    private int padding;

    public XtgMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_xtg_marquee_layout, this);
        contentText = contentView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        bgImage = contentView.findViewById(R.id.iv_bg);
        headImage = contentView.findViewById(R.id.iv_head);
        // Zero padding makes the two middle keyframes translationX 0, so the pause happens at the
        // laid-out spot instead of 5 dp in.
        padding = 0;
    }

    private void setValue(MessageXtgPmdNoticeBean bean) {
        SpannableStringBuilder spannableStringBuilder = null;
        // The view is reused for every notice, so a listener left from an earlier type 0 notice
        // must be dropped before the new type is applied.
        contentView.setOnClickListener(null);
        // Types 0 to 3 each pick a background and wording. Any other value matches no case:
        // spannableStringBuilder stays null and the previous background and text remain, while the
        // avatar and width are still refreshed.
        switch (bean.getType()){
            case 0:
                bgImage.setImageResource(R.drawable.ic_xtg_pmd_bg1);
                spannableStringBuilder = new SpanUtils()
                        .append("恭喜").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getSendName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("在本期星冠名争夺赛中助力").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("获得"+bean.getGiftName() + "礼物的冠名权。").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create();
                // contentView is this view itself. Only type 0 attaches a listener; other types
                // leave it cleared.
                contentView.setOnClickListener(new MarqueeClickListener(this,bean));
                break;
            case 1:
                bgImage.setImageResource(R.drawable.ic_xtg_pmd_bg2);
                // Types 1 to 3 share one sentence shape that names the receiver twice. They differ
                // only in the fixed count, the closing phrase and the background, and type 1
                // highlights names in a different colour from types 2 and 3.
                spannableStringBuilder = new SpanUtils()
                        .append("在星冠名争夺战中，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getSendName()).setForegroundColor(Color.parseColor("#8861FF")).setBold()
                        .append("累计送给").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#8861FF")).setBold()
                        .append("199个("+bean.getGiftName() + ")，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#8861FF")).setBold()
                        .append("星星点点。").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create();
                break;
            case 2:
                bgImage.setImageResource(R.drawable.ic_xtg_pmd_bg3);
                spannableStringBuilder = new SpanUtils()
                        .append("在星冠名争夺战中，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getSendName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("累计送给").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("1314个("+bean.getGiftName() + ")，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("繁星高悬。").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create();
                break;
            case 3:
                bgImage.setImageResource(R.drawable.ic_xtg_pmd_bg4);
                spannableStringBuilder = new SpanUtils()
                        .append("在星冠名争夺战中，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getSendName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("累计送给").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("3344个("+bean.getGiftName() + ")，").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(bean.getReceiveUserNickName()).setForegroundColor(Color.parseColor("#FFD514")).setBold()
                        .append("星光闪耀。").setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create();
                break;
        }
        // The avatar loads for every type, unknown ones included.
        ImageLoader.load(headImage,bean.getSendUserHead());
        // Guards the unknown-type case, so setText never receives null and the old text stays.
        if (spannableStringBuilder !=null){
            contentText.setText(spannableStringBuilder);
        }

        // The cast requires a FrameLayout parent and existing layout params. The width is measured
        // only after the new text is set, so it matches this notice.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        width = getViewWidth();
        lp.width = width;
        setLayoutParams(lp);
    }

    /**
     * Pixel width used for both the layout and the exit keyframe. It stays zero until setValue or
     * XtgMarqueeLayoutListener sets it.
     */
    int width;
    ObjectAnimator animator;

    public void startAnimation() {
        // Evenly spaced keyframes over 10 s with zero padding. Example with a 1080 px screen and
        // width 1200: 1080 → 0 → 0 → -1200, so it slides in for about 3.3 s, rests for 3.3 s, then
        // slides out.
        ObjectAnimator translationAnim = ObjectAnimator.ofPropertyValuesHolder
                (this,
                        PropertyValuesHolder.ofFloat("translationX", DensityUtils.getScreenWidth(getContext()), padding, padding,
                                -width));
        animator = translationAnim.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new XtgMarqueeAnimatorListener(this));
        animator.start();
    }

    public void startWhenLaidOut() {
        // Without a known width, the start waits for the next layout pass; otherwise the slide
        // starts now.
        if (width == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(new XtgMarqueeLayoutListener(this));
        }else{
            startAnimation();
        }
    }

    public int getViewWidth() {
        int contentWidth = measureWidth(contentText);
        // Only the text is measured; the background and avatar images add nothing beyond the fixed
        // 65 dp. At density 3, 1100 px of text gives 1295, which is kept because it is wider than
        // a 1080 px screen.
        int viewWidth = contentWidth + DensityUtils.dp2px(65);
        if (viewWidth < DensityUtils.getScreenWidth(context)) {
            viewWidth = DensityUtils.getScreenWidth(context);
        }
        return viewWidth;
    }

    public int measureWidth(View child) {
        int widthMeasureSpec;
        int heightMeasureSpec;
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        return child.getMeasuredWidth();
    }

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener;

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        this.marqueeAnimListener = listener;
    }

    /**
     * Unlike the other marquees, the bean is not kept in a field. Only the type 0 click listener
     * receives it.
     */
    public void show(MessageXtgPmdNoticeBean bean) {
        setVisibility(VISIBLE);
        setValue(bean);
        startWhenLaidOut();
    }

    public void hide() {
        setVisibility(GONE);
        if (animator != null) {
            // Cancelling first lets any attached listener see the end of a slide that is cut
            // short. Clearing the field makes repeated hide calls harmless.
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }


}
