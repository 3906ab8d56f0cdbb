/*
 * Lists GiftAndDecreaseTipDialogBean entries in a RecyclerView, each row showing a medal name and
 * image, the entry's value and a button. setDataList copies the given entries and refreshes all
 * rows. A button click passes that row's room id to the OnItemClickListener, if one is set.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.GiftAndDecreaseTipDialogBean;
import com.cybetra.yami.ui.live.widget.MedalSignView;

import java.util.ArrayList;
import java.util.List;

public class LevelDecreaseAdapter extends RecyclerView.Adapter<LevelDecreaseAdapter.ViewHolder> {
    private List<GiftAndDecreaseTipDialogBean.DataBean> dataList = new ArrayList<>();
    private OnItemClickListener itemClickListener;


    /**
     * Clears the list before copying, so the adapter does not hold the caller's list; a null
     * argument throws at addAll.
     */
    public void setDataList(List<GiftAndDecreaseTipDialogBean.DataBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_level_decrease, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftAndDecreaseTipDialogBean.DataBean levelValueBean = dataList.get(position);
        holder.mMedalSignView.setNickName(levelValueBean.getName());
        // The image is delivered to a LevelMedalTarget holding this adapter, the sign view and the
        // holder, with bg_medal_level1 as the placeholder.
        ImageLoader.loadIntoTarget(holder.mMedalSignView.getContext(),
                levelValueBean.getMedalUrl(), R.mipmap.bg_medal_level1,
                new LevelMedalTarget(this, holder.mMedalSignView, holder));
        holder.mTextCurrentLevel.setText(levelValueBean.getValue());
        // The listener field is read when the click happens, so a listener set after binding still
        // receives it.
        holder.mButtonGoToOther.setOnClickListener(v -> {
            if (null != itemClickListener) {
                itemClickListener.onItemClick(levelValueBean.getRoomId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String roomId);
    }

    /**
     * Fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.medal_sign_view)
        MedalSignView mMedalSignView;
        @BindView(R.id.text_current_level)
        TextView mTextCurrentLevel;
        @BindView(R.id.button_go_to_other)
        TextView mButtonGoToOther;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
