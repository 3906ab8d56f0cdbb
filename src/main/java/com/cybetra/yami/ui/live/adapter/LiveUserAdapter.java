/*
 * Lists the users of a live room in a RecyclerView, where each LiveUserBean's itemType picks
 * either a footer row with a fixed notice or a user row. Users are appended through addUsers and
 * bound by position in onBindViewHolder, which dispatches on the holder class made in
 * onCreateViewHolder. User rows show avatar, shortened nickname, sex, age, consumption level,
 * avatar pendant and an anchor or verified tag, and a tap on the row content passes the bean to
 * the OnItemClickListener.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 直播间 主页用户适配器
 */
public class LiveUserAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds footer and user beans alike; a footer is a bean whose itemType is TYPE_FOOTER.
     */
    private List<LiveUserBean> users = new LinkedList<>();
    private OnItemClickListener onItemClickListener;


    public LiveUserAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null list is ignored; otherwise the users are appended after the current ones and the
     * whole list is redrawn.
     */
    public void addUsers(List<LiveUserBean> users) {
        if (users == null) {
            return;
        }
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list and sends no change notification, so the view updates on the next
     * notify, such as the one in addUsers.
     */
    public void clearUsers() {
        users.clear();
    }

    /**
     * Returns the backing list itself, so changes made through it are not notified.
     */
    public List<LiveUserBean> getUsers() {
        return users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    public interface ItemType {
        //普通用户
        int TYPE_ITEM = 1;
        //底部
        int TYPE_FOOTER = 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Each bean picks its own row type; see onCreateViewHolder for the mapping.
        return getUsers().get(position).itemType;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveUserBean item = getUsers().get(position);
        // The footer row uses fixed text and background, so the bean's fields are not read for it.
        if (holder.getClass() == HomeFootViewHolder.class) {
            HomeFootViewHolder footViewHolder = (HomeFootViewHolder) holder;
            footViewHolder.contentText.setText(context.getString(R.string.msg_list_room_user_max));//底部文字提示
            footViewHolder.motivationView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else if (holder.getClass() == UserViewHolder.class) {

            int defaultResId;//默认头像
            int sexIcon;//性别图标
            int labelBg; //性别标签背景

            UserViewHolder userViewHolder = (UserViewHolder) holder;//用户
            // sex 1 picks the male avatar, icon and label; any other value, 0 included, picks the
            // female ones.
            if (item.sex == 1) {
                defaultResId = R.mipmap.icon_man;
                sexIcon = R.drawable.man_icon;
                labelBg = R.drawable.man_label_bg;
            } else {
                defaultResId = R.mipmap.icon_woman;
                sexIcon = R.drawable.iv_woman_icon;
                labelBg = R.drawable.weman_label_bg;
            }

            //普通头像
            userViewHolder.avatarView.loadImage(item.headPortraitUrl, defaultResId);
            StringBuilder builder = new StringBuilder();
            //昵称超过10个字符时截断
            if (item.nickName.length() > 10) {
                builder.append(item.nickName.substring(0, 9) + "...");
            } else {
                builder.append(item.nickName);
            }
            userViewHolder.nickNameView.setText(builder.toString());
            userViewHolder.ageView.setText(String.valueOf(item.age)); //年龄
            userViewHolder.levelView.setText(String.valueOf(item.customerLevel));//消费等级
            userViewHolder.sexLayout.setBackgroundResource(labelBg);//性别背景
            userViewHolder.sexIconView.setImageResource(sexIcon);//性别图标
            userViewHolder.levelLayout.setBackground(UserViewUtils.getLevelBackground(item.customerLevel));//消费等级背景


            // An empty frame URL hides the pendant view, still loading with a transparent
            // placeholder; a non-empty one shows it with the frame.
            if (TextUtils.isEmpty(item.headFrameUrl)) {

                userViewHolder.avatarPendantView.setVisibility(View.INVISIBLE);
                ImageLoader.loadWithPlaceholder(userViewHolder.avatarPendantView, item.headFrameUrl, R.color.transparent);
            } else {
                //渲染头像挂件
                userViewHolder.avatarPendantView.setVisibility(View.VISIBLE);
                ImageLoader.load(userViewHolder.avatarPendantView, item.headFrameUrl);
            }

            // 判断是否是 主播或者认证用户
            if (item.anchorStatus == 2) {
                userViewHolder.tagView.setVisibility(View.VISIBLE);
                userViewHolder.tagView.setImageResource(R.drawable.icon_user_label_anchor);
            } else {
                if (item.vStatus == 2) {
                    userViewHolder.tagView.setVisibility(View.VISIBLE);
                    userViewHolder.tagView.setImageResource(R.mipmap.icon_vip_no_padding);
                } else {
                    userViewHolder.tagView.setVisibility(View.GONE);
                }
            }

            // The listener is set anew on each bind and captures this item, so a recycled row
            // reports its current user; onItemClickListener is read at tap time, so it may be set
            // after binding.
            userViewHolder.contentLayout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });

        }

    }


    private class HomeFootViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout motivationView;
        TextView contentText;

        public HomeFootViewHolder(@NonNull View itemView) {
            super(itemView);
            // Footer row: the container whose background is set to white and the notice text.
            motivationView = itemView.findViewById(R.id.MotivationView);
            contentText = itemView.findViewById(R.id.txt_content);
        }
    }


    private class UserViewHolder extends RecyclerView.ViewHolder {
        DynamicImageView avatarView;
        TextView nickNameView;
        ImageView tagView;
        private ImageView sexIconView;
        private TextView ageView, levelView;
        private LinearLayout sexLayout, levelLayout;
        private GifImageView avatarPendantView;
        private RelativeLayout contentLayout;


        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views of a user row, looked up once per holder and reused on each bind.
            avatarView = itemView.findViewById(R.id.img_avatar);
            nickNameView = itemView.findViewById(R.id.txt_nickName);
            tagView = itemView.findViewById(R.id.img_tag);
            sexIconView = itemView.findViewById(R.id.img_sex);
            ageView = itemView.findViewById(R.id.txt_age);
            levelView = itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexLayout = itemView.findViewById(R.id.ll_sex);
            contentLayout = itemView.findViewById(R.id.rl_content);
            levelLayout = itemView.findViewById(R.id.ll_level);
            avatarPendantView = itemView.findViewById(R.id.img_avatar_pendant);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_FOOTER gets the footer layout; any other type value, including TYPE_ITEM, gets the
        // user layout.
        if (viewType == ItemType.TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new HomeFootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_user, parent, false);
            return new UserViewHolder(view);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(LiveUserBean user);


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
