/*
 * Shows the flower-watering game records in the same item layout as the egg-game rewards list,
 * through BaseQuickAdapter's convert callback. Each row shows the prize icon, "name x count" and
 * the creation time as given. An optional footer appears under the last row once
 * setShowFooter(true) has been called.
 */
package com.cybetra.yami.ui.chatroom.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.WaterFlowerRecord;

import java.util.List;

public class GameRewardsAdapter extends BaseQuickAdapter<WaterFlowerRecord, GameRewardsAdapter.GameRewardViewHolder> {

    private boolean showFooter;
    private Context mContext;
    private List<WaterFlowerRecord> rewards;

    public GameRewardsAdapter(Context context, List<WaterFlowerRecord> rewards) {
        // Reuses the egg-game rewards layout, so the view ids looked up in the holder must exist
        // in that layout.
        super(R.layout.adapter_egg_game_rewards_item);
        mContext = context;
        this.rewards = rewards;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    static class GameRewardViewHolder extends BaseViewHolder {

        ImageView icon;
        TextView name;

        TextView time;

        TextView footer;

        public GameRewardViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_gift);
            name = itemView.findViewById(R.id.tv_gift_name);
            time = itemView.findViewById(com.huancai.shuangyu.R.id.tv_time);
            footer = itemView.findViewById(R.id.foot);
        }
    }

    @Override
    protected void convert(GameRewardViewHolder holder, WaterFlowerRecord reward) {
        if (rewards == null) {
            return;
        }

        // Finds the position by equality in the constructor list, so duplicates resolve to their
        // first occurrence, and the footer check only matches if that list mirrors the adapter's
        // data.
        int position = rewards.indexOf(reward);

        ImageLoader.loadImage(holder.icon,reward.getPrizeIcon());
        holder.name.setText( reward.getPrizeName() +"x" + reward.getPrizeNum());
        // The creation time is shown exactly as the record holds it, with no date formatting,
        // unlike the egg-game list.
        holder.time.setText( reward.getCreateTime() + "");
        // Example: with 3 items and showFooter true, only the record at index 2 shows the footer;
        // every other row sets it to GONE so recycled rows do not keep it.
        if (showFooter && position == getItemCount() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }
    }
}
