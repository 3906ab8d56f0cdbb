/*
 * Renders treasure entries in a single-layout list. Each row gets count, tail-number and amount
 * text, an avatar, and a box image and row background chosen by amount tier. A click handler built
 * from this adapter and the item goes on the start view. Unlike the multi-type list, this one
 * neither handles empty items nor repositions the amount.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

public class WealthExpeditionOldAdapter extends BaseQuickAdapter<TreasureListModel.TreasureVO, BaseViewHolder> {

    ItemClickListener listener;

    public WealthExpeditionOldAdapter() {
        super(R.layout.item_expedition);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureListModel.TreasureVO item) {
        // The amount is parsed before any view is filled, so a non-integer string throws before
        // the row is touched.
        int treasureAmounts = Integer.valueOf(item.treasureAmounts);
        ImageView bgV = helper.getView(R.id.ivItemBg);
        LinearLayout rootView = helper.getView(R.id.ll_root_view);
        helper.setText(R.id.tvGameCount, "次数" + item.treasureNum);

        String tx = "尾号" + item.devilSign;
        // For example, "3,7" becomes "尾号3和7" and "5" becomes "尾号5".
        String[] strs = item.devilSign.split(",");

        if (strs.length == 2) {
            tx = "尾号" + strs[0] + "和" + strs[1];
        }
        helper.setText(R.id.tvGameNumber, tx);
        helper.setText(R.id.tvMoney, item.treasureAmounts);

        ImageView avatarV = helper.getView(com.huancai.shuangyu.R.id.icon_avatar);
        ImageLoader.loadImage(avatarV, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);

        // A handler is created per bind so that it carries this row's current item.
        View.OnClickListener onClickListener = new WealthExpeditionOldClickListener(this, item);

        // Every case sets both the image and the row background, so a recycled row never keeps the
        // previous tier's background. An amount outside the four tiers, for example 3000, looks
        // the same as a 1000 row.
        switch (treasureAmounts) {
            case 1000:
                bgV.setImageResource(R.mipmap.icon_box_select_level1_old);
                rootView.setBackgroundResource(R.mipmap.icon_item_wealth_bg1);
                break;
            case 2000:
                bgV.setImageResource(R.mipmap.icon_box_select_level2_old);
                rootView.setBackgroundResource(R.mipmap.icon_item_wealth_bg2);
                break;
            case 5000:
                bgV.setImageResource(R.mipmap.icon_box_select_level3_old);
                rootView.setBackgroundResource(R.mipmap.icon_item_wealth_bg3);
                break;
            case 10000:
                bgV.setImageResource(R.mipmap.icon_box_select_level4_old);
                rootView.setBackgroundResource(R.mipmap.icon_item_wealth_bg4);
                break;
            default:
                bgV.setImageResource(R.mipmap.icon_box_select_level1_old);
                rootView.setBackgroundResource(R.mipmap.icon_item_wealth_bg1);
                break;
        }
        helper.setOnClickListener(R.id.tvStart, onClickListener);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onSelect(String name);
    }
}
