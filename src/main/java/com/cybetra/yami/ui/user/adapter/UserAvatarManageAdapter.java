/*
 * Lists head-frame pendants, each row drawing the current user's own avatar with one pendant GIF
 * over it, plus the pendant's name, description and expiry text. Data arrives through addPendants,
 * which appends and redraws, and clearPendants empties the list without redrawing. Each bind
 * attaches an AvatarItemClickListener carrying the row position to the content area. The row
 * background reflects the bean's isSelected flag.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.UserAvatarPendantBean;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @description 头像挂件列表
 */
public class UserAvatarManageAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The live list returned by getPendants; binding reads from it by position.
     */
    private List<UserAvatarPendantBean> pendants = new LinkedList<>();

    public UserAvatarManageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify, so the old rows stay visible until addPendants or another notify call.
     */
    public void clearPendants() {
        pendants.clear();
    }

    public List<UserAvatarPendantBean> getPendants() {
        return pendants;
    }

    @Override
    public int getItemCount() {
        return pendants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserAvatarPendantBean item = getPendants().get(position);
        if (item == null) {
            return;
        }
        // onCreateViewHolder only ever creates PendantViewHolder, so this check passes for every
        // holder this adapter produces.
        if (holder.getClass() == PendantViewHolder.class) {
            PendantViewHolder pendantViewHolder = (PendantViewHolder) holder;
            // When getCurrentUser() returns null, the avatar URL is empty and sex is 0, so the
            // female default image is used; only sex 1 picks the male default.
            String iconUrl = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().headPortraitUrl : "";
            int sex = AuthSession.getCurrentUser() != null ? AuthSession.getCurrentUser().sex : 0;
            ImageLoader2.load(pendantViewHolder.avatar, iconUrl, sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman);
            ImageLoader2.loadGifImage(pendantViewHolder.pendantImage, item.headFrameUrl);
            pendantViewHolder.nameText.setText(item.headFrameName);
            pendantViewHolder.descText.setText(item.headFrameDesc);
            pendantViewHolder.timeText.setText(item.invalidDateStr);
            // Both backgrounds are set explicitly, so a reused holder never keeps the selected
            // look of another pendant.
            if (item.isSelected) {
                pendantViewHolder.contentLayout.setBackgroundResource(R.drawable.bg_user_avatar_manage_pendant_seleted);
            } else {
                pendantViewHolder.contentLayout.setBackgroundResource(R.drawable.bg_user_avatar_manage_pendant);
            }
            // The listener goes on contentLayout rather than itemView, and is rebuilt on each bind
            // to capture the current position.
            pendantViewHolder.contentLayout.setOnClickListener(new AvatarItemClickListener(this, position));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder w;
        // One layout serves every row; viewType is not consulted.
        View view = inflater.inflate(R.layout.item_user_avatar_manage, parent, false);
        w = new PendantViewHolder(view);
        return w;
    }


    private class PendantViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        CircleImageView avatar;
        GifImageView pendantImage;
        TextView nameText;
        TextView descText;
        TextView timeText;

        public PendantViewHolder(View itemView) {
            super(itemView);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content_pendant);
            avatar = (CircleImageView) itemView.findViewById(R.id.img_avatar);
            pendantImage = (GifImageView) itemView.findViewById(R.id.img_avatar_pendant);
            nameText = (TextView) itemView.findViewById(R.id.txt_pendant_name);
            descText = (TextView) itemView.findViewById(R.id.txt_pendant_desc);
            timeText = (TextView) itemView.findViewById(R.id.txt_pendant_time);
        }
    }

    /**
     * Null input is ignored; otherwise the pendants are appended after the existing ones and the
     * whole list is redrawn.
     */
    public void addPendants(List<UserAvatarPendantBean> mData) {
        if (mData == null) {
            return;
        }
        pendants.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Package-private, which lets other classes in this package read it, and null until
     * setOnItemClickListener is called.
     */
    OnPendantClickListener itemClickListener;

    public void setOnItemClickListener(OnPendantClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnPendantClickListener {
        void onItemClick(int position);
    }
}
