/*
 * Binds each reward prop inside the nested horizontal list of an exchange mall row, showing its
 * name, an amount and its image. For one specific unit name the amount is the prop's price; for
 * any other unit it is the prop's count. In both cases the unit name follows the number.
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

public class ExchangeMallGoodsAdapter extends BaseRecycleAdapter<AwardExchangeStrategyGainVO> {
    @Override
    protected void bindItem(int position, View convertView, final AwardExchangeStrategyGainVO itemData) {
        TextView name = convertView.findViewById(R.id.name);
        name.setText(itemData.propBaseName + "");
        // Selecting the TextView lets a name that ellipsizes as a marquee scroll.
        name.setSelected(true);
        TextView price = convertView.findViewById(com.cybetra.yami.R.id.prop);
        // For example, with the compared unit, propPrice 100 shows 100 plus the unit. With any
        // other unit, propNum 2 shows 2 plus the unit.
        if (TextUtils.equals(itemData.propUnityName, "鱼翅")) {
            price.setText(itemData.propPrice + itemData.propUnityName);
        }else {
            price.setText(itemData.propNum + itemData.propUnityName);
        }

        ImageView image = convertView.findViewById(com.cybetra.yami.R.id.image);
        SVGAImageView svgImageView = convertView.findViewById(com.cybetra.yami.R.id.svg_image);
        // The same URL is passed twice, with both the image view and the SVGA view given as
        // targets.
        HeadFrameLoader.loadImage(convertView.getContext(), itemData.propImgUrl, itemData.propImgUrl, image, svgImageView);

    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_exchange_mall_goods;
    }
}
