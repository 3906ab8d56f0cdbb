/*
 * Holds a growing list of multi-player room beans, binds each to the shared room-card holder and
 * sends taps to the chat-room check screen. addData appends and redraws. resetData empties the
 * list without a redraw, so the next addData shows the refreshed page in one pass. clearData
 * empties the list and redraws at once. Unlike the 1v1 list, the card title falls back between two
 * fields and a missing room id blocks the tap.
 */
package com.cybetra.yami.ui.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The leisure-huts multi-player rooms, two to a row; a tap enters the chat room. Whether more
 * pages follow is shown by the fragment's refresh layout.
 */
public class LeisureHutsMultiPlayerAdapter extends RecyclerView.Adapter<LeisureHutsRoomHolder> {
    private final Context mContext;
    private final List<LeisureHutsMoreBean> mData;

    /**
     * pageSize only sets the starting capacity; the list still grows past it.
     */
    public LeisureHutsMultiPlayerAdapter(Context context, int pageSize) {
        mContext = context;
        mData = new ArrayList<>(pageSize);
    }

    /** Empties the list and redraws it. */
    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /** Empties the list before a refreshed first page is added. */
    public void resetData() {
        mData.clear();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<LeisureHutsMoreBean> list, boolean canLoadMore) {
        // Appends after existing rows, so a refresh must reset first or the old rows stay above
        // the new page.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeisureHutsRoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeisureHutsRoomHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_list_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeisureHutsRoomHolder holder, int position) {
        LeisureHutsMoreBean item = mData.get(position);
        // roomName is shown when it is non-empty; otherwise title is shown. For example, an empty
        // roomName with title "Night chat" shows "Night chat".
        String title = !TextUtils.isEmpty(item.getRoomName()) ? item.getRoomName() : item.getTitle();
        holder.bind(item.getImgUrl(), item.getHotValue(), item.getLiveTypeName(), title, item.getNickName());
        holder.itemView.setOnClickListener(v -> {
            // A tap does nothing when ClickUtils.isFastClick flags it or when the room id is null
            // or empty. This keeps an empty id from reaching the chat room screen.
            if (ClickUtils.isFastClick() || TextUtils.isEmpty(item.getRoomId())) {
                return;
            }
            // An empty string is passed as the third argument.
            ChatRoomCheckActivity.start(mContext, item.getRoomId(), "");
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
