/*
 * Horizontal marquee banner that shows one of two message kinds, an ActivityUnionPKPMDMQBean or an
 * AuctionHunterPMDMessage, and scrolls it across the screen. bind picks the matching inner layout,
 * builds colored text with SpanUtils and widens the view to fit that text via calculateWidth.
 * scheduleAnimation then starts a ten-second translationX animation. The last bound bean is kept
 * in data and handed to marqueeListener on click; stop hides the view and tears down the animator.
 * The view must sit in a FrameLayout, since both text setters cast its layout params to
 * FrameLayout.LayoutParams.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.AuctionHunterPMDMessage;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.model.ActivityUnionPKPMDMQBean;

public class ActivityPMDMarqueeView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private View rootView;
    private TextView activityText;
    private TextView auctionText;
    private RelativeLayout activityLayout;
    private RelativeLayout auctionLayout;
    private BaseBean data;
    int contentWidth;
    ObjectAnimator animator;
    GiftPmdBroadCastView.OnEndAnimListener marqueeListener;
    private int spacing;

    public ActivityPMDMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_activity_room_marquee, this);
        activityText = rootView.findViewById(R.id.tvActivityContent);
        auctionText = rootView.findViewById(R.id.tvAuctionContent);
        activityLayout = rootView.findViewById(R.id.rlActivityPMD);
        auctionLayout = rootView.findViewById(R.id.rlAuctionPMD);
        setOnClickListener(this);
        spacing = DensityUtils.dp2px(5);
    }


    /**
     * Splits the template on each literal %s and colors the pieces, with the two nicknames placed
     * between them. For "A %s vs %s!" the parts are "A ", " vs " and "!". If the template has
     * fewer than two placeholders, or ends in %s so that split drops the trailing empty part,
     * reading split[2] throws. The catch then builds a single-color String.format version instead.
     * If that also fails, builder stays null and the text is cleared.
     */
    private void setActiviyValue(ActivityUnionPKPMDMQBean activityUnionPKPMDMQBean){
        SpannableStringBuilder builder = null;
        String pmdContent = activityUnionPKPMDMQBean.getPmdContent();
        try{
            String[] split = pmdContent.split("%s");
            builder =    new SpanUtils().append((CharSequence) split[0])
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append((CharSequence) activityUnionPKPMDMQBean.getNickNameA())
                    .setForegroundColor(Color.parseColor("#FFFFD514"))
                    .append((CharSequence) split[1])
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append((CharSequence) activityUnionPKPMDMQBean.getNickNameB())
                    .setForegroundColor(Color.parseColor("#FFFFD514"))
                    .append((CharSequence) split[2])
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .create();
        }catch (Exception e){
            try{
                String format = String.format(pmdContent, activityUnionPKPMDMQBean.getNickNameA(), activityUnionPKPMDMQBean.getNickNameB());
                builder = new SpanUtils().append((CharSequence)format)
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .create();
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
        activityText.setText(builder);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // Type 7 selects activityText in calculateWidth; the auction setter passes 8.
        contentWidth = calculateWidth(7);
        layoutParams.width = contentWidth;
        setLayoutParams(layoutParams);
    }

    private void setAuctionValueHunter(AuctionHunterPMDMessage activityUnionPKPMDMQBean){
        SpannableStringBuilder builder = null;
        builder =    new SpanUtils().append((CharSequence) "新的最佳猎人诞生了! ")
                .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                .append((CharSequence) activityUnionPKPMDMQBean.nickName)
                .setForegroundColor(Color.parseColor("#FF8861FF"))
                .append((CharSequence) " 在 ")
                .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                .append((CharSequence) activityUnionPKPMDMQBean.roomName)
                .setForegroundColor(Color.parseColor("#FF8861FF"))
                .append((CharSequence) " 以 ")
                .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                .append((CharSequence) (activityUnionPKPMDMQBean.bidAmount +"鱼翅"+" "))
                .setForegroundColor(Color.parseColor("#FF8861FF"))
                .append((CharSequence) " 的成交价刷新今日猎人榜，赶紧去围观~")
                .setForegroundColor(Color.parseColor("#CCFFFFFF"))
                .create();
                auctionText.setText(builder);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
          contentWidth = calculateWidth(8);
        layoutParams.width = contentWidth ;
        setLayoutParams(layoutParams);
    }


    /**
     * The four keyframes are spread evenly over 10 s with linear timing: the view starts one
     * screen width to the right, moves to spacing in the first third, pauses there in the middle
     * third, then leaves to the left by the full contentWidth. On a 1080 px screen with
     * contentWidth 1200, translationX goes from 1080 to spacing by about 3.3 s, holds until about
     * 6.7 s and reaches -1200 at 10 s.
     */
    public void startScroll() {
        int width = DensityUtils.getScreenWidth(getContext());
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationX", width, spacing, spacing, -contentWidth ))
                .setDuration(10000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new ActivityAnimListener(this));
        animator.start();
    }

    public void scheduleAnimation(){
        // Both setters leave contentWidth at no less than the screen width, so after bind the
        // layout-listener branch is only reached if that width is zero.
        if (contentWidth == 0){
            getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this));
        }else{
            startScroll();
        }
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

    /**
     * Null beans are ignored. A bean of any other type still makes the view visible and replaces
     * data, but changes no text and starts no animation.
     */
    public void bind(BaseBean bean){
        if(null == bean){
            return;
        }
        setVisibility(VISIBLE);
        data = bean;
       if (bean instanceof ActivityUnionPKPMDMQBean){
            activityLayout.setVisibility(VISIBLE);
            auctionLayout.setVisibility(GONE);
            setActiviyValue((ActivityUnionPKPMDMQBean) bean);
            scheduleAnimation();
       }else if (bean instanceof AuctionHunterPMDMessage){
                activityLayout.setVisibility(GONE);
                auctionLayout.setVisibility(VISIBLE);
                setAuctionValueHunter((AuctionHunterPMDMessage) bean);
                scheduleAnimation();

       }
    }

    /**
     * Measures the chosen TextView unconstrained and adds 65 dp, then raises the result to the
     * screen width if it is smaller. With text 600 px wide, 65 dp at 180 px and a 1080 px screen,
     * 780 becomes 1080.
     */
    public int calculateWidth(int  type){
        TextView textView = type == 7 ? activityText :auctionText;
        int contentWidth = measureView(textView) + DensityUtils.dp2px(65);
        if (contentWidth < DensityUtils.getScreenWidth(context)) {
            contentWidth = DensityUtils.getScreenWidth(context);
        }
        return contentWidth;
    }

    public int measureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * cancel() runs before the listeners are removed, so listeners registered at that moment still
     * receive their cancel and end callbacks. animator is then nulled, so a second stop only hides
     * the view.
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
