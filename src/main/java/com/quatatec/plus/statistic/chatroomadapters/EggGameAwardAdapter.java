/*
 * Binds a list of egg-game prizes into rows showing an icon, an amount and a "name x count" label.
 * RecyclerView calls onCreateViewHolder to inflate each row and onBindViewHolder to fill it from
 * the gift at that position, so the list must be non-null before the first layout pass.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;

import java.util.List;

public class EggGameAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BreakEggBean.GiftsBean> gifts;

    public EggGameAwardAdapter(Context context, List<BreakEggBean.GiftsBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AwardViewHolder viewHolder = (AwardViewHolder) holder;

        BreakEggBean.GiftsBean gift = gifts.get(position);
        // Type 1 shows a bundled image and type 2 loads the gift's URL. Other types clear the
        // image.
        if (gift.getType() == 1) {
            viewHolder.giftImage.setImageResource(R.mipmap.icon_red_money2x);
        } else if (gift.getType() == 2) {
            ImageLoader.load(viewHolder.giftImage, gift.getGiftIconUrl());
        } else {
            // Clearing matters because holders are reused, and without it a recycled row would
            // keep the previous gift's icon.
            viewHolder.giftImage.setImageDrawable(null);
        }
        // Prefixing an empty string turns the amount into text; if it is an int, a bare setText
        // call would read it as a string resource id.
        viewHolder.amountText.setText("" + gift.getAmount());
        viewHolder.nameText.setText(gift.getName() + "x" + gift.getNum());
    }

    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while RecyclerView does the attaching itself.
        return new AwardViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_egg_game_award_item, parent, false));
    }

    static class AwardViewHolder extends RecyclerView.ViewHolder {
        ImageView giftImage;
        TextView nameText;
        TextView amountText;

        public AwardViewHolder(View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.img_gift);
            nameText = itemView.findViewById(R.id.tv_gift_name);
            amountText = itemView.findViewById(R.id.tv_amount);
        }
    }
}
