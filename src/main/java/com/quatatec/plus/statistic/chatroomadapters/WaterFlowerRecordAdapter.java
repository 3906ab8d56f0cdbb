/*
 * Binds water-flower game records into rows with a prize icon, a "name x count" label, the
 * creation time and a footer view. The records list is passed both to BaseQuickAdapter and to a
 * field. The field's indexOf gives the position that decides whether the footer shows on the last
 * row.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;

import java.util.List;

public class WaterFlowerRecordAdapter extends BaseQuickAdapter<WaterFlowerRecord, WaterFlowerRecordAdapter.RecordViewHolder> {

    private Context mContext;
    private List<WaterFlowerRecord> records;
    private boolean showFooter;

    public WaterFlowerRecordAdapter(Context context, List<WaterFlowerRecord> records) {
        super(R.layout.adapter_egg_game_rewards_item, records);
        this.mContext = context;
        this.records = records;
    }

    /**
     * Only stores the flag, so visible rows pick it up when they are next bound.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }


    @Override
    protected void convert(RecordViewHolder helper, WaterFlowerRecord item) {
        if (records == null) {
            return;
        }
        // Equal records resolve to the first matching index.
        int position = records.indexOf(item);
        ImageLoader.load(helper.giftImage, item.getPrizeIcon());
        helper.nameText.setText(item.getPrizeName() + "x" + item.getPrizeNum());

        // The creation time is shown in its raw string form and is not reformatted as a date.
        helper.timeText.setText(item.getCreateTime() + "");

        // The footer needs both showFooter and the last position.
        if (showFooter && position == getItemCount() - 1) {
            helper.footText.setVisibility(View.VISIBLE);
        } else {
            helper.footText.setVisibility(View.GONE);
        }

    }

    static class RecordViewHolder extends BaseViewHolder {
        ImageView giftImage;
        TextView nameText;
        TextView timeText;
        TextView footText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.img_gift);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            timeText = itemView.findViewById(R.id.tv_time);
            footText = itemView.findViewById(R.id.foot);
        }
    }
}
