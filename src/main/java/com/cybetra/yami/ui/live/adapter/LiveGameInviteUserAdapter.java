/*
 * Shows room users for a game invite, plus a footer row, in a RecyclerView with two view types.
 * Each LiveUserBean's itemType chooses the type: onCreateViewHolder inflates the footer layout for
 * TYPE_FOOTER and the user layout for any other value. onBindViewHolder then picks its branch by
 * the holder's class. addUsers appends and refreshes, clearUsers empties the list, and getUsers
 * returns the live list itself. Clicking a user row's invite text passes that user to the
 * OnItemClickListener.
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
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class LiveGameInviteUserAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * A LinkedList, so each get(position) during binding walks the nodes rather than indexing
     * directly.
     */
    private List<LiveUserBean> userList = new LinkedList<>();
    private OnItemClickListener itemClickListener;

    public LiveGameInviteUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored; otherwise users are appended after the existing ones, so
     * replacing the list needs clearUsers first.
     */
    public void addUsers(List<LiveUserBean> users) {
        if (users == null) {
            return;
        }
        this.userList.addAll(users);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; the rows refresh only when a later call, such as addUsers,
     * notifies.
     */
    public void clearUsers() {
        this.userList.clear();
    }

    /**
     * Returns the internal list, not a copy; changes made through it reach the adapter but are not
     * announced to it.
     */
    public List<LiveUserBean> getUsers() {
        return this.userList;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public int getItemViewType(int position) {
        LiveUserBean userBean = getUsers().get(position);
        // The bean's own itemType is the view type, so a footer entry must carry TYPE_FOOTER to
        // get the footer layout.
        return userBean.itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final LiveUserBean userBean = getUsers().get(position);
        // The branch is chosen by the holder's class, which onCreateViewHolder decided from this
        // row's view type.
        if (holder.getClass() == FooterViewHolder.class) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) (holder);
            footerViewHolder.contentText.setText(context.getString(R.string.msg_list_room_user_max));
            footerViewHolder.motivationView.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else if (holder.getClass() == UserViewHolder.class) {
            UserViewHolder viewHolder = (UserViewHolder) (holder);
            // A sex value of 1 selects the male placeholder, label background and icon; any other
            // value selects the female ones.
            int defaultHeadImg = userBean.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
            viewHolder.avatarImage.loadImage(userBean.headPortraitUrl, defaultHeadImg);
            StringBuilder builder = new StringBuilder();
            // A nickname longer than 10 characters is cut to its first 9 plus "...", so a
            // 12-character name shows 9 characters and the dots; a 10-character name is kept
            // whole, and a null nickname throws here.
            if (userBean.nickName.length() > 10) {
                builder.append(userBean.nickName.substring(0, 9) + "...");
            } else {
                builder.append(userBean.nickName);
            }
            viewHolder.nicknameText.setText(builder.toString());
            viewHolder.ageText.setText(String.valueOf(userBean.age));
            viewHolder.levelText.setText(String.valueOf(userBean.customerLevel));
            viewHolder.sexLayout.setBackgroundResource(userBean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            viewHolder.sexImage.setImageResource(userBean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            //等级背景
            viewHolder.levelLayout.setBackground(UserViewUtils.getLevelBackground(userBean.customerLevel));

            // An empty or null frame URL hides the pendant and gives it a transparent placeholder;
            // otherwise the pendant is shown and loaded.
            if (TextUtils.isEmpty(userBean.headFrameUrl)) {
                viewHolder.pendantImage.setVisibility(View.INVISIBLE);
                ImageLoader2.loadWithPlaceholder(viewHolder.pendantImage, userBean.headFrameUrl, R.color.transparent);
            } else {
                viewHolder.pendantImage.setVisibility(View.VISIBLE);
                ImageLoader2.load(viewHolder.pendantImage, userBean.headFrameUrl);
            }

            // anchorStatus 2 takes precedence over vStatus 2, so at most one tag is shown; with
            // neither, the tag is removed from the layout.
            if (userBean.anchorStatus == 2) {
            /*主播标识*/
                viewHolder.tagImage.setVisibility(View.VISIBLE);
                viewHolder.tagImage.setImageResource(R.drawable.icon_user_label_anchor);
            } else if (userBean.vStatus == 2) {
            /*VIP标识*/
                viewHolder.tagImage.setVisibility(View.VISIBLE);
                viewHolder.tagImage.setImageResource(R.mipmap.icon_vip_no_padding);
            } else {
                viewHolder.tagImage.setVisibility(View.GONE);
            }

            // The bean is captured at bind time, and the listener field is read only when the
            // click happens.
            viewHolder.inviteText.setOnClickListener(v -> {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(userBean);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_FOOTER gets the footer layout; TYPE_USER and any other value get the user
        // layout.
        if (viewType == ItemType.TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_game_user_layout, parent, false);
            return new UserViewHolder(view);
        }
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {
        DynamicImageView avatarImage;
        TextView nicknameText;
        ImageView tagImage;
        private ImageView sexImage;
        private TextView ageText;
        private TextView levelText;
        private LinearLayout sexLayout;
        private RelativeLayout contentLayout;
        private LinearLayout levelLayout;
        private GifImageView pendantImage;
        private TextView inviteText;

        public UserViewHolder(@NonNull View view) {
            super(view);
            avatarImage = (DynamicImageView) view.findViewById(R.id.img_avatar);
            nicknameText = (TextView) view.findViewById(R.id.txt_nickName);
            tagImage = (ImageView) view.findViewById(R.id.img_tag);
            sexImage = (ImageView) view.findViewById(R.id.img_sex);
            ageText = (TextView) view.findViewById(R.id.txt_age);
            levelText = (TextView) view.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexLayout = (LinearLayout) view.findViewById(R.id.ll_sex);
            contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
            levelLayout = (LinearLayout) view.findViewById(R.id.ll_level);
            pendantImage = (GifImageView) view.findViewById(R.id.img_avatar_pendant);
            inviteText = (TextView) view.findViewById(R.id.tv_invite);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout motivationView;
        TextView contentText;

        public FooterViewHolder(@NonNull View view) {
            super(view);
            motivationView = view.findViewById(R.id.MotivationView);
            contentText = view.findViewById(R.id.txt_content);
        }
    }

    /**
     * Values matched against each LiveUserBean's itemType in getItemViewType and
     * onCreateViewHolder.
     */
    public interface ItemType {
        int TYPE_USER = 1;
        int TYPE_FOOTER = 2;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(LiveUserBean userBean);
    }
}
