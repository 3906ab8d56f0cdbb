/*
 * Displays a gift label made of an icon loaded from the gift's staticIcon plus optional title and
 * content text, all taken from the GiftListBean passed to setData.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.GiftListBean;

public class GiftInfoLabelView extends LinearLayout {
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    /**
     * The title and content ids come from com.huancai.shuangyu.R, while the icon id and the layout
     * come from this app's R; every one of them must exist in the inflated layout.
     */
    @BindView(com.huancai.shuangyu.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;

    public GiftInfoLabelView(Context context) {
        // Each constructor leads into the three-argument one, so the layout is inflated and bound
        // whichever constructor is used.
        this(context, null);
    }

    public GiftInfoLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftInfoLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.gift_info_label_layout, this));
    }

    /**
     * giftListBean must not be null. An empty tipTitle or tipContent leaves the current text in
     * place rather than clearing it, so a reused view can still show the previous gift's text.
     */
    public void setData(GiftListBean giftListBean) {
        ImageLoader.load(mIvGift, giftListBean.staticIcon);
        if (!TextUtils.isEmpty(giftListBean.tipTitle)) {
            mTvTitle.setText(giftListBean.tipTitle);
        }
        if (!TextUtils.isEmpty(giftListBean.tipContent)) {
            mTvContent.setText(giftListBean.tipContent);
        }
    }
}
