/*
 * Marquee banner for a CpResultMQBean. bind stores the bean, fills the single TextView with
 * colored, partly bold SpanUtils text, then schedules a ten-second slide-in, pause, slide-out
 * translationX animation. Clicks forward the stored bean to marqueeListener; stop hides the view
 * and cancels the animator.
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
import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.CpResultMQBean;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;

public class CpResultMarqueeView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private View rootView;
    private TextView contentText;
    private CpResultMQBean data;
    int width;
    ObjectAnimator animator;
    private int initialX;
    private ImageView background;
    GiftPmdBroadCastView.OnEndAnimListener marqueeListener;

    public CpResultMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_cp_result_marquee_layout, this);
        contentText = rootView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        background = rootView.findViewById(R.id.iv_bg);
        initialX = 0;
    }


    /**
     * bean must be non-null, since its getters are called directly. The room title is concatenated
     * into the text, so a null title appears as the word null.
     */
    private void setValue(CpResultMQBean MQBean){
        SpannableStringBuilder builder = null;

        builder =    new SpanUtils().append((CharSequence) "恭喜 ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append((CharSequence) MQBean.getLeftNickName())
                .setForegroundColor(Color.parseColor("#FFEB2B"))
                .setBold()
                .append((CharSequence) " 牵手 ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append((CharSequence) MQBean.getRightNickName())
                .setForegroundColor(Color.parseColor("#FFEB2B"))
                .setBold()
                .append((CharSequence) ("，在" + MQBean.getRoomTitle() + "牵手成为最佳CP"))
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append((CharSequence) "  点击前往")
                .setForegroundColor(Color.parseColor("#FF4D00"))
                .setBold()
                .create();
        if (null != builder ){
            contentText.setText(builder);
        }
        LayoutParams layoutParams = (LayoutParams) background.getLayoutParams();
        // width is the text width plus 65 dp with no screen-width minimum here; startScroll
        // applies that floor later.
        width = getViewWidth() ;
        layoutParams.width = width ;
    }

    /**
     * If the content is narrower than the screen, this.width is raised to the screen width, so the
     * exit keyframe always moves at least a full screen to the left. Keyframes sit at 0, 1/3, 2/3
     * and 1 of the 10 s. With a 1080 px screen and 800 px of content, width becomes 1080 and
     * translationX goes 1080, 0, 0, -1080.
     */
    public void startScroll() {
        int width = DensityUtils.getScreenWidth(getContext());
        if (this.width < width) {
            this.width = width;
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationX", width, initialX, initialX, -this.width))
                .setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());

        animator.addListener(new CpAnimListener(this));
        animator.start();
    }

    public void scheduleAnimation(){
        // width is set by setValue before this runs, so the layout-listener branch is only taken
        // if that measured width is zero.
        if (width == 0){
           getViewTreeObserver().addOnGlobalLayoutListener(new CpLayoutListener(this));
        }else{
            startScroll();
        }
    }
    public int getViewWidth(){
        return   measureView(contentText) + DensityUtils.dp2px(65);
    }

    @Override
    public void onClick(View v) {
        if (null != marqueeListener) {
            marqueeListener.onMessage(data);
        }
    }

    public void setMarqueeAnimListener(GiftPmdBroadCastView.OnEndAnimListener listener) {
        marqueeListener = listener;
    }

    public void bind(CpResultMQBean bean){
        data = bean;
        this.setVisibility(VISIBLE);
        setValue(bean);
        scheduleAnimation();
    }

    public int measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Cancelling before removing listeners lets the CpAnimListener registered in startScroll still
     * receive the cancel and end callbacks.
     */
    public void stop() {
        this.setVisibility(GONE);
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }
}
