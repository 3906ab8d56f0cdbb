/*
 * Supplies a single header row for a vlayout section. The row shows the city of the last known
 * location, or a fixed fallback label when none is known, plus a create-room icon and a
 * create-room text. Both of these report to the OnCreateRoomListener. Their click listeners are
 * attached once in onCreateViewHolder and read listener at tap time, so setListener must run
 * before any tap but may come after the view exists.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseViewHolder2;
import com.cybetra.yami.common.utils.AMapLocationUtils;

public class HomeGameLabelAdapter extends DelegateAdapter.Adapter<BaseViewHolder2> {

    /**
     * The one view type, returned for every position; onCreateViewHolder builds a view only for
     * this value.
     */
    private static final int TYPE_LABEL = 666663;

    OnCreateRoomListener listener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    public void setListener(OnCreateRoomListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        switch (viewType) {
            case TYPE_LABEL:
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_game_label_layout, parent, false);
                final ImageView tvCreateRoom = view.findViewById(R.id.iv_create_room);
                final TextView tvCreateRoom1 = view.findViewById(R.id.tv_create_room);
                tvCreateRoom.setOnClickListener(new CreateRoomIconClickListener(this));
                tvCreateRoom1.setOnClickListener(new CreateRoomTextClickListener(this));
                return new BaseViewHolder2(view);
        }
        // Any other view type yields null, but getItemViewType never produces one.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 viewHolder, int position) {
        View itemView = viewHolder.itemView;
        TextView tvLocation = itemView.findViewById(R.id.tv_location);
        // The location is read at bind time, so a city that becomes known later appears only after
        // the row is bound again.
        if(AMapLocationUtils.Companion.getLastLocation() != null){
            tvLocation.setText(AMapLocationUtils.Companion.getLastLocation().getCity());
        } else {
            tvLocation.setText("同城");
        }
    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one header row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_LABEL;
    }


    public interface OnCreateRoomListener {
        void onCreateRoomClick();
    }
}
