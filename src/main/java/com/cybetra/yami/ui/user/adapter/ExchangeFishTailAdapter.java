/*
 * Lists AwardList rewards in one layout, showing each reward's name, a computed gift count and its
 * exchange rule, and marks one entry as selected. selectItem and updateGiftNumbers both change the
 * beans returned by getData() and then redraw the whole list. convert only displays the flags and
 * counts those two methods have written.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.AwardList;

import java.util.List;

public class ExchangeFishTailAdapter extends BaseMultiItemQuickAdapter<AwardList, BaseViewHolder> {

    public ExchangeFishTailAdapter(List<AwardList> data) {
        super(data);
        addItemType(0, R.layout.item_exchange_fish_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, AwardList item) {
        ImageView igv = holder.getView(R.id.iv_rwd);
        holder.setText(R.id.tv_rwd_name, item.getName());
        holder.setText(R.id.tv_rwd_size, "x" + item.getGiftNumber());
        holder.setText(R.id.tv_rwd_tip, item.getSharkFinNumber() + "鱼尾赠" + item.getAwardNumber() + "个");
        // The selected entry gets the highlight color and the select_view overlay. The other
        // entries are reset to the plain color, which matters because holders are recycled.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_rwd_name, Color.parseColor("#F354EE"));
            holder.setTextColor(R.id.tv_rwd_size, Color.parseColor("#F354EE"));
            holder.setVisible(R.id.select_view, true);
        } else {
            holder.setTextColor(R.id.tv_rwd_name, Color.parseColor("#331B28"));
            holder.setTextColor(R.id.tv_rwd_size, Color.parseColor("#331B28"));
            holder.setVisible(R.id.select_view, false);
        }
        com.quatatec.lib_component_common.util.ImageLoader.load(igv, item.getIcon(), 0, 0);

    }

    public void selectItem(int position) {
        List<AwardList> list = getData();
        // Every other entry's flag is cleared, so at most one entry is selected; an out-of-range
        // position leaves none selected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    public void updateGiftNumbers(long currentTailCount) {
        List<AwardList> list = getData();
        for (int i = 0; i < list.size(); i++) {
            int xjcs;
            long sharkFinNumber;
            AwardList awardList = list.get(i);
            try {
                xjcs = Integer.parseInt(awardList.getAwardNumber());
                sharkFinNumber = Long.parseLong(awardList.getSharkFinNumber());
            } catch (Exception e) {
                xjcs = 1;
                sharkFinNumber = 10;
            }
            // Integer division drops partial sets. For example, 25 tails at 10 per set and 2 per
            // award gives 25 / 10 * 2 = 4. Unparsable fields fall back to 1 and 10. A parsed zero
            // for sharkFinNumber is not covered by that fallback, so the division throws.
            awardList.setGiftNumber(currentTailCount / sharkFinNumber * xjcs);
        }
        notifyDataSetChanged();
    }

}
