/*
 * Feeds an endless ticker of treasure results. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder wraps the position by the list size, so the messages repeat forever. setList
 * replaces the contents and redraws. Each bound row loads an avatar chosen by the result code and
 * shows a two-colour line: a white name and action, then an orange amount.
 */
package com.cybetra.yami.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

import java.util.ArrayList;
import java.util.List;

public class WealthExpeditionOldWinAdapter extends RecyclerView.Adapter<WealthExpeditionOldWinAdapter.MessageViewHolder> {
    //消息适配器
    private List<TreasureListModel.TreasureFlowVO> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // An empty list binds nothing, which also avoids a modulo by zero.
        if (items.size() > 0) {
            if (position % items.size() < items.size()) {
                // With 3 messages, position 7 shows message 1 (7 % 3).
                TreasureListModel.TreasureFlowVO message = items.get(position % items.size());

                String name = "";
                String content = "";
                // Result "1" is the player's own run: a zero luckyAmounts shows the plain amount,
                // and otherwise the lucky amount is shown after an int cast.
                if (TextUtils.equals(message.treasureResult, "1")) {
                    if (message.luckyAmounts == 0) {
                        name = message.nickName + ":成功探险  ";
                        content = message.amount + "银鱼翅";
                    } else {
                        name = message.nickName + ":人品爆发，获得幸运奖励  ";
                        content = (int) message.luckyAmounts + "银鱼翅";
                    }
                    ImageLoader.loadImage(holder.avatar, message.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                } else if (TextUtils.equals(message.treasureResult, "2")) {
                    name = message.sendNickName + ":获得宝藏奖励  ";
                    content = message.treasureAmounts + "银鱼翅";
                    ImageLoader.loadImage(holder.avatar, message.sendHeadPortrai, R.mipmap.icon_man, R.mipmap.icon_man);
                }

                holder.message.setText(new SpanUtils()
                        .append(name)
                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                        .append(content)
                        .setForegroundColor(Color.parseColor("#FF5D00")).create());
            }
        }
    }


    public List<TreasureListModel.TreasureFlowVO> getItems() {
        return items;
    }

    public void setList(List<TreasureListModel.TreasureFlowVO> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        View messageView = View.inflate(parent.getContext(), R.layout.view_expedition_message, null);
        return new MessageViewHolder(messageView);
    }

    @Override
    public int getItemCount() {
        // Reporting the largest int lets the list scroll practically without end while binding
        // wraps over the real messages.
        return Integer.MAX_VALUE;
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private RadiusImageView avatar;
        private TextView message;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar  = itemView.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
            message = itemView.findViewById(R.id.messageInfo);
        }
    }
}
