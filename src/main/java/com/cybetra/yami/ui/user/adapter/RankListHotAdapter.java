/*
 * Binds the ferris-wheel popularity ranking. Each row shows a rank number, the room cover and
 * name, a progress bar out of 100, and a tier label when that room's wheel is full. Tapping the
 * row's findHe view logs a click event, posts the EVENT_MESSAGE_FEIRRESWHEEL_CLOSE event, and then
 * opens either AudienceActivity or ChatRoomCheckActivity depending on roomType. BaseRecycleAdapter
 * supplies the rows by calling bindItem for each position.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.HotRankBean;

public class RankListHotAdapter extends BaseRecycleAdapter<HotRankBean> {

    @Override
    protected void bindItem(int position, View convertView, HotRankBean itemData) {
        TextView tvPosition = (TextView) convertView.findViewById(R.id.tv_position);
        // Integer addition runs before string concatenation, so position 0 shows "1." and position
        // 9 shows "10.".
        tvPosition.setText(position+1 + ".");
        // The first three ranks use the accent colour; later ranks use a translucent colour whose
        // alpha byte is 0x6B.
        if (position < 3){
            tvPosition.setTextColor(Color.parseColor("#FF396D"));
        }else {
            tvPosition.setTextColor(Color.parseColor("#6B331B28"));
        }

        View line = convertView.findViewById(R.id.line);
        // The divider is hidden only under the last row, compared against the current size of the
        // data list.
        if(position == getData().size() - 1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        if (itemData != null) {
            ImageView ivCover = (ImageView) convertView.findViewById(R.id.iv_cover);
            ImageLoader.loadImage(ivCover, itemData.cover + "");

            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvName.setText(itemData.name + "");

            TextView tvType = (TextView) convertView.findViewById(R.id.tv_type);
            // For wheel types 1 to 3 the label appears only at progress 100, with wording for each
            // type. Any other type leaves the label's visibility and text as the recycled row had
            // them.
            if (itemData.ferrisWheelType == 1) {
                if (itemData.progress == 100) {
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("普通爆盘ing");
                } else {
                    tvType.setVisibility(View.GONE);
                }

            } else if (itemData.ferrisWheelType == 2){
                if (itemData.progress == 100) {
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("高级爆盘ing");
                } else {
                    tvType.setVisibility(View.GONE);
                }

            }else if (itemData.ferrisWheelType == 3){
                if (itemData.progress == 100) {
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setText("奢华爆盘ing");
                } else {
                    tvType.setVisibility(View.GONE);
                }

            }

            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            // The maximum is fixed at 100, so progress reads as a percentage and matches the ==100
            // full checks above and in the click tracking.
            progressBar.setMax(100);
            progressBar.setProgress(itemData.progress);

            convertView.findViewById(R.id.findHe).setOnClickListener(v -> {
                // explosion is "1" when the wheel is full at progress 100 and "0" otherwise.
                EventTracker.trackClick("ferris_room_rank_click",
                        "摩天轮爆盘榜点击",
                        "",
                        "ferris_room_rank",
                        NSMap.create()
                        .put("explosion", itemData.progress == 100 ? "1" : "0")
                        .get());
                EventBusHelper.post("EVENT_MESSAGE_FEIRRESWHEEL_CLOSE","");
                // Tracking and the close event happen first, whatever the room type. roomType 1
                // opens AudienceActivity with a null second argument and "12", roomType 2 opens
                // ChatRoomCheckActivity, and any other value opens nothing.
                if (itemData.roomType ==1 ){
                    //单人房间
                    AudienceActivity.start(convertView.getContext(), null, itemData.roomId + "", "12");
                }else if (itemData.roomType == 2 ){
                    //多人房间
                    ChatRoomCheckActivity.start(convertView.getContext(), itemData.roomId + "", "");
                }
            });
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_rank_list_hot;
    }
}
