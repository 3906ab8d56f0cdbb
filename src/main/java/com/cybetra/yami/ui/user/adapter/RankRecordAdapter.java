/*
 * Binds rows of ferris-wheel win records: the gift icon, gift name, time obtained, the wheel tier
 * as coloured text, and a count. Rows come from BaseRecycleAdapter, which inflates
 * item_rank_record and calls bindItem for each position. Only the divider depends on the position;
 * everything else comes from the item.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.user.bean.RecordRankBean;

public class RankRecordAdapter extends BaseRecycleAdapter<RecordRankBean> {


    @Override
    protected void bindItem(int position, View convertView, RecordRankBean itemData) {

        View line = convertView.findViewById(R.id.line);
        // The divider is hidden only under the last item of getData(), so the list ends without a
        // trailing line.
        if(position == getData().size() - 1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        if (itemData != null) {
            ImageView giftIcon = (ImageView) convertView.findViewById(R.id.giftIcon);
            ImageLoader.loadImage(giftIcon, itemData.staticIcon + "");

            TextView giftName = (TextView) convertView.findViewById(R.id.giftName);
            giftName.setText(itemData.giftName + "");

            TextView giftTime = (TextView) convertView.findViewById(R.id.giftTime);
            giftTime.setText(itemData.obtainTime + "");

            TextView giftType = (TextView) convertView.findViewById(R.id.giftType);
            // Tiers 1, 2 and 3 each get their own label and colour. Any other value leaves
            // giftType with the text and colour of the row's previous bind.
            if (itemData.ferrisWheelType == 1){
                giftType.setText("普通转盘");
                giftType.setTextColor(Color.parseColor("#008AFF"));
            }else if (itemData.ferrisWheelType == 2){
                giftType.setText("高级转盘");
                giftType.setTextColor(Color.parseColor("#FC00FF"));
            }else if (itemData.ferrisWheelType == 3){
                giftType.setText("奢华转盘");
                giftType.setTextColor(Color.parseColor("#FF396D"));
            }

            TextView num = (TextView) convertView.findViewById(R.id.tv_number);
            // Counts of zero or below hide the number entirely; 0 hides it, while 3 shows "3".
            if (itemData.obtainNum <= 0){
                num.setVisibility(View.GONE);
            }else{
                num.setVisibility(View.VISIBLE);
                num.setText(String.valueOf(itemData.obtainNum));
            }

        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_rank_record;
    }
}
