/*
 * Shows the result screen after matching: a pager of recommended cards inside a ring of dots
 * copied from the matching animation. setData fills a MatchingCardPagerAdapter whose cards are a
 * fixed 170×240dp. setDot rebuilds the dots from MatchingPoint values, mapping each resource id to
 * a size and a radius, and calculatePosition places them around centerX and centerY. This class
 * never assigns those centre fields or baseOffset, so they stay 0 until set.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.TransformerVideoPager;

import java.util.List;

public class MatchingDefeatedView extends RelativeLayout {


    private RelativeLayout dotContainer;
    TransformerVideoPager cardPager;
    ImageView waveImage;
    private DynamicImageView avatarView;
    private MatchingCardPagerAdapter pagerAdapter;
    Context context;
    int centerX, centerY, dotOffset, baseOffset;
    /**
     * dotOffset (83dp) and dotOffsetAlt (60dp) are used as circle radii in setDot.
     */
    private int dotOffsetAlt;

    public MatchingDefeatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setData(List<MatchingRecommendBean> data) {
        // data must be non-null, since its size is read directly.
        pagerAdapter.setData(data);
        if (data.size() > 1) {
            // With two or more cards the pager opens on index 1 rather than the first card.
            cardPager.setCurItem(1);
        }
        // The offscreen limit equals the card count, so every page stays built.
        cardPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    public void setDot(List<MatchingPoint> pointList) {
        // Existing dots are cleared first, so calling setDot again replaces them rather than
        // adding more.
        removeDots();
        for (int i=0; i<pointList.size(); ++i){
            MatchingPoint point = pointList.get(i);
            // dot_2 maps to 12dp at radius 83dp, dot_1 to 9dp at 83dp, and dot_3 to 14dp at 60dp;
            // any other id is skipped.
            if (point.y == R.mipmap.icon_matching_dot_2){
                addDot(DensityUtils.dp2px(context,12),point.x,dotOffset,R.mipmap.icon_matching_dot_2);
            }else if (point.y == R.mipmap.icon_matching_dot_1){
                addDot(DensityUtils.dp2px(context,9),point.x,dotOffset,R.mipmap.icon_matching_dot_1);
            }else if (point.y == R.mipmap.icon_matching_dot_3){
                addDot(DensityUtils.dp2px(context,14),point.x,dotOffsetAlt,R.mipmap.icon_matching_dot_3);
            }
        }
    }

    public void initViews() {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_matching_defeated, this);
        cardPager = (TransformerVideoPager) contentView.findViewById(R.id.trans_pager);
        dotContainer = (RelativeLayout) contentView.findViewById(R.id.rl_root);
        waveImage = (ImageView) contentView.findViewById(R.id.image_wave);
        avatarView = (DynamicImageView) contentView.findViewById(com.huancai.shuangyu.R.id.icon_avatar);

        // The adapter and the pager get the same card size.
        int width = DensityUtils.dp2px(this.context,170);
        int height = DensityUtils.dp2px(this.context,240);
        pagerAdapter = new MatchingCardPagerAdapter(context,width,height);
        cardPager.setPageAdapter(pagerAdapter);
        cardPager.setPagerSize(width,height);
        dotOffset = DensityUtils.dp2px(this.context, 83);
        dotOffsetAlt = DensityUtils.dp2px(this.context, 60);

        waveImage.getViewTreeObserver().addOnGlobalLayoutListener(new MatchingDefeatedLayoutListener(this));

        avatarView.loadImage(AuthSession.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
    }



    public void removeDots() {

        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            if (dotContainer.getChildAt(i) instanceof MatchingDotView) {
                // As in MatchingAnimView.clearHeads, i-- re-tests the index that the next child
                // shifted into.
                dotContainer.removeViewAt(i);
                i--;
            }
        }
    }

    private void addDot(int size, int angle, int radius, int resourceId) {

        int[] position = calculatePosition(size, angle, radius);
        MatchingDotView dotView = new MatchingDotView(context);
        // Unlike MatchingAnimView.addDot, no click listener is set, so a tap on these dots does
        // nothing.
        View targetView = dotView.layoutDot(position[0], position[1], size, radius, resourceId, angle);
        dotContainer.addView(targetView);
    }

    // Converts a point on the circle around the center into top-left margins for a view of the given size
    private int[] calculatePosition(int size, int angle, int radius) {
        float rotation = (float) Math.toRadians(angle);
        // Example: centerX 400, centerY 300, baseOffset 0, angle 180: cos is −1, so posX = 400 −
        // radius − size/2, and y stays 300 before the 50dp shift.
        int y = (int) (centerY + Math.sin(rotation) * radius);
        int posX = (int) (centerX + radius * Math.cos(rotation)) - (size / 2);
        int posY = y - baseOffset - (size / 2) + DensityUtils.dp2px(context, 50);
        return new int[]{posX, posY};
    }

}
