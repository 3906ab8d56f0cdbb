/*
 * Lists card-game emoji in a picker and, when one is tapped, sends it to the chat and closes the
 * picker through the callback. Each bind sets a click listener for its own card. The listener
 * throttles taps with a timestamp shared by every instance, then sends either a plain card image
 * or one with a random result, depending on the card's play method.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.SvgaEmojiView;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.popup.PopupHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.StartCardGameBean;

import java.util.List;
import java.util.Random;

public class GiftEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StartCardGameBean> cards;
    private PopupHelper.CloseCallback dialog;
    /**
     * Static, so the throttle spans every adapter instance, and it starts at 0, which makes the
     * first tap pass.
     */
    private static long lastClickTime;
    private int textColor;

    public GiftEmojiAdapter(Context context, List<StartCardGameBean> cards, PopupHelper.CloseCallback dialog, int textColor) {
        this.context = context;
        this.cards = cards;
        this.dialog = dialog;
        this.textColor = textColor;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * One generator is reused for every tap instead of a new one per click.
     */
    Random random = new Random();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
        StartCardGameBean startCardGameBean = cards.get(position);

        ImageLoader.loadImage(viewHolder.emojiImage, startCardGameBean.getStaticUrl(), 0, 0);
        viewHolder.nameText.setText("" + startCardGameBean.getName());
        viewHolder.nameText.setTextColor(textColor);

        viewHolder.rootLayout.setOnClickListener(v -> {
            final long currentMillis = System.currentTimeMillis();
            // While SvgaEmojiView.autoPlay is true every tap passes and resets the timer.
            boolean clickAble = SvgaEmojiView.autoPlay;
            // allow another click once 5 seconds have passed
            if (currentMillis - lastClickTime > 5000) {
                clickAble = true;
            }
            // The timestamp moves only on an accepted tap. Example: after a tap is accepted at
            // 10000 ms, a tap at 14000 ms with autoPlay false is rejected and the time stays
            // 10000, so a tap at 15001 ms passes.
            lastClickTime = clickAble ? currentMillis : lastClickTime;
            if (!clickAble) {
                ToastUtils.showToast("点的太快了");
                return;
            }

            // Method 1 sends the dynamic image with one chosen result and the configured head
            // portrait show time, and any other value sends only the dynamic image.
            if (startCardGameBean.getPlayMethod() == 1) {
                try {
                    List<StartCardGameBean.PlayConfigBean.ShowResultsBean> showResults = startCardGameBean.getPlayConfig().getShowResults();
                    // The result is picked uniformly. An empty list makes nextInt(0) throw, and
                    // the catch below tells the user that nothing was sent.
                    StartCardGameBean.PlayConfigBean.ShowResultsBean showResultsBean = showResults.get(random.nextInt(showResults.size()));
                    int time = startCardGameBean.getPlayConfig().getHeadPortraitShowTime();
                    ChatMessageHelper.sendCardImageWithResult(startCardGameBean.getDynamicUrl(), time, showResultsBean);
                } catch (Exception e) {
                    ToastUtils.showToast("发送失败");
                }
                dialog.close();
            } else {
                ChatMessageHelper.sendCardImage(startCardGameBean.getDynamicUrl());
                dialog.close();
            }
        });

    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_emoje_package, parent, false));
    }

    static class EmojiViewHolder extends RecyclerView.ViewHolder {
        ImageView emojiImage;
        TextView nameText;
        LinearLayout rootLayout;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiImage = itemView.findViewById(R.id.img_emoji);
            nameText = itemView.findViewById(R.id.tv_name);
            rootLayout = itemView.findViewById(R.id.root_view);
        }
    }
}
