/*
 * Shows the prizes won in the egg-breaking game as a RecyclerView list, with one row per gift from
 * the list passed to the constructor. Each bind reads one gift, chooses its icon source by type,
 * and fills in the amount and the "name x count" label. Every row uses the same item layout, so a
 * single view-holder class covers all positions.
 */
package com.cybetra.yami.ui.chatroom.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;

import java.util.List;

public class EggGameAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BreakEggBean.GiftsBean> gifts;

    /**
     * The list is kept as given, not copied, and it must not be null because getItemCount calls
     * size() on it directly.
     */
    public EggGameAwardAdapter(Context context, List<BreakEggBean.GiftsBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    /**
     * Looks up the icon, name and amount views once per inflated row, so binding does not have to
     * search the view tree again.
     */
    static class AwardViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        TextView amount;

        public AwardViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_gift);
            name = itemView.findViewById(R.id.tv_gift_name);
            amount = itemView.findViewById(com.huancai.shuangyu.R.id.tv_amount);
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast always succeeds because onCreateViewHolder ignores viewType and returns an
        // AwardViewHolder for every row.
        AwardViewHolder awardViewHolder = (AwardViewHolder) holder;
        BreakEggBean.GiftsBean gift = gifts.get(position);
        if (gift.getType() == 1) {//type:1红包 2礼物
            awardViewHolder.icon.setImageResource(R.mipmap.icon_red_money2x);
        } else if (gift.getType() == 2) {
            ImageLoader.loadImage(awardViewHolder.icon, gift.getGiftIconUrl());
        } else {
            // Rows are recycled, so for an unknown type the icon is cleared; otherwise it would
            // keep the image from the gift shown there before.
            awardViewHolder.icon.setImageDrawable(null);
        }
        awardViewHolder.amount.setText(gift.getAmount()+"");
        // The count is appended right after "x" with no spaces, so a name "Rose" with num 3 shows
        // as "Rosex3".
        awardViewHolder.name.setText(gift.getName() + "x" + (gift.getNum()));
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_egg_game_award_item, parent, false);
        return new AwardViewHolder(contentView);
    }
}
