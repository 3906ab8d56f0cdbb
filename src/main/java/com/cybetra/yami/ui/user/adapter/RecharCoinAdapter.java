/*
 * Binds recharge options as cards showing price, coin amount and an optional label, with one card
 * drawn as selected. The font is loaded once in the constructor and reused on every bind. convert
 * only reads the selected position and the enabled flag, so after changing either the caller must
 * refresh the list for the cards to redraw.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.user.bean.RechargeConfigBean;

public class RecharCoinAdapter extends BaseRecyclerAdapter<RechargeConfigBean> {

    ItemClickListener onItemClickListener2;
    /**
     * Starts at 1, so the second card is selected until setSelectedPosition changes it.
     */
    int selectedPosition = 1;
    /**
     * When false, even the selected card draws with the normal background and disabled texts.
     */
    boolean enabled = true;
    private Typeface typeface;

    public RecharCoinAdapter(Context con) {
        // Loads the asset font once instead of on every bind; createFromAsset throws if the asset
        // path does not exist.
        typeface = Typeface.createFromAsset(con.getAssets(), "fonts/DIN-Medium.otf");
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    protected void convert(int position, View itemView, RechargeConfigBean temp) {
        View view = itemView.findViewById(R.id.layout_view);
        TextView tvnum = (TextView) itemView.findViewById(R.id.tv_num);
        TextView tvmoney = (TextView) itemView.findViewById(R.id.tv_money);
        TextView tv_fuhao = (TextView) itemView.findViewById(R.id.tv_fuhao);

        tvmoney.setTypeface(typeface);
        tv_fuhao.setTypeface(typeface);
        tvnum.setTypeface(typeface);
        TextView tv_yf = (TextView) itemView.findViewById(R.id.tv_yf);
        // The price always gets ".00" appended, e.g. rmbAmount 6 shows 6.00.
        tvnum.setText(temp.getRmbAmount() + ".00");
        tvmoney.setText(temp.getAmount() + "");
        TextView ivTag = itemView.findViewById(R.id.iv_tag);
        // The label is cleared when empty so a reused card never keeps another option's tag.
        if (!TextUtils.isEmpty(temp.getLabel())) {
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setText(temp.getLabel());
        } else {
            ivTag.setVisibility(View.GONE);
            ivTag.setText("");
        }

        // Only the selected position with items enabled gets the selected background and enabled
        // texts; every other case gets the normal background and disabled texts.
        if (position == selectedPosition) {
            if (enabled) {
                view.setBackgroundResource(R.drawable.bg_recharge_item_select);
                tvnum.setEnabled(true);
                tvmoney.setEnabled(true);
                tv_yf.setEnabled(true);
                tv_fuhao.setEnabled(true);
            } else {
                view.setBackgroundResource(R.drawable.bg_recharge_item_normal);
                tvnum.setEnabled(false);
                tvmoney.setEnabled(false);
                tv_yf.setEnabled(false);
                tv_fuhao.setEnabled(false);
            }
        } else {
            view.setBackgroundResource(R.drawable.bg_recharge_item_normal);
            tvnum.setEnabled(false);
            tvmoney.setEnabled(false);
            tv_yf.setEnabled(false);
            tv_fuhao.setEnabled(false);
        }
        // A new listener carrying this bean, its view and its position replaces the old one on
        // every bind.
        view.setOnClickListener(new RechargeCoinClickListener(this, temp, itemView, position));

    }

    public void setItemsEnabled(boolean e) {
        enabled = e;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_coin_itemnew;
    }
}
