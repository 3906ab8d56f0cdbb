/*
 * Binds each wish-history record into one row of item_promise_record, which BaseRecycleAdapter
 * inflates from getItemLayoutId and fills by calling bindItem for each position. Each row shows a
 * success or failure label, the progress value and a shortened finish time. The last row also gets
 * a visible bottom line and a larger bottom margin.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.WishAngelHistoryBean;

public class PromiseRecordListAdapter extends BaseRecycleAdapter<WishAngelHistoryBean> {

    @Override
    protected void bindItem(int position, View convertView, WishAngelHistoryBean itemData) {
        ImageView lineBottom = (ImageView) convertView.findViewById(R.id.line_bottom);
        TextView result = (TextView) convertView.findViewById(R.id.result);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) result.getLayoutParams();
        // Both branches set the line's visibility and the margin, so a reused row never keeps
        // last-row styling: 21dp under the final row and 13dp elsewhere.
        if(position == getItemCount()-1){
            lineBottom.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = DensityUtils.dp2px(21);
        }else{
            lineBottom.setVisibility(View.INVISIBLE);
            layoutParams.bottomMargin = DensityUtils.dp2px(13);
        }
        result.setLayoutParams(layoutParams);


        // Only successful equal to 1 counts as success; 0 or any other value shows the failure
        // text.
        if(itemData.successful == 1){
            result.setText("祈愿成功");
        }else{
            result.setText("祈愿失败");
        }

        TextView number = (TextView) convertView.findViewById(R.id.number);
        number.setText("" + itemData.progressValue);

        TextView time = (TextView) convertView.findViewById(R.id.time);
        // Keeps the text after the first hyphen, up to but not including the last colon, so a
        // year-month-day hour:minute:second value shows as month-day hour:minute.
        if(!TextUtils.isEmpty(itemData.periodsFinishTime)){
            time.setText(itemData.periodsFinishTime.substring(itemData.periodsFinishTime.indexOf("-")+1,itemData.periodsFinishTime.lastIndexOf(":")));
        }else{
            time.setText("");
        }

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_promise_record;
    }
}
