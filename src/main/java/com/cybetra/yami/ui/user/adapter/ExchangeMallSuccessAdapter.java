/*
 * Binds each reward prop in the exchange success list, showing its name, an amount and its image.
 * The amount follows the same rule as the goods list: for one specific unit name it is the prop's
 * price, for any other unit it is the prop's count. The unit name follows the number.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.home.bean.AwardExchangeStrategyGainVO;

public class ExchangeMallSuccessAdapter extends BaseRecycleAdapter<AwardExchangeStrategyGainVO> {
    @Override
    protected void bindItem(int position, View convertView, final AwardExchangeStrategyGainVO itemData) {
        TextView name = convertView.findViewById(R.id.name);
        name.setText(itemData.propBaseName + "");

        TextView content = convertView.findViewById(cn.udesk.R.id.content);
        // For example, propPrice 100 with the compared unit shows 100 plus the unit. With any
        // other unit, propNum 3 shows 3 plus the unit.
        if (TextUtils.equals(itemData.propUnityName, "鱼翅")) {
            content.setText(itemData.propPrice + itemData.propUnityName);
        } else {
            content.setText(itemData.propNum + itemData.propUnityName);
        }

        ImageView image = convertView.findViewById(com.cybetra.yami.R.id.image);
        SVGAImageView svgImageView = convertView.findViewById(com.cybetra.yami.R.id.svg_image);
        // Both the image view and the SVGA view are given as targets, with the same URL passed
        // twice.
        HeadFrameLoader.loadImage(convertView.getContext(), itemData.propImgUrl, itemData.propImgUrl, image, svgImageView);

    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_exchange_mall_success;
    }
}
