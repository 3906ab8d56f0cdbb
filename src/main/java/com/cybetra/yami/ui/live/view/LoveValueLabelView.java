/*
 * Compound view that inflates a gift icon and a text line into itself and shows how much affection
 * value a gift gives. The fields are bound in the constructor, so setLoveValue can be called as
 * soon as the view exists.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;

public class LoveValueLabelView extends LinearLayout {
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    /**
     * The text id comes from a different package's R class than the icon id.
     */
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;

    public LoveValueLabelView(Context context) {
        this(context, null);
    }

    public LoveValueLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoveValueLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        //inflate布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.love_value_label_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Positive values get a plus sign: 5 gives "+5", while 0 and -3 stay "0" and "-3".
     */
    public void setLoveValue(String giftUrl, int love) {
        ImageLoader.loadImage(mIvGift,giftUrl);
        mTvContent.setText("赠送此礼物"+ (love>0? ("+" + love) : love ) +"爱意值");
    }
}
