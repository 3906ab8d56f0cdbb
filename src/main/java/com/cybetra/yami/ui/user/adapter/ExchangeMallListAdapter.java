/*
 * Binds each exchange strategy row of the mall list. Each row builds its own horizontal
 * RecyclerView with a fresh ExchangeMallGoodsAdapter over the strategy's reward props. It also
 * shows the strategy name and price, and wires the exchange button to an ExchangeClickListener
 * that holds this adapter and the row's data. Vertical padding depends on the row's position, so
 * the first row can leave extra room above the list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

public class ExchangeMallListAdapter extends BaseRecycleAdapter<AwardExchangeBean> {

    /**
     * Top padding for the first row, in dp. It is converted to pixels on each bind.
     */
    private int firstItemTopPadding;
    FragmentManager fragmentManager;

    public ExchangeMallListAdapter(FragmentManager fragmentManager, int firstItemTopPadding) {
        this.firstItemTopPadding = firstItemTopPadding;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void bindItem(int position, View convertView, final AwardExchangeBean itemData) {

        ConstraintLayout layout_root = convertView.findViewById(R.id.layout_root);
        // Position 0 is checked first, so a one-row list gets the first-row padding with a 10 dp
        // bottom, not the 20 dp bottom of the last row. For example, firstItemTopPadding 60 gives
        // 60 dp on top and 10 dp at the bottom.
        if (position == 0) {
            layout_root.setPadding(0, DensityUtils.dp2px(firstItemTopPadding), 0, DensityUtils.dp2px(10));
        } else if (getData() != null && position == getData().size() - 1) {
            layout_root.setPadding(0, DensityUtils.dp2px(10), 0, DensityUtils.dp2px(20));
        } else {
            layout_root.setPadding(0, DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10));
        }

        RecyclerView recycleView = convertView.findViewById(com.huancai.shuangyu.R.id.recycleView);
        // The nested list is pinned to img_bg on its left, top and bottom. Only its width and its
        // right edge change with the number of props.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recycleView.getLayoutParams();
        params.leftToLeft = com.huancai.shuangyu.R.id.img_bg;
        params.topToTop = com.huancai.shuangyu.R.id.img_bg;
        params.bottomToBottom = com.huancai.shuangyu.R.id.img_bg;
        // With more than two props, the width becomes 0 (match constraints) and the right
        // constraint is cleared with -1. With two or fewer, the list wraps its content and ends to
        // the left of layout_right. Both branches set both values because recycled rows keep their
        // earlier params.
        if (itemData.awardExchangeStrategyGainVO != null && itemData.awardExchangeStrategyGainVO.size() > 2) {
            params.width = 0;
            params.rightToLeft = -1;
        } else {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.rightToLeft = R.id.layout_right;
        }
        recycleView.setLayoutParams(params);
        // A new layout manager and a new adapter are made on every bind, so the nested list always
        // shows this row's props.
        recycleView.setLayoutManager(new LinearLayoutManager(convertView.getContext(), RecyclerView.HORIZONTAL, false));
        ExchangeMallGoodsAdapter exchangeMallGoodsAdapter = new ExchangeMallGoodsAdapter();
        exchangeMallGoodsAdapter.setData(itemData.awardExchangeStrategyGainVO);
        recycleView.setAdapter(exchangeMallGoodsAdapter);

        TextView name = convertView.findViewById(com.huancai.shuangyu.R.id.name);
        TextView price = convertView.findViewById(com.huancai.shuangyu.R.id.price);
        if (itemData.awardExchangeStrategyInfoVO != null) {
            name.setText(itemData.awardExchangeStrategyInfoVO.strategyName + "");
            price.setText(itemData.awardExchangeStrategyInfoVO.strategyPrice + "");
        }

        // Replaces any listener from an earlier binding with one tied to this row's data.
        convertView.findViewById(R.id.exchange).setOnClickListener(new ExchangeClickListener(this, itemData));

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_exchange_mall;
    }

}
