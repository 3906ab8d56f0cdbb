/*
 * Shows a list of plain strings, one per row, in a RecyclerView. setNewData replaces the list and
 * refreshes all rows. Each bind stores the row position in the item view's tag and attaches an
 * ItemClickListener, which reads the tag back and forwards the click to the listener set with
 * setOnItemClickListener.
 */
package com.quatatec.plus.statistic.adapter2;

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
 * Notes: 提示词适配器
 */
public class CueWordAdapter extends RecyclerView.Adapter<CueWordAdapter.CueWordViewHolder> {

    /**
     * Starts empty and is only refilled in place by setNewData, so it is never swapped out for
     * another list.
     */
    private List<String> cueWords = new LinkedList<>();
    /**
     * Package-private so ItemClickListener can reach it. It stays null until
     * setOnItemClickListener is called.
     */
    OnCueWordClickListener itemClickListener;
    private LayoutInflater inflater;

    class CueWordViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public CueWordViewHolder(View view) {
            super(view);
            // Looks up the title view by an id from the com.huancai.shuangyu R class.
            this.titleView = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_title);
        }
    }

    @Override
    public int getItemCount() {
        return this.cueWords == null ? 0 : this.cueWords.size();
    }

    public interface OnCueWordClickListener {
        void onItemClick(CueWordAdapter cueWordAdapter, View view, int position);
    }

    /**
     * A null list leaves the current words in place but still refreshes the rows.
     */
    public void setNewData(List<String> list) {
        if (list != null) {
            this.cueWords.clear();
            this.cueWords.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnCueWordClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CueWordViewHolder holder, int i) {
        if (this.cueWords == null || i >= this.cueWords.size()) {
            holder.titleView.setText("");
        } else {
            holder.titleView.setText(this.cueWords.get(i));
        }
        // The position is boxed into the tag because ItemClickListener reads it back as an
        // Integer. A new listener is created on every bind.
        holder.itemView.setTag(Integer.valueOf(i));
        holder.itemView.setOnClickListener(new ItemClickListener(this));
    }

    @Override
    public CueWordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is made once, from the context of the first parent, and reused for all
        // later rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new CueWordViewHolder(this.inflater.inflate(R.layout.item_cue_words, viewGroup, false));
    }
}
