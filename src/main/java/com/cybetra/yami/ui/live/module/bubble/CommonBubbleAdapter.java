/*
 * Shows a list of chat bubble styles in a RecyclerView, marks the one whose use flag is 1 with a
 * check image, and lets a tap on an unused bubble make it the only one in use. A tap rewrites the
 * use flags in the list passed to the constructor, reports the bubble to DressRepository through
 * useBubble, stores its image URL in ImUserState, and redraws every row so the check mark moves.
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
import com.garrolia.pick.core.utils.UrlUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.data.live.dress.repository.DressRepository;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

public class CommonBubbleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The same list object the caller passed in, so the use flags that selectBubble changes are
     * visible to the caller too.
     */
    private List<MyDressListBean.MyBubbleBean> bubbles;
    private DressRepository selectListener;

    public CommonBubbleAdapter(Context context, List<MyDressListBean.MyBubbleBean> bubbles, DressRepository selectListener) {
        super();
        this.context = context;
        this.bubbles = bubbles;
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        return bubbles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        BubbleViewHolder bubbleHolder = (BubbleViewHolder) holder;
        MyDressListBean.MyBubbleBean item = bubbles.get(i);
        // A null entry binds nothing, so a recycled holder keeps whatever it showed before.
        if(item !=null){
            Glide.with(context).asBitmap().load(UrlUtils.formatUrl(item.getImageUrl())).into(new BubbleTarget(this, bubbleHolder.bubbleImage,bubbleHolder));
            bubbleHolder.selectedImage.setVisibility(item.getUseFlag() == 1?View.VISIBLE:View.GONE);
            bubbleHolder.rootLayout.setOnClickListener(v -> {
                // Only a bubble not yet in use reacts; tapping the current one does nothing.
                if(item !=null && item.getUseFlag() ==0){
                    selectBubble(item);
                    selectListener.useBubble(item);
                    ImUserState.setCommonBubbleUrl(item.getImageUrl());
                    // Full refresh because selectBubble may have cleared the flag on any row, not
                    // just this one.
                    notifyDataSetChanged();

                }
            });
        }

    }

    @NonNull
    @Override
    public BubbleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BubbleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_common_bubble, viewGroup, false));
    }

    static class BubbleViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootLayout;
        ImageView bubbleImage;
        ImageView selectedImage;
        public BubbleViewHolder(View view) {
            super(view);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.rl_root);
            bubbleImage = (ImageView) view.findViewById(R.id.iv_bubble);
            selectedImage = (ImageView) view.findViewById(R.id.iv_selected);
        }
    }

    /**
     * Matches by object identity, not equals: for a list [A, B, C] with B tapped, A and C get flag
     * 0 and B gets 1, leaving B as the only one in use.
     */
    private void selectBubble(MyDressListBean.MyBubbleBean mData) {
        for (int i = 0; i < bubbles.size(); i++) {
            if (bubbles.get(i) != mData) {
                bubbles.get(i).setUseFlag(0);
            } else {
                bubbles.get(i).setUseFlag(1);
            }
        }
    }
}
