/*
 * Shows a lucky-gift label made of a tip line, an introduce text and a row of reward icon tiles.
 * The constructors chain into one that inflates the layout into this RelativeLayout and binds the
 * three child fields through ButterKnife, so setData can only be called after construction.
 * setData fills the tip text, builds one tile per reward entry and attaches a click listener to
 * the introduce text.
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
import com.cybetra.yami.ui.live.model.GiftListRewardDetailsBean;

import java.util.List;

public class LuckyGiftLabelView extends RelativeLayout {

    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    /**
     * Kept from the constructor so the tiles built in setData use the context this view was
     * created with.
     */
    Context context;

    public LuckyGiftLabelView(Context context) {
        this(context, null);
    }

    public LuckyGiftLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyGiftLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children directly to this view and
        // returns this, so the binding that follows searches this view for the ids and fills the
        // @BindView fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lucky_gift_label_layout, this);
        ButterKnife.bind(this, view);
    }

    public void setData(GiftListBean giftListBean){
        mTvTip.setText(giftListBean.bannerWord);
        List<GiftListRewardDetailsBean> rewardDetails = giftListBean.rewardDetails;
        // A null or empty reward list adds no tiles, but the tip text above and the click listener
        // below are still set.
        if(rewardDetails != null && rewardDetails.size() > 0){
            // Each tile is 33 dp square with a 24 dp icon centred in it, leaving (33 - 24) / 2 =
            // 4.5 dp on every side; tiles are spaced by a 6 dp left margin, the first one
            // included.
            int itemHeight = DensityUtils.dp2px(33);
            int imageHeight = DensityUtils.dp2px(24);
            int margin = DensityUtils.dp2px(6);
            for(GiftListRewardDetailsBean rewardDetail : giftListBean.rewardDetails){
                // Each entry gets its own framed RelativeLayout so the icon can be centred inside
                // the background shape.
                RelativeLayout relativeLayout = new RelativeLayout(context);
                relativeLayout.setBackgroundResource(R.drawable.shape_luckest_gift_bg);
                LinearLayout.LayoutParams linearParm = new LinearLayout.LayoutParams(itemHeight, itemHeight);
                linearParm.leftMargin = margin;
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.load(imageView, rewardDetail.getRewardIcon());
                LayoutParams lp = new LayoutParams(imageHeight, imageHeight);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(imageView, lp);
                mLlContainer.addView(relativeLayout,linearParm);
            }
        }

        // A view holds only one click listener, so the new instance created on each call replaces
        // any earlier one.
        mTvIntroduce.setOnClickListener(new LuckestGiftIntroduceClickListener(this));
    }

}
