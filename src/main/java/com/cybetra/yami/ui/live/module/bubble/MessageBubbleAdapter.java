/*
 * Shows the chat bubble colour choices for the live room as a list, drawing each entry with shapes
 * built at bind time from its hex colour. A selected entry shows an outlined ring with a small
 * filled dot inside, and an unselected entry shows one larger filled shape. Tapping an unlocked
 * entry makes it the only selected one, stores its index in ImUserState, reports it through the
 * BubbleContract presenter and redraws the whole list. Tapping a locked entry shows a toast with
 * the fans level needed for that position instead.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.contract2.BubbleContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.List;

/**
 * 直播间聊天气泡列表
 */
public class MessageBubbleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called when the user newly picks an unlocked bubble; tapping the bubble that is already
     * selected does not call it.
     */
    public interface BubbleSelectListener {
        void onBubbleClaimed();
    }

    public BubbleSelectListener listener = null;
    /**
     * A value of 0 means the anchor has no fan medal, which changes the toast shown for locked
     * bubbles.
     */
    public int fansLevel;

    private BubbleContract.Presenter giftSender;
    private Context context;
    private List<BubbleItem> items;
    private int halfSmallSize;
    private int halfLargeSize;
    private int strokeWidth;

    public MessageBubbleAdapter(Context context, List<BubbleItem> items, BubbleContract.Presenter sender) {
        this.context = context;
        this.items = items;
        this.giftSender = sender;

        // dp values are converted to pixels once and halved, because each is used as a corner
        // radius rather than as a size.
        halfSmallSize = DensityUtils.dp2px(this.context, 16) / 2;
        halfLargeSize = DensityUtils.dp2px(this.context, 28) / 2;
        strokeWidth = DensityUtils.dp2px(this.context, 3);
    }

    public void setFansLevel(int level) {
        fansLevel = level;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder w, int i) {
        BubbleViewHolder holder = (BubbleViewHolder) w;
        BubbleItem item = items.get(i);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
        // colorHex must be in a form such as "#RRGGBB".
        int color = Color.parseColor(item.colorHex);

        // The ring and the dot appear together only for the selected item, and the plain filled
        // shape appears only when the item is not selected.
        holder.outsideBg.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.insideBg.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.backgroundImage.setVisibility(!item.selected ? View.VISIBLE : View.GONE);

        // New drawables are built on every bind, so a changed colorHex shows up after the next
        // refresh.
        holder.outsideBg.setBackground(createStrokedBackground(color, strokeWidth, halfLargeSize));
        holder.insideBg.setBackground(createSolidBackground(color, halfSmallSize));
        holder.backgroundImage.setBackground(createSolidBackground(color, halfLargeSize));

        // Locked items show the lock and have their background drawn at half opacity.
        holder.lockIcon.setVisibility(item.unlocked ? View.GONE : View.VISIBLE);
        holder.backgroundImage.setAlpha(item.unlocked ? 1.0f : 0.5f);
        // The lambda captures both the item and the bind position i, and the position is used only
        // to look up the required level.
        holder.rootLayout.setOnClickListener(view -> {
            if (item.unlocked) {
                if (item.selected) {
                    return;
                }

                // The item is marked selected before clearOtherSelections runs, and that method
                // skips it by reference, so it stays the only selected item.
                item.selected = true;
                if (listener != null) {
                    listener.onBubbleClaimed();
                }
                clearOtherSelections(item);
                ImUserState.setBubbleColor(item.index);
                // The request carries the anchor's customer id, the session id, a fixed 1, the
                // bubble index and the current time in milliseconds.
                giftSender.setBubbleInfo(
                        ImUserState.getCurrentAnchorInfo().getCustomerId(),
                        ImUserState.getSessionId(),
                        1,
                        item.index,
                        System.currentTimeMillis());
                // The whole list is refreshed because the item that was selected before may sit at
                // any position.
                notifyDataSetChanged();
                return;
            }

            if (fansLevel == 0) {
                ToastUtils.showToast("主播未开通粉丝勋章哦~");
            } else {
                // The level comes from the list position i, not from item.index.
                ToastUtils.showToast("需要到达" + getRequiredFansLevel(i) + "粉丝等级才可以使用哦～");
            }
        });
    }

    @NonNull
    @Override
    public BubbleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BubbleViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_panel_message_bg, viewGroup, false));
    }

    /**
     * Compares object references, so a different BubbleItem holding equal values would still be
     * cleared.
     */
    private void clearOtherSelections(BubbleItem selectedItem) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != selectedItem) {
                items.get(i).selected = false;
            }
        }
    }

    private GradientDrawable createSolidBackground(int color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        shape.setGradientType(GradientDrawable.RECTANGLE);
        return shape;
    }

    private GradientDrawable createStrokedBackground(int color, int strokeWidth, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(strokeWidth, color);
        shape.setCornerRadius(radius);
        shape.setGradientType(GradientDrawable.RECTANGLE);
        return shape;
    }

    /**
     * Maps positions 0 to 5 to levels 6, 11, 16, 21, 26 and 30; any other position, including
     * negative ones, falls through to 6.
     */
    private int getRequiredFansLevel(int index) {
        int level = 6; // index == 0
        if (index == 1)
            level = 11;
        else if (index == 2)
            level = 16;
        else if (index == 3)
            level = 21;
        else if (index == 4)
            level = 26;
        else if (index == 5)
            level = 30;
        return level;
    }

    static class BubbleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView backgroundImage;
        ImageView lockIcon;
        ImageView outsideBg;
        ImageView insideBg;

        public BubbleViewHolder(View view) {
            super(view);

            rootLayout = view.findViewById(R.id.rl_root);
            // This view id is resolved from a different R class than the other views.
            backgroundImage = view.findViewById(com.huancai.shuangyu.R.id.view_bg);
            outsideBg = view.findViewById(R.id.view_outside_bg);
            insideBg = view.findViewById(R.id.view_inside_bg);
            lockIcon = view.findViewById(R.id.img_lock);
        }
    }
}
