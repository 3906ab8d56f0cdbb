/*
 * Binds gift wall entries into rows of a BaseQuickAdapter. Each row gets the gift name with its
 * total count, the static icon, an optional skin icon, the wall icon and, when a naming customer
 * exists, that customer's avatar. The light field, set through setLight, decides whether gift
 * icons bound afterwards show in color or grayscale. The avatar view is registered as a child
 * click target, so taps reach the adapter's item child click listener.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.GiftWallListBean;

public final class GiftSendtAdapter extends BaseQuickAdapter<GiftWallListBean, BaseViewHolder> {

    /**
     * 1 shows gift icons in color and any other value grays them; convert reads it, so a change
     * affects only rows bound after it.
     */
    private int light = 1;

    public GiftSendtAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftWallListBean p1) {
        if(p1 != null)
        {
            // An empty count shows the bare name; otherwise name, x and count are joined, so a
            // gift named Rose with count 5 reads Rosex5.
            if(TextUtils.isEmpty(p1.getTotalNum()))
            {
                if(helper != null)
                {
                    helper.setText(R.id.tvZan, p1.getGiftName());
                }
            }else
            {
                if(helper != null) {
                    helper.setText(R.id.tvZan, p1.getGiftName() + "x" + p1.getTotalNum());
                }
            }
            ImageView giftView = helper != null ? helper.getView(R.id.image_gift):null;
            ImageLoader.loadImage(giftView, p1.getStaticIcon());
            // Saturation 0 strips all color from the icon; with light 1 the filter is cleared
            // instead, which a recycled row needs after a gray bind.
            ColorMatrix cm = new ColorMatrix();
            if (light == 1) {
                if(giftView != null) {
                    giftView.setColorFilter(null); // 清除变灰效果
                }
            } else{
                cm.setSaturation(0);
                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
                if(giftView != null) {
                    giftView.setColorFilter(colorFilter); // 设置变灰效果
                }
            }

            if (TextUtils.isEmpty(p1.getSkinIconUrl())) {
                if(helper != null) {
                    // setGone with false hides the skin icon; with true, below, it is shown and
                    // its image loaded.
                    helper.setGone(R.id.skinIconUrl, false);
                }
            }else {
                if(helper != null) {
                    helper.setGone(R.id.skinIconUrl, true);
                }
                ImageView skinIcon = helper != null ? helper.getView(R.id.skinIconUrl) : null;
                ImageLoader.loadImage(skinIcon, p1.getSkinIconUrl());
            }
            //礼物墙图标
            ImageView infoImgUrl = helper != null ? helper.getView(R.id.wallIconUrl) : null;
            ImageLoader.loadImage(infoImgUrl, p1.getWallIconUrl());

            //点亮头像
            DynamicImageView photoView = helper != null ? helper.getView(com.huancai.shuangyu.R.id.photo) : null;

            // 有冠名用户时显示其头像，否则隐藏
            if(p1.getNameCustomer() != null && p1.getNameCustomer().customerId != null) {
                if (photoView != null) {
                    photoView.setVisibility(View.VISIBLE);
                }
                if (photoView != null) {
                    photoView.loadImage(p1.getNameCustomer()!=null?p1.getNameCustomer().headPortraitUrl:null);
                }
            } else {
                if(photoView != null) {
                    photoView.setVisibility(View.GONE);
                }
            }
            if(helper != null) {
                // Registered on each bind so taps on the avatar reach the adapter's item child
                // click listener.
                helper.addOnClickListener(com.huancai.shuangyu.R.id.photo);
            }
        }
    }

    public final void setLight(int light) {
        // Only stores the value; rows already on screen keep their look until they are rebound.
        this.light = light;
    }
}
