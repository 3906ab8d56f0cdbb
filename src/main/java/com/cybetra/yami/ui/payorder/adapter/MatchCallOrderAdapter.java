/*
 * Shows call orders in a RecyclerView. Each row has the other party's avatar, nickname, level,
 * gender and age, the end time with the call duration, and either a spend or an income amount.
 * Entries whose orderId is -1 become footer rows with no bound data. addItems appends and
 * refreshes, clearItems empties the list without a refresh, and a tap on a row's content area
 * passes that row's data to the listener set through setOnItemClickListener.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchCallOrderAdapter extends RecyclerView.Adapter {

    /**
     * getItems returns this same list instance, so edits made through it change what getItemCount
     * and binding read, though rows are redrawn only on a later notify.
     */
    private List<MatchCallDataBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Context context;

    public MatchCallOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored; otherwise the entries are appended after the current ones and every
     * row is redrawn.
     */
    public void addItems(List<MatchCallDataBean> recommendList) {
        if (recommendList != null) {
            this.items.addAll(recommendList);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify, so old rows stay on screen until the next addItems or another notify call.
     */
    public void clearItems() {
        this.items.clear();
    }

    public List<MatchCallDataBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // orderId -1 marks a footer entry (type 2); any other id, including 0, is a normal row
        // (type 1). onCreateViewHolder switches on the same numbers.
        long user_id = items.get(position).orderId;
        if (user_id == -1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are skipped, so footer entries need no field values.
        if (holder.getClass() != FooterViewHolder.class && holder.getClass() == MatchCallViewHolder.class) {

            MatchCallViewHolder viewHolder = (MatchCallViewHolder) holder;
            MatchCallDataBean item = items.get(position);

            viewHolder.ageView.setText(String.valueOf(item.age));
            viewHolder.nicknameView.setText(item.nickname);
            //设置等级
            viewHolder.levelView.setText(String.valueOf(item.level));
            // A failure while building the level background is swallowed, so the rest of the row
            // still binds.
            try {
                viewHolder.levelLayout.setBackground(UserViewUtils.getLevelBackground(item.level));
            } catch (Exception e) {

            }
            // gender 1 picks the male placeholder, label background and icon; every other value,
            // including 0, picks the female ones.
            int defaultAvatar = item.gender == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
            //加载头像
            viewHolder.avatarView.loadImage(item.avatarUrl, defaultAvatar);
            //设置性别
            viewHolder.genderLayout.setBackgroundResource(item.gender == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            viewHolder.genderIcon.setImageResource(item.gender == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            //设置时间和价格
            viewHolder.timeView.setText(item.orderEndTime + " 时长:" + item.callDuration);
            // If publish is true, totalAmount is shown as "消费:%s 音符"; otherwise voiceActorIncome
            // is shown as "收入:%s 赫兹", each in its own colour. For example, an income of 30 renders
            // as 收入:30 赫兹.
            if (item.publish) {
                viewHolder.priceView.setText(String.format("消费:%s 音符", item.totalAmount));
                viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.color_262626));
            } else {
                viewHolder.priceView.setText(String.format("收入:%s 赫兹", item.voiceActorIncome));
                viewHolder.priceView.setTextColor(context.getResources().getColor(R.color.color_FF5D00));
            }

            // The item is captured at bind time, but the listener field is read at click time, so
            // a listener set after binding still receives taps; while it is null, taps do nothing.
            viewHolder.contentLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 comes from getItemViewType for orderId -1; every other type gets the call order
        // row layout.
        if (viewType == 2) {
            //加载底部布局
            View renovationFootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(renovationFootView);
        }
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_match_call_order, null);

        return new MatchCallViewHolder(convertView);
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Looks up the row's child views once when the holder is created, so each bind only sets
     * values.
     */
    class MatchCallViewHolder extends RecyclerView.ViewHolder {

        private DynamicImageView avatarView;
        private TextView nicknameView;
        private LinearLayout levelLayout;
        private TextView levelView;
        private LinearLayout genderLayout;
        private ImageView genderIcon;
        private TextView ageView;
        private TextView timeView;
        private TextView priceView;
        private RelativeLayout contentLayout;


        public MatchCallViewHolder(View itemView) {
            super(itemView);

            avatarView =(DynamicImageView) itemView.findViewById(R.id.img_avatar);
            nicknameView =(TextView) itemView.findViewById(R.id.txt_nickName);
            levelLayout =(LinearLayout) itemView.findViewById(R.id.ll_level);
            levelView =(TextView) itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            genderLayout =(LinearLayout) itemView.findViewById(R.id.ll_sex);
            genderIcon =(ImageView) itemView.findViewById(R.id.img_sex);
            ageView =(TextView) itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            timeView =(TextView) itemView.findViewById(R.id.txt_time);
            priceView =(TextView) itemView.findViewById(R.id.txt_price);
            contentLayout =(RelativeLayout) itemView.findViewById(R.id.rl_content);
        }
    }


    //item点击监听器
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the bound MatchCallDataBean when a row's content area is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MatchCallDataBean item);
    }


}
