/*
 * Inflates a bottom banner layout and sizes its parts from the screen width. The banner images
 * keep fixed aspect ratios, and the arrow, close icon and start text sit at offsets based on the
 * width. Tapping the close icon hides the whole view.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class HomeBottomView extends RelativeLayout {
    ImageView arrowIcon, topBanner, bottomBanner, closeIcon;
    TextView startText;
    RelativeLayout bottomLayout;
    private Context context;

    public HomeBottomView(Context context) {
        super(context);
        init(context);
    }

    public HomeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_home_bottom, this, true);
        arrowIcon = view.findViewById(R.id.iv_arrow);
        topBanner = view.findViewById(R.id.iv_a);
        bottomBanner = view.findViewById(R.id.iv_b);
        closeIcon = view.findViewById(R.id.iv_x);
        startText = view.findViewById(R.id.tv_start);
        bottomLayout = view.findViewById(R.id.rel_bottom);
        layoutViews();
    }

    public TextView getTextView() {
        return startText;
    }

    /**
     * Reads the screen width for each value and rewrites each child's RelativeLayout params. The
     * casts assume the inflated layout puts these children directly inside RelativeLayouts.
     */
    public void layoutViews() {
        android.widget.RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.arrowIcon.getLayoutParams();
        // The arrow sits one eighth of the screen width from the right edge, less 8dp.
        layoutParams.rightMargin = (DensityUtils.getScreenWidth(getContext()) / 8) - DensityUtils.dp2px(getContext(), 8.0f);
        this.arrowIcon.setLayoutParams(layoutParams);
        android.widget.RelativeLayout.LayoutParams layoutTopBanner = (RelativeLayout.LayoutParams) this.topBanner.getLayoutParams();
        layoutTopBanner.width = DensityUtils.getScreenWidth(getContext());
        // The height keeps the 177:1125 image ratio; on a screen 1080 px wide, 1080*177/1125 is
        // 169.92, which integer division truncates to 169.
        layoutTopBanner.height = layoutTopBanner.width * 177 / 1125;
        this.topBanner.setLayoutParams(layoutTopBanner);
        android.widget.RelativeLayout.LayoutParams layoutBottomBanner = (RelativeLayout.LayoutParams) this.bottomBanner.getLayoutParams();
        layoutBottomBanner.width = DensityUtils.getScreenWidth(getContext());
        // The same rule with a 78:1125 ratio, so a 1080 px width gives a height of 74.
        layoutBottomBanner.height = layoutBottomBanner.width * 78 / 1125;
        this.bottomBanner.setLayoutParams(layoutBottomBanner);
        android.widget.RelativeLayout.LayoutParams layoutBottom = (RelativeLayout.LayoutParams) this.bottomLayout.getLayoutParams();
        // The bottom layout's margin is 46dp minus the part of the bottom banner's height above
        // 8dp; on a 1080 px screen that is dp2px(46) minus (74 minus dp2px(8)).
        layoutBottom.bottomMargin = DensityUtils.dp2px(getContext(), 46.0f) - (layoutBottomBanner.height - DensityUtils.dp2px(getContext(), 8.0f));
        this.bottomLayout.setLayoutParams(layoutBottom);
        android.widget.RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.closeIcon.getLayoutParams();
        // On a 1080 px screen the width share is 1080*48/1125, truncated to 46 px, plus 6dp; the
        // start text below uses the same share plus 8dp.
        layoutParams2.leftMargin = (DensityUtils.getScreenWidth(getContext()) * 48 / 1125) + DensityUtils.dp2px(getContext(), 6.0f);
        this.closeIcon.setLayoutParams(layoutParams2);
        android.widget.RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.startText.getLayoutParams();
        layoutParams3.rightMargin = (DensityUtils.getScreenWidth(getContext()) * 48 / 1125) + DensityUtils.dp2px(getContext(), 8.0f);
        this.startText.setLayoutParams(layoutParams3);
        // The listener is attached here, so each call to layoutViews replaces it with a new one.
        closeIcon.setOnClickListener(new HomeBottomCloseListener(HomeBottomView.this));
    }
}
