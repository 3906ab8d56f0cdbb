/*
 * Holds a growing list of 1v1 room beans, binds each to the shared room-card holder and sends taps
 * to the audience screen. Pages arrive through addData, which appends and redraws. clearList
 * empties the list without a redraw, so the old rows stay on screen until the next addData shows
 * the new first page. clearData empties the list and redraws at once.
 */
package com.cybetra.yami.ui.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.LeisureHuts1V1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The leisure-huts 1v1 rooms, two to a row; a tap enters the live room as audience. Whether more
 * pages follow is shown by the fragment's refresh layout.
 */
public class LeisureHuts1V1Adapter extends RecyclerView.Adapter<LeisureHutsRoomHolder> {
    private final Context mContext;
    private final List<LeisureHuts1V1Bean.LeisureHuts> mData;

    /**
     * pageSize only sets the backing list's starting capacity; the list still grows past it.
     */
    public LeisureHuts1V1Adapter(Context context, int pageSize) {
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
    public void clearList() {
        mData.clear();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<LeisureHuts1V1Bean.LeisureHuts> list, boolean nextPageHasData) {
        // Appends after whatever is already held, so a refresh must clear first or the old rows
        // stay above the new page.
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
        LeisureHuts1V1Bean.LeisureHuts item = mData.get(position);
        holder.bind(item.getImgUrl(), item.getHotValue(), item.getLiveTypeName(), item.getTitle(), item.getNickName());
        // A new listener replaces the old one on every bind, so a recycled card opens the room of
        // the item bound to it last.
        holder.itemView.setOnClickListener(v -> {
            // Taps that ClickUtils.isFastClick flags are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The room id is converted with String.valueOf, and null is passed as the second
            // argument.
            AudienceActivity.start(mContext, null, String.valueOf(item.getRoomId()));
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
