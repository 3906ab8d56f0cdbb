/*
 * Compound view that shows lucky box gifts as a row of small tiles and wires a click on the
 * introduction text. The constructor inflates the layout into this view and binds the fields.
 * setData then builds one tile per box from the gift bean: a background square with a centered
 * icon and, for flagged boxes, a badge.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.LuckBoxBean;

public class LuckyBoxLabelView extends RelativeLayout {
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    /**
     * Kept so setData can create its tile views.
     */
    Context context;
    public LuckyBoxLabelView(Context context) {
        this(context, null);
    }

    public LuckyBoxLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyBoxLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        //inflate布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lucky_box_label_layout, this);
        ButterKnife.bind(this, view);

    }

    /**
     * A null bean or an empty list adds no tiles, but the click listener is still set. Tiles are
     * appended without removing existing children, so each call adds a full set.
     */
    public void setData(GiftListBean giftListBean) {
        if (giftListBean != null && giftListBean.boxTopN != null && giftListBean.boxTopN.size() > 0) {
            // Pixel sizes: a 33dp square tile, a 24dp icon centered in it, and a 6dp left margin
            // on every tile, the first included.
            int bgWidth = DensityUtils.dpToPx(33);
            int imageWidth = DensityUtils.dpToPx(24);
            int layoutWidth = DensityUtils.dpToPx(6);
            for (LuckBoxBean luckBoxBean : giftListBean.boxTopN) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                relativeLayout.setBackgroundResource(R.drawable.shape_luckest_gift_bg);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bgWidth,bgWidth);
                layoutParams.leftMargin =layoutWidth;
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadImage(imageView,luckBoxBean.getStaticIcon());
                LayoutParams rvParams = new LayoutParams(imageWidth, imageWidth);
                rvParams.addRule(CENTER_IN_PARENT);
                relativeLayout.addView(imageView,rvParams);
                // Flag 1 adds the new badge at the tile's bottom, drawn over the icon because it
                // is added after it.
                if (luckBoxBean.getFlag() == 1){
                    ImageView newIcon = new ImageView(context);
                    newIcon.setImageResource(R.mipmap.ic_luck_new);
                    LayoutParams rvLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    rvLabelParams.addRule(ALIGN_PARENT_BOTTOM);
                    relativeLayout.addView(newIcon,rvLabelParams);
                }
                mLlContainer.addView(relativeLayout,layoutParams);
            }
        }
        mTvIntroduce.setOnClickListener(new IntroduceClickListener(this));
    }
}
