/*
 * Binds skill items into list rows showing an icon, a name, a price and a unit label. Each row has
 * a select button that is enabled only when switchStatus equals "1"; a null status leaves it
 * disabled.
 */
package com.cybetra.yami.ui.community.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;

import java.util.List;

public class RelativeSkillAdapter extends BaseQuickAdapter<CustomerSkillNewItem,BaseViewHolder> {

    public RelativeSkillAdapter(@Nullable List<CustomerSkillNewItem> data) {
        super(R.layout.item_relative_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSkillNewItem item) {
        ImageLoader.load((ImageView) helper.getView(R.id.image_icon),item.icon);
        helper.setText(R.id.text_name,item.skillItemName);
        helper.setText(R.id.text_profit,item.oldSkillPrice);
        helper.setText(R.id.text_profit_type,"音符/"+item.oldServiceUnit);

        helper.setText(R.id.text_select,"1".equals(item.switchStatus)?"选择":"未开启");
        helper.getView(R.id.text_select).setEnabled("1".equals(item.switchStatus));
        // Taps on the select button reach the adapter's item-child click listener; a disabled
        // button does not receive clicks.
        helper.addOnClickListener(R.id.text_select);
        // The divider shows on every row but the last. With 3 items, rows 0 and 1 show it and row
        // 2 hides it.
        helper.setGone(R.id.view_divider,helper.getAdapterPosition()!=getData().size()-1);
    }
}
