/*
 * Binds the ferris-wheel luck ranking. Each row shows a rank number, an avatar, a nickname and a
 * strip of won gifts with their counts. Tapping the avatar posts the
 * EVENT_MESSAGE_FEIRRESWHEEL_CLOSE event and logs the 1-based rank. It then requests customer info
 * through queryCustomerInfo and hands the result to LuckRankAvatarCallback, together with this
 * adapter, the row view and the item. BaseRecycleAdapter drives the rows through bindItem.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.ui.user.bean.LuckRankBean;
import com.cybetra.yami.ui.user.bean.LuckRankGiftBean;

import java.util.HashMap;

public class RankListLuckAdapter extends BaseRecycleAdapter<LuckRankBean> {

    @Override
    protected void bindItem(int position, View convertView, LuckRankBean itemData) {
        TextView tvPosition = (TextView) convertView.findViewById(R.id.tv_position);
        // Addition runs before concatenation, so position 0 shows "1."; the top three ranks get
        // the accent colour.
        tvPosition.setText(position+1 + ".");
        if (position < 3){
            tvPosition.setTextColor(Color.parseColor("#FF396D"));
        }else {
            tvPosition.setTextColor(Color.parseColor("#6B331B28"));
        }

        View line = convertView.findViewById(R.id.line);
        // The divider is hidden only under the last item in getData().
        if(position == getData().size() - 1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        if (itemData != null) {
            DynamicImageView ivCover = (DynamicImageView) convertView.findViewById(R.id.icon_avatar);
            ivCover.loadImage(itemData.headPortraitUrl + "", R.mipmap.icon_man, R.mipmap.icon_man);
            ivCover.setOnClickListener((v) -> {
                EventBusHelper.post("EVENT_MESSAGE_FEIRRESWHEEL_CLOSE","");
                EventTracker.trackClick("ferris_user_rank_iamge_click",
                        "摩天轮手气榜用户头像点击",
                        "",
                        "ferris_user_rank",
                        NSMap.create()
                        .put("rank", "" + (position+1))
                        .get());
                // Each tap builds a new HttpRequester; the request body carries only customerId,
                // converted to a string.
                HttpRequester httpRequester = new HttpRequester();
                HashMap<String, String> params = new HashMap<>();
                params.put("customerId", itemData.customerId + "");
                httpRequester.request(ApiClient.getService().queryCustomerInfo(ApiClient.toRequestBody(params)), new LuckRankAvatarCallback(this, convertView, itemData));
            });

            TextView tvName = (TextView) convertView.findViewById(R.id.name);
            tvName.setText(itemData.nickName + "");

            // The strip is rebuilt only when the gift list has entries. removeAllViews runs first
            // so that a recycled row does not keep the previous item's gifts next to the new ones.
            if(itemData.giftInfoList != null && itemData.giftInfoList  .size() > 0){
                LinearLayout llcontainer = (LinearLayout) convertView.findViewById(R.id.gifts);
                llcontainer.removeAllViews();
                for (LuckRankGiftBean event : itemData.giftInfoList ){
                    // Each gift inflates its own item_rank_list_luck_gift view without a parent,
                    // and the view is then appended to the container in list order.
                    View view = View.inflate(convertView.getContext(), R.layout.item_rank_list_luck_gift, null);
                    ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
                    TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                    ImageLoader.loadImage(ivGift,event.staticIcon);
                    // Displayed counts are capped: 999 shows "999", while 1000 or more shows
                    // "999+".
                    if (event.obtainNum <= 999){
                        tvNumber.setText(String.valueOf(event.obtainNum));
                    }else{
                        tvNumber.setText("999+");
                    }

                    llcontainer.addView(view);
                }

            }
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_rank_list_luck;
    }
}
