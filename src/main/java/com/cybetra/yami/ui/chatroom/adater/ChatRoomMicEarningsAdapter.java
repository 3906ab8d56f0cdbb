/*
 * Lists gift earnings records for a chat room mic seat in a RecyclerView, appending pages through
 * addGifts. A GiftBean whose id is -1 is a footer row and any other is a gift row. getItemViewType
 * picks the type from that id, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only gift rows. getGifts returns the backing list itself, so callers read
 * and change the same instance the adapter draws from.
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.chatroom.model.ChatRoomMicEarningBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.LinkedList;
import java.util.List;

public class ChatRoomMicEarningsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for every row, including the footer sentinel.
     */
    private List<ChatRoomMicEarningBean.GiftBean> gifts = new LinkedList<>();

    private LayoutInflater inflater;

    public ChatRoomMicEarningsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public interface ItemType {
        /**
         * Matches the sentinel id -1 that marks a footer item in the gift list.
         */
        int TYPE_FOOTER = -1;
        int TYPE_GIFT = 1;
    }

    /**
     * A null page is ignored. Otherwise the items are appended after the existing ones and the
     * whole list is redrawn.
     */
    public void addGifts(List<ChatRoomMicEarningBean.GiftBean> gifts) {
        if (gifts == null) {
            return;
        }
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list and sends no change notification, so the visible rows update once
     * something else notifies the adapter, such as the next addGifts.
     */
    public void clearGifts() {
        gifts.clear();
    }

    public List<ChatRoomMicEarningBean.GiftBean> getGifts() {
        return gifts;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }


    @Override
    public int getItemViewType(int position) {
        // Example: a GiftBean with id -1 returns TYPE_FOOTER and gets the item_homefoot layout,
        // while any other id, including 0, is a gift row.
        if (getGifts().get(position).id == -1) {
            return ItemType.TYPE_FOOTER;
        } else {
            return ItemType.TYPE_GIFT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatRoomMicEarningBean.GiftBean data = gifts.get(position);
        // Exact class check, so footer holders are skipped and keep their static layout.
        if (holder.getClass() == EarningsViewHolder.class) {
            EarningsViewHolder earningsViewHolder = (EarningsViewHolder) holder;
            ImageLoader2.loadImage(earningsViewHolder.giftImage, data.giftIcon, R.drawable.default_image);
            earningsViewHolder.titleText.setText(data.sendNickName);
            // Decimal form only when the income ends in a non-zero fractional digit
            String giftIncomeStr = String.valueOf(data.giftIncome);
            // Traced on the string form: "3.25" has a dot and ends in 5, so it uses formatDecimal.
            // "12.0" ends in 0 and "12" has no dot, so both use formatInteger.
            if (giftIncomeStr.indexOf(".") == -1 || (giftIncomeStr.substring(giftIncomeStr.length() - 1, giftIncomeStr.length()).equals("0"))) {
                earningsViewHolder.numberText.setText("+" + NumberFormatUtils.formatInteger(data.giftIncome));
            } else {
                earningsViewHolder.numberText.setText("+" + NumberFormatUtils.formatDecimal(data.giftIncome));
            }
            // Only positive values get a plus sign: 5 shows "+5", 0 shows "0" and -3 keeps its own
            // minus as "-3".
            earningsViewHolder.likeText.setText(data.loveValue > 0 ? "+" + data.loveValue : String.valueOf(data.loveValue));
            earningsViewHolder.timeText.setText(DateUtils.formatTime(data.sendTime, "yyyy.MM.dd HH:mm:ss"));
            earningsViewHolder.giftNumberText.setText("x" + NumberFormatUtils.formatCount(data.giftNum));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ItemType.TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(view);
        } else {

            View v = inflater.inflate(R.layout.item_chat_room_mic_earnings, parent, false);

            return new ChatRoomMicEarningsAdapter.EarningsViewHolder(v);
        }

    }


    /**
     * Inner class that looks up the row's views once at creation so each bind only sets content.
     */
    class EarningsViewHolder extends RecyclerView.ViewHolder {
        private ImageView giftImage;
        private TextView titleText, timeText, numberText, likeText;
        private com.garrolia.pick.core.widget.radius.RadiusTextView giftNumberText;

        public EarningsViewHolder(View v) {
            super(v);
            giftImage = v.findViewById(R.id.img_gift);
            titleText = v.findViewById(R.id.txt_title);
            timeText = v.findViewById(R.id.txt_time);
            numberText = v.findViewById(R.id.txt_number);
            likeText = v.findViewById(R.id.txt_number_like);
            giftNumberText = v.findViewById(R.id.tv_gift_number);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout holderLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            holderLayout = itemView.findViewById(R.id.view_holder);
        }
    }

}
