/*
 * Shows a list of cue word strings as clickable items and switches every item between its layout
 * background and a video background. setNewData replaces the list and setVideoStyle toggles the
 * background; both refresh every row. Each bind sets the text and the background and attaches a
 * click listener created with this adapter.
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

public class CueWordsAdapter extends RecyclerView.Adapter<CueWordsAdapter.ItemHolder> {
    private List<String> items = new LinkedList<>();
    private LayoutInflater inflater;
    private boolean videoStyle;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null argument keeps the current items but still refreshes the list.
     */
    public void setNewData(List<String> newData) {
        if (newData != null) {
            items.clear();
            items.addAll(newData);
        }
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        /**
         * The layout's own background is saved when the holder is made, so a holder recycled after
         * video style can get it back.
         */
        private Drawable defaultBackground;

        public ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(com.huancai.shuangyu.R.id.tv_title);
            defaultBackground = textView.getBackground();
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setVideoStyle(boolean style) {
        videoStyle = style;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.item_cue_words, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // A position past the end shows empty text instead of throwing.
        if (items != null && position < items.size()) {
            holder.textView.setText(items.get(position));
        } else {
            holder.textView.setText("");
        }
        // The video background is set when videoStyle is true; otherwise the layout's background is restored.
        if (videoStyle) {
            holder.textView.setBackgroundResource(R.drawable.shape_video_cue_words_bg);
        } else {
            holder.textView.setBackground(holder.defaultBackground);
        }
        // The bound position is stored as the item view's tag, and a new listener replaces the
        // previous one on every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new CueWordsItemClickListener(this));
    }

    public interface OnItemClickListener {
        void onItemClick(CueWordsAdapter adapter, View view, int position);
    }
}
