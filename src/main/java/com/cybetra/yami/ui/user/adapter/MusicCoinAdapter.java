/*
 * Lists note packages with their price in VB. musicType decides the label and icon for every row:
 * 1 gives the blue note and any other value gives the red note. The row at selectedPosition is
 * drawn highlighted while selectable is true. Taps go to MusicCoinClickListener, which sets
 * selectable back to true, reports the item and moves the selection.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

public class MusicCoinAdapter extends BaseRecyclerAdapter<ChargeConfigItem> {

    /**
     * Starts at 0, so the first package is highlighted at first; MusicCoinClickListener replaces
     * it on each handled tap.
     */
    int selectedPosition = 0;
    ItemClickListener itemClickListener;
    /**
     * Package-private so that MusicCoinClickListener can turn selection back on;
     * setSelectable(false) makes even the row at selectedPosition draw as normal.
     */
    boolean selectable = true;
    /**
     * Applies to all rows at once; call setMusicType before the list binds, or refresh afterwards,
     * for the change to show.
     */
    private int musicType = 1;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.changeex_coin_itemnew;
    }

    @Override
    protected void convert(final int position, View view, final ChargeConfigItem item) {
        final View layoutView = view.findViewById(R.id.layout_view);
        final TextView tv_num = view.findViewById(R.id.tv_num);
        final TextView tv_money = view.findViewById(R.id.tv_money);
        final ImageView ivType = view.findViewById(R.id.ivif);
        // The number font is applied on every bind, because the view may be recycled.
        TextViewUtils.applyNumberFont(tv_money);
        tv_num.setText(musicType == 1?"蓝音符":"红音符");
        ivType.setImageResource(musicType == 1?R.mipmap.bule_music_icon:R.mipmap.red_music_icon);
        tv_money.setText(item.getPriceVb());
        // Selected and selectable uses the select background, enabled text and white price; every
        // other case uses the normal background, disabled text and the color_200D56 price, which
        // also clears state from recycled rows.
        if (position==selectedPosition) {
            if (selectable){
                layoutView.setBackgroundResource(R.drawable.recharge_item_select);
                tv_num.setEnabled(true);
                tv_money.setEnabled(true);
                tv_money.setTextColor(tv_money.getContext().getResources().getColor(R.color.white));
            }else {
                layoutView.setBackgroundResource(R.drawable.recharge_item_normal);
                tv_num.setEnabled(false);
                tv_money.setEnabled(false);
                tv_money.setTextColor(tv_money.getContext().getResources().getColor(R.color.color_200D56));
            }
        }else {
            layoutView.setBackgroundResource(R.drawable.recharge_item_normal);
            tv_num.setEnabled(false);
            tv_money.setEnabled(false);
            tv_money.setTextColor(tv_money.getContext().getResources().getColor(R.color.color_200D56));
        }

        // Position and item are captured at bind time, so the listener reports the row as it was
        // when bound.
        layoutView.setOnClickListener(new MusicCoinClickListener(this, item, view, position));

    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
