/*
 * Lists the user's purchased bubbles and lets one be set in use. Each bind loads the image as a
 * Bitmap through Glide into a new BubbleImageTarget, which sizes the row, and shows the tick for
 * the bean with useFlag 1. Tapping an unused bubble flags it alone as used in the list, tells the
 * presenter, stores its image URL in ImUserState and rebinds every row.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatec.plus.statistic.contract2.BubbleContract;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

public class MyBubbleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private; BubbleImageTarget reads it to compute the fixed bubble width.
     */
    Context context;
    private List<MyDressListBean.MyBubbleBean> bubbleList;

    private BubbleContract.Presenter presenter;

    public MyBubbleAdapter(Context context, List<MyDressListBean.MyBubbleBean> bubbleList, BubbleContract.Presenter presenter) {
        this.context = context;
        // Kept by reference, so useFlag changes made here show in the list the panel passed in
        // from UserCache.
        this.bubbleList = bubbleList;
        this.presenter = presenter;

    }

    @Override
    public int getItemCount() {
        return bubbleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBubbleViewHolder vh = (MyBubbleViewHolder) holder;
        MyDressListBean.MyBubbleBean item = bubbleList.get(position);
        if (item != null) {
            Glide.with(context).asBitmap().load(item.getImageUrl())
                    .into(new BubbleImageTarget(MyBubbleAdapter.this, vh.bubbleImage, vh));
            vh.selectedIcon.setVisibility(item.getUseFlag() == 1 ? View.VISIBLE : View.GONE);
            // A tap on the bubble already in use does nothing.
            vh.root.setOnClickListener(v -> {
                if (item != null && item.getUseFlag() == 0) {
                    selectBubble(item);
                    presenter.selectBubble(item);
                    ImUserState.setCommonBubbleUrl(item.getImageUrl());
                    // Rebinds all rows so the tick moves to the new bubble.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @NonNull
    @Override
    public MyBubbleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyBubbleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_common_bubble, parent, false));
    }

    /**
     * Compares by identity. With three bubbles and the second one tapped, the flags become 0, 1,
     * 0.
     */
    private void selectBubble(MyDressListBean.MyBubbleBean item) {
        for (int i = 0; i < bubbleList.size(); i++) {
            if (bubbleList.get(i) != item) {
                bubbleList.get(i).setUseFlag(0);
            } else {
                bubbleList.get(i).setUseFlag(1);
            }
        }
    }

    /**
     * Holds the row root, which takes the click, plus the bubble image and the tick.
     */
    static class MyBubbleViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout root;
        ImageView bubbleImage, selectedIcon;
        public MyBubbleViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rl_root);
            bubbleImage = itemView.findViewById(R.id.iv_bubble);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
        }
    }
}
