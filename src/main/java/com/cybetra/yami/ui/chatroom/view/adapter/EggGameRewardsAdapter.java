/*
 * Shows the player's own egg-game bonus history through BaseQuickAdapter, which inflates the
 * rewards item layout and calls convert for each record. Each row gets an icon chosen by type, a
 * "name x count" label and a creation date formatted as yyyy-MM-dd. An optional footer can appear
 * under the last row when setShowFooter(true) has been called. The adapter also keeps the list
 * passed to its constructor and uses it to find each record's position.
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
import com.cybetra.yami.ui.chatroom.model.QryMyBonusBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class EggGameRewardsAdapter extends BaseQuickAdapter<QryMyBonusBean, EggGameRewardsAdapter.EggGameRewardViewHolder> {

    private boolean showFooter;
    private Context mContext;
    private List<QryMyBonusBean> rewards;

    public EggGameRewardsAdapter(Context context, List<QryMyBonusBean> rewards) {
        super(R.layout.adapter_egg_game_rewards_item);
        mContext = context;
        this.rewards = rewards;
    }

    /**
     * This only changes the flag and does not refresh any rows, so the footer appears or hides on
     * the next bind.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    static class EggGameRewardViewHolder extends BaseViewHolder {

        ImageView icon;
        TextView name;

        TextView time;

        TextView footer;

        public EggGameRewardViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_gift);
            name = itemView.findViewById(R.id.tv_gift_name);
            time = itemView.findViewById(com.huancai.shuangyu.R.id.tv_time);
            footer = itemView.findViewById(R.id.foot);
        }
    }

    @Override
    protected void convert(EggGameRewardViewHolder holder, QryMyBonusBean reward) {
        // Without the constructor list no position can be found, so the row is left unbound.
        if (rewards == null) {
            return;
        }

        // Finds the position by equality in the constructor list, so for duplicate records the
        // first match wins. The footer check below only hits the last row if this list holds the
        // same items in the same order as the adapter's data.
        int position = rewards.indexOf(reward);

        if (reward.getType() == 1) {//type:1红包 2礼物
            holder.icon.setImageResource(R.mipmap.icon_red_money2x);
        } else if (reward.getType() == 2) {
            ImageLoader.loadImage(holder.icon,reward.getGiftIconUrl());
        }
        holder.name.setText( reward.getName() +"x" + reward.getNum());
        // Uses the device's default time zone, so createTime in epoch milliseconds 0 shows as
        // 1970-01-01 in UTC and later zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(Long.valueOf(reward.getCreateTime()));
        holder.time.setText( date + "");
        // Example: with 5 items the footer is shown only for the record at index 4, and only while
        // showFooter is true; every other row hides it again, which matters because rows are
        // recycled.
        if (showFooter && position == getItemCount() - 1) {
            holder.footer.setVisibility(View.VISIBLE);
        } else {
            holder.footer.setVisibility(View.GONE);
        }
    }
}
