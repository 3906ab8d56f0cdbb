/*
 * Renders each ChargeConfigItem as a coin exchange tile. coinType picks the label and icon, which
 * are the same on every tile, and the item's price fills the amount. selectedPosition together
 * with selectable decides which tile shows the selected background. Each tile's container gets an
 * ExchangeCoinItemClickListener built from this adapter, the item, the row view and its position.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.listener.OnItemClickListener;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

public class ExchangeCoinAdapter extends BaseRecycleAdapter<ChargeConfigItem> {

    boolean selectable = true;
    /**
     * Starts at 0, so the first tile is drawn as selected until another position is stored.
     */
    int selectedPosition;
    OnItemClickListener itemClickListener4;
    private int coinType = 1;//1铜鱼翅，其余银鱼翅

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener4 = itemClickListener;
    }

    @Override
    protected void onBindItem(int position, View convertView, ChargeConfigItem itemData) {
        View llContainer = convertView.findViewById(R.id.layout_view);
        TextView tvNum = convertView.findViewById(R.id.tv_num);
        TextView tvMoney = convertView.findViewById(R.id.tv_money);
        ImageView ivType = convertView.findViewById(R.id.ivif);
        ViewUtils.setTypeface(tvMoney);//设置字体
        tvNum.setText(coinType == 1 ? "铜鱼翅" : "银鱼翅");
        ivType.setImageResource(coinType == 1 ? R.mipmap.bule_music_icon : R.mipmap.red_music_icon);
        tvMoney.setText(itemData.getPriceVb());

        // A tile is highlighted and its texts enabled only when it sits at selectedPosition and
        // selectable is true. With selectable false, every tile looks unselected.
        if (position == selectedPosition) {
            if (selectable) {
                llContainer.setBackgroundResource(R.drawable.recharge_item_select);
                tvNum.setEnabled(true);
                tvMoney.setEnabled(true);
            } else {
                llContainer.setBackgroundResource(R.drawable.recharge_item_normal);
                tvNum.setEnabled(false);
                tvMoney.setEnabled(false);
            }

        } else {
            llContainer.setBackgroundResource(R.drawable.recharge_item_normal);
            tvNum.setEnabled(false);
            tvMoney.setEnabled(false);
        }

        llContainer.setOnClickListener(new ExchangeCoinItemClickListener(this, itemData, convertView, position));
    }

    /**
     * Takes effect only on the next bind, because nothing is redrawn here.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.changeex_coin_itemnew;
    }
}
