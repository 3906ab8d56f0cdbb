/*
 * Shows a list of strings as tappable rows, each with one TextView. setNewData copies a new list
 * into the adapter and refreshes it. setHighlighted switches every row between a fixed highlight
 * drawable and the background that row's layout had when it was inflated. On each bind the row's
 * position is stored as the item view's tag, and a CueWordsClickListener is attached that is given
 * this adapter.
 */
package com.cybetra.yami.ui.live.im.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 标题: CueWordsAdapter2
 * <p>
 * 描述: 直播间提示语
 */
public class CueWordsAdapter2 extends RecyclerView.Adapter<CueWordsAdapter2.CueWordsViewHolder> {

    /**
     * Created once and never reassigned; setNewData only clears it and refills it, so callers keep
     * no reference to it.
     */
    private List<String> items = new LinkedList<>();
    private LayoutInflater inflater;
    OnItemClickListener itemClickListener;
    private boolean highlighted;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CueWordsAdapter2 adapter, View view, int position);
    }

    /**
     * A null argument leaves the current items in place but still refreshes. A non-null list is
     * copied, so later changes to the caller's list do not show until this is called again.
     */
    public void setNewData(List<String> cws) {
        if (cws != null) {
            items.clear();
            items.addAll(cws);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebinds every row so the new flag is applied. False restores each row's original background.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CueWordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent's context and is reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new CueWordsViewHolder(inflater.inflate(R.layout.item_cue_words2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CueWordsViewHolder holder, final int position) {
        // A position past the end of the list binds an empty string instead of throwing.
        if (items != null && position < items.size()) {
            holder.title.setText(items.get(position));
        } else {
            holder.title.setText("");
        }
        if (highlighted) {
            holder.title.setBackgroundResource(R.drawable.shape_video_cue_words_bg);
        } else {
            holder.title.setBackground(holder.defaultBackground);
        }
        // The tag records the position as of this bind, and a new listener object is created on
        // every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new CueWordsClickListener(this));
    }

    class CueWordsViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private Drawable defaultBackground;

        public CueWordsViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(com.huancai.shuangyu.R.id.tv_title);
            // Read before any bind changes the background, so setHighlighted(false) can put back
            // the layout's own drawable.
            defaultBackground = title.getBackground();
        }
    }
}
