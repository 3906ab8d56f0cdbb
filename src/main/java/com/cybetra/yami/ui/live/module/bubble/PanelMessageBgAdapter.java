/*
 * Lists colour swatches for the message background in a RecyclerView, drawing each from its colour
 * string with GradientDrawable shapes rather than images. A selected swatch shows a stroked ring
 * with a smaller solid fill inside; an unselected one shows a single solid shape, dimmed and
 * marked with a lock icon while locked. Tapping an unlocked swatch makes it the only selected
 * item, notifies the optional OnBgSelectedListener, stores its style value in ImUserState and
 * sends it to DressRepository.useMessageBg. Tapping a locked one only shows a toast, chosen by
 * fansLevel, which callers set through setFansLevel.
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

import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.util.MessageToast;
import com.cybetra.yami.R;
import com.cybetra.yami.data.live.dress.repository.DressRepository;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.List;

public class PanelMessageBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BubbleBgItem> items;
    private DressRepository repository;
    /**
     * Set in the constructor to half of DpUtils' pixel value for 28 dp, so 84 px gives 42;
     * smallCornerRadius does the same with 16 dp, and integer division drops any odd half pixel.
     */
    private int cornerRadius;
    private int smallCornerRadius;
    private int strokeWidth;
    /**
     * 0 picks the toast saying the anchor has no fan medal; any other value picks the toast naming
     * the level required by getRequiredFans.
     */
    public int fansLevel;

    public OnBgSelectedListener listener = null;

    private GradientDrawable createStrokedDrawable(int color, int strokeWidth, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        return drawable;
    }

    private GradientDrawable createSolidDrawable(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        return drawable;
    }

    public PanelMessageBgAdapter(Context context, List<BubbleBgItem> items, DressRepository repository) {
        super();
        this.context = context;
        this.items = items;
        this.repository = repository;
        this.smallCornerRadius = DpUtils.dp2px(this.context, 16) / 2;
        this.cornerRadius = DpUtils.dp2px(this.context, 28) / 2;
        this.strokeWidth = DpUtils.dp2px(this.context, 3);
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        BgViewHolder bgHolder = (BgViewHolder) holder;
        BubbleBgItem item = items.get(i);
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise as a
        // colour, so each item needs a parseable colour.
        int color = Color.parseColor(item.color);

        // Exactly one look is visible: the ring-plus-fill pair when selected, the plain bgView
        // otherwise.
        bgHolder.outsideBg.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        bgHolder.insideBg.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        bgHolder.bgView.setVisibility(item.selected ? View.GONE : View.VISIBLE);

        // All three backgrounds are rebuilt on every bind, so a recycled holder always shows this
        // item's colour whichever look is visible.
        bgHolder.outsideBg.setBackground(createStrokedDrawable(color, strokeWidth, cornerRadius));
        bgHolder.insideBg.setBackground(createSolidDrawable(color, smallCornerRadius));
        bgHolder.bgView.setBackground(createSolidDrawable(color, cornerRadius));

        // Locked backgrounds show the lock icon and a dimmed preview
        bgHolder.lockIcon.setVisibility(item.unlocked ? View.GONE : View.VISIBLE);
        bgHolder.bgView.setAlpha(item.unlocked ? 1f : 0.5f);

        bgHolder.rootLayout.setOnClickListener(e -> {
            if(item.unlocked){
                if(item.selected){
                    // Tapping the already selected swatch sends nothing again.
                    return;
                }
                item.selected = true;
                if(listener !=null){
                    listener.onSelected();
                }

                // Runs after this item is marked and skips it by identity, so the tapped swatch
                // stays the only selected one.
                clearOtherSelections(item);

                ImUserState.setCommonBubbleUrl(item.styleValue);
                // Sends the current user's id, the room id, the constant 1, the chosen style and
                // the current time in milliseconds; ImUserState must already hold a current user,
                // since getCustomerId is called on it directly.
                repository.useMessageBg(ImUserState.getCurrentUser().getCustomerId(), ImUserState.roomId, 1, item.styleValue, System.currentTimeMillis());
                notifyDataSetChanged();
            } else {
                if(fansLevel == 0){
                    MessageToast.show("主播未开通粉丝勋章哦~");
                } else {
                    // The level comes from the row position, not the item, so position 2 asks for
                    // level 16.
                    MessageToast.show("需要到达" + getRequiredFans(i) + "粉丝等级才可以使用哦～");
                }
            }
        });
    }

    /**
     * 清除其他选中状态
     * @param currentItem 当前选中的项
     */
    private void clearOtherSelections(BubbleBgItem currentItem) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != currentItem) {
                items.get(i).selected = false;
            }
        }
    }

    @NonNull
    @Override
    public BgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new BgViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_panel_message_bg, viewGroup, false));
    }

    static class BgViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView bgView;
        ImageView outsideBg;
        ImageView insideBg;
        ImageView lockIcon;
        public BgViewHolder(View view) {
            super(view);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            bgView = (ImageView) view.findViewById(com.huancai.shuangyu.R.id.view_bg);
            outsideBg = (ImageView) view.findViewById(R.id.view_outside_bg);
            insideBg = (ImageView) view.findViewById(R.id.view_inside_bg);
            lockIcon = (ImageView) view.findViewById(R.id.img_lock);
        }
    }

    /**
     * Maps positions 0 to 6 onto 6, 11, 16, 21, 26, 30 and 36; any other position, such as 7,
     * falls back to 6.
     */
    private int getRequiredFans(int mData) {
        int fansData = 6;
        if (mData == 0) {
            fansData = 6;
        } else if (mData == 1) {
            fansData = 11;
        } else if (mData == 2) {
            fansData = 16;
        } else if (mData == 3) {
            fansData = 21;
        } else if (mData == 4) {
            fansData = 26;
        } else if (mData == 5) {
            fansData = 30;
        } else if (mData == 6) {
            fansData = 36;
        }
        return fansData;
    }

    /**
     * Called after an unlocked swatch that was not selected is tapped, before the other selections
     * are cleared and the choice is saved.
     */
    public interface OnBgSelectedListener {
        void onSelected();
    }
}
