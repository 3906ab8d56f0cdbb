/*
 * Supplies a single header row for the followed party-room section in a vlayout DelegateAdapter,
 * laid out by a LinearLayoutHelper. The row count is 1 or 0 depending on visible, and the
 * live-count text view is captured when the header is inflated, so setLiveCount works only after
 * onCreateViewHolder has run.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;

public class AttentionPartyRoomTopLabelAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int TOP_LABEL_VIEW_TYPE = 100007;
    private boolean visible = true;
    private TextView liveNumText;

    /**
     * Changing visibility refreshes the adapter so the 0-or-1 result of getItemCount takes effect.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Writes through the view cached at creation; a count of 5 shows as "(5)".
     */
    public void setLiveCount(int count) {
        liveNumText.setText("(" + count + ")");
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TOP_LABEL_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_party_room_top_label, parent, false);
            liveNumText = view.findViewById(R.id.tv_living_num);
            // The more button's listener is built once per created header, with the parent's
            // context.
            view.findViewById(R.id.tv_more).setOnClickListener(new PartyRoomMoreClickListener(this, context));
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return TOP_LABEL_VIEW_TYPE;
    }

}
