/*
 * Shows a grid of emoji cards that the user taps to send into the chat room. A tap first passes a
 * throttle shared by every instance, then sends either a card that carries one randomly chosen
 * result or a plain dynamic image. After that it closes the popup through the listener and bumps a
 * global send counter. When that counter reaches the configured threshold, an upload event is
 * posted on the event bus.
 */
package com.cybetra.yami.ui.chatroom.view.adapter;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.util.MessageToast;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.SvgaEmojiView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.mvp.chatroom.contract.EmojiPackageContract;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;

import java.util.List;
import java.util.Random;

public class EmojiPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StartCardGameBean> emojis;
    /**
     * Picks which entry of the configured result set goes out with cards that have play method 1.
     */
    Random random = new Random();
    /**
     * Closes the hosting popup after every tap that gets past the throttle, on both the success
     * and the failure path.
     */
    private EmojiPackageContract.PopupCloseListener listener;

    private int textColor;

    public EmojiPackageAdapter(Context context, List<StartCardGameBean> emojis, EmojiPackageContract.PopupCloseListener listener, int textColor) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
        this.textColor = textColor;
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        LinearLayout rootView;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_emoji);
            name = itemView.findViewById(com.huancai.shuangyu.R.id.tv_name);
            rootView = itemView.findViewById(R.id.root_view);
        }
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    /**
     * Static, so the throttle spans every adapter instance and survives closing and reopening the
     * popup.
     */
    private static long lastClickTime;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        StartCardGameBean emoji = emojis.get(position);
        ImageLoader.loadImage(emojiViewHolder.icon, emoji.getStaticUrl(), 0, 0);
        emojiViewHolder.name.setText(emoji.getName() + "");
        emojiViewHolder.name.setTextColor(textColor);
        emojiViewHolder.rootView.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // By default a send is allowed only once the previous SVGA emoji effect has finished.
            boolean canSendEmoji = SvgaEmojiView.isPlayComplete;
            // more than 5 s since the last accepted click allows sending even while an effect is still playing
            if (currentTime - lastClickTime > 5000L) {
                canSendEmoji = true;
            }
            // Only accepted taps update the timestamp. Example: a tap at 10000 ms is accepted; a
            // tap at 12000 ms while the effect is still playing is rejected and leaves 10000 in
            // place; a tap at 15001 ms then goes through.
            if (canSendEmoji) {
                lastClickTime = currentTime;
            }
            if (!canSendEmoji) {
                MessageToast.show("点的太快了");
                return;
            }
            // With play method 1 the card carries a result drawn from the config; any other value
            // sends just the dynamic image.
            if (emoji.getPlayMethod() == 1) {
                try {
                    List<StartCardGameBean.PlayConfigBean.ShowResultsBean> showResults = emoji.getPlayConfig().getShowResults();
                    // nextInt gives an index from 0 to size-1. An empty result list makes nextInt
                    // throw, and a missing config throws as well; both end in the catch below.
                    StartCardGameBean.PlayConfigBean.ShowResultsBean random1 = showResults.get(random.nextInt(showResults.size()));
                    int headPortraitShowTime = emoji.getPlayConfig().getHeadPortraitShowTime();//展示时间
                    ChatMessageHelper.sendCardImageWithResult(emoji.getDynamicUrl(), headPortraitShowTime, random1);
                } catch (Exception e) {
                    MessageToast.show("发送失败");
                    listener.close();
                    return;
                }
                listener.close();
            } else {
                ChatMessageHelper.sendCardImage(emoji.getDynamicUrl());
                listener.close();
            }

            AppConfig.emojiSendCount++;
            // The counter is not reset here, so once the threshold is reached, every later send
            // posts the event again.
            if (AppConfig.emojiSendCount >= AppConfig.emojiSendThreshold) {
                EventBusHelper.post("EVENT_UPLOAD_COMPLIANCE", "");
            }
        });
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.adapter_emoje_package, parent, false);
        return new EmojiViewHolder(contentView);
    }

}
