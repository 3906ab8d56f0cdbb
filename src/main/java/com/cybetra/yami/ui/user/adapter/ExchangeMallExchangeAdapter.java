/*
 * Binds each exchangeable gift row in the exchange mall: its name, its price, how many the user
 * holds against how many are needed, and its image. A "go get" button appears only when the user
 * holds fewer than needed and the play mode that yields the gift is open, judged from the
 * RoomMoreBean passed to setRoomMoreBean. Tapping the button logs a click event with the gift id,
 * posts a mall close event, then opens the gift's fetch URL.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.home.bean.AwardExchangeStrategySupplyVO;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class ExchangeMallExchangeAdapter extends BaseRecycleAdapter<AwardExchangeStrategySupplyVO> {
    /**
     * Holds the flags for which play modes are open. It stays null until setRoomMoreBean is
     * called, and while it is null no row shows the button.
     */
    private RoomMoreBean roomMoreBean;

    @Override
    protected void bindItem(int position, View convertView, final AwardExchangeStrategySupplyVO itemData) {
        TextView name = convertView.findViewById(R.id.name);
        TextView price = convertView.findViewById(cn.udesk.R.id.title);
        TextView left = convertView.findViewById(com.cybetra.yami.R.id.left);
        TextView right = convertView.findViewById(com.cybetra.yami.R.id.right);
        View viewBg = convertView.findViewById(R.id.view_bg);

        name.setText(itemData.giftName + "");
        // A TextView that ellipsizes as a marquee scrolls only while it is selected, so selecting
        // it lets long names scroll.
        name.setSelected(true);
        // The price is hidden only for an item that has a category number and a zero price. For
        // example, a category with giftPrice 0 hides the price, while giftPrice 20 shows 20
        // followed by the unit name.
        if (!TextUtils.isEmpty(itemData.propCategoryNo) && itemData.giftPrice == 0) {
            price.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(itemData.giftPrice + itemData.giftUnityName);
        }
        // The two views together read as remaining over needed: left 3 and right "/5" show 3/5.
        left.setText(itemData.customerRemainNum + "");
        right.setText("/" + itemData.giftNum);

        GifImageView image = convertView.findViewById(com.cybetra.yami.R.id.image);
        SVGAImageView svgImageView = convertView.findViewById(com.cybetra.yami.R.id.svg_image);

        HeadFrameLoader.loadImage(convertView.getContext(), itemData.giftImgUrl, itemData.giftImgUrl, image, svgImageView);

        ImageView receive = convertView.findViewById(com.cybetra.yami.R.id.receive);
        // 按获取来源判断对应玩法入口是否开启
        boolean isShow = false;
        // Maps fetchSource 1 to 5 onto the matching flag. Any other source value leaves the button
        // hidden.
        if (roomMoreBean != null) {
            if (itemData.fetchSource == 1) {
                isShow = roomMoreBean.isBreakEggShow;
            } else if (itemData.fetchSource == 2) {
                isShow = roomMoreBean.isFlowerShow;
            } else if (itemData.fetchSource == 3) {
                isShow = roomMoreBean.isSupplyBoxShow;
            } else if (itemData.fetchSource == 4) {
                isShow = roomMoreBean.isCrystalShow;
            } else if (itemData.fetchSource == 5) {
                isShow = roomMoreBean.isFerrisWheelShow;
            }
        }
        // Both branches set visibility and alpha because rows are recycled and would otherwise
        // keep the previous item's state. For example, holding 3 of 5 with the mode open dims the
        // row to half opacity and shows the button.
        if (itemData.customerRemainNum < itemData.giftNum && isShow) {
            receive.setVisibility(View.VISIBLE);
            receive.setOnClickListener(v -> {
                JSONObject object = new JSONObject();
                try {
                    object.put("gift_id", itemData.giftBaseNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.trackClick("exchange_detail_confirm_click", "去获取按钮点击", "exchange_detal", "exchange_detal", object);
                // Listeners of EXCHANGE_MALL_CLOSE are notified before the fetch URL is opened.
                EventBusHelper.post("EXCHANGE_MALL_CLOSE", "");
                UrlJumpUtils.open(convertView.getContext(), itemData.fetchUrl);
            });
            viewBg.setAlpha(0.5f);
            name.setAlpha(0.5f);
            image.setAlpha(0.5f);
            svgImageView.setAlpha(0.5f);
            price.setAlpha(0.5f);
        } else {
            receive.setVisibility(View.GONE);
            viewBg.setAlpha(1f);
            name.setAlpha(1f);
            image.setAlpha(1f);
            svgImageView.setAlpha(1f);
            price.setAlpha(1f);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_exchange_mall_exchange;
    }

    /**
     * This only stores the flags. Rows that are already bound keep their button state until they
     * are bound again.
     */
    public void setRoomMoreBean(RoomMoreBean roomMoreBean) {
        this.roomMoreBean = roomMoreBean;
    }
}
