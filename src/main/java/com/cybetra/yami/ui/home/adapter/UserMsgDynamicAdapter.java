/*
 * Lists messages about the user's dynamics, such as likes, comments and replies, with content_type
 * 2 beans drawn as a footer and all others as message rows. onBindViewHolder fills a message row
 * from its bean: the content text or the like icon by type and isDelete, a label from getTypeText,
 * and a preview from getPreviewUrl, which also sets the play icon. Each row's tap goes to a new
 * DynamicClickListener that reads this adapter's context. addItems appends and redraws, while
 * clearItems only empties the list.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.UserMsgDynamicBean;

import java.util.LinkedList;
import java.util.List;

public class UserMsgDynamicAdapter extends RecyclerView.Adapter {

    /**
     * TYPE_LIKE and TYPE_DEFAULT share the value 1; reply type 3 is written as a literal in the
     * code below.
     */
    private interface MsgType {
        int TYPE_LIKE = 1;//点赞
        int TYPE_DEFAULT = 1;
        int TYPE_COMMENT = 2;//评论
    }

    private List<UserMsgDynamicBean> items = new LinkedList<>();
    Context context;

    public UserMsgDynamicAdapter(Context context) {
        this.context = context;
    }

    public void clearItems() {
        items.clear();
    }

    public List<UserMsgDynamicBean> getItems() {
        return items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        UserMsgDynamicBean userMsgDynamic = items.get(position);
        // content_type 2 gives view type 2, the footer; every other value gives 1.
        if (userMsgDynamic.content_type == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int i) {
        final UserMsgDynamicBean bean = items.get(i);
        // A null bean is skipped, and footer holders fail the class check below, so they bind
        // nothing.
        if (bean == null) return;
        if (recyclerHolder.getClass() == DynamicViewHolder.class) {
            DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) recyclerHolder;
            dynamicViewHolder.avatar.loadImage(bean.headPortraitUrl, R.mipmap.icon_man);
            dynamicViewHolder.nickNameText.setText(bean.nickName);
            dynamicViewHolder.timeText.setText(bean.sendTime);
            // For isDelete 0, comments and replies show a fixed string resource instead of
            // msgContent; likes show the like image; anything else, including comments and replies
            // with another isDelete value, shows msgContent.
            if (bean.isDelete == 0 && bean.type == MsgType.TYPE_COMMENT) {//评论
                dynamicViewHolder.contentText.setVisibility(View.VISIBLE);
                dynamicViewHolder.likeImage.setVisibility(View.INVISIBLE);
                dynamicViewHolder.contentText.setText(context.getString(R.string.msg_dynamic_comment_del));
            } else if (bean.isDelete == 0 && bean.type == 3) {//回复
                dynamicViewHolder.contentText.setVisibility(View.VISIBLE);
                dynamicViewHolder.likeImage.setVisibility(View.INVISIBLE);
                dynamicViewHolder.contentText.setText(context.getString(R.string.msg_dynamic_reply_del));
            } else if (bean.type == MsgType.TYPE_LIKE) {//点赞
                dynamicViewHolder.contentText.setVisibility(View.INVISIBLE);
                dynamicViewHolder.likeImage.setVisibility(View.VISIBLE);
            } else {
                dynamicViewHolder.contentText.setVisibility(View.VISIBLE);
                dynamicViewHolder.likeImage.setVisibility(View.INVISIBLE);
                dynamicViewHolder.contentText.setText(bean.msgContent);
            }
            dynamicViewHolder.typeText.setText(getTypeText(bean.type));
            dynamicViewHolder.avatar.loadImage(bean.headPortraitUrl, R.mipmap.icon_man);
            // getPreviewUrl also sets playerImage, so it must run at every bind; types other than
            // 2 and 3 pass an empty URL to the loader.
            ImageLoader2.load(dynamicViewHolder.previewImage, getPreviewUrl(bean, dynamicViewHolder), R.drawable.img_default_voice);
            // A new listener is made at every bind so a recycled row carries the current bean.
            dynamicViewHolder.itemView.setOnClickListener(new DynamicClickListener(this, bean));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Inflated with a null parent, so root layout params from the XML are not applied; the
        // footer alone inflates against viewGroup.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_msg_dynamic, null);
        if (type == 1) {
            return new DynamicViewHolder(view);
        } else if (type == 2) {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefoot, viewGroup, false);
            return new HomeFootViewHolder(view2);
        } else {
            return new DynamicViewHolder(view);
        }
    }

    private static class HomeFootViewHolder extends RecyclerView.ViewHolder {

        public HomeFootViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class DynamicViewHolder extends RecyclerView.ViewHolder {

        private DynamicImageView avatar;
        private TextView nickNameText;
        private TextView typeText;
        private TextView contentText;
        private ImageView previewImage;
        private ImageView playerImage;
        private TextView timeText;
        private ImageView likeImage;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.img_avatar);
            nickNameText = itemView.findViewById(R.id.txt_nicke_name);
            typeText = itemView.findViewById(R.id.txt_type);
            contentText = itemView.findViewById(R.id.txt_content);
            previewImage = itemView.findViewById(R.id.img);
            timeText = itemView.findViewById(R.id.txt_time);
            likeImage = itemView.findViewById(R.id.img_like);
            playerImage = itemView.findViewById(R.id.img_player);
        }
    }

    private UserMsgDynamicAdapter.OnDynamicSelectListener listener;

    public interface OnDynamicSelectListener {
        void onItemSelected(int index);
    }

    /**
     * Appends only a non-empty list but notifies in every case, so addItems(null) still redraws.
     */
    public void addItems(List<UserMsgDynamicBean> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }


    /**
     * 2图片返回原图，3视频返回封面并显示播放图标
     */
    private String getPreviewUrl(UserMsgDynamicBean userMsgDynamic, DynamicViewHolder dynamicViewHolder) {
        int dymicType = userMsgDynamic.dyType;
        // Reset first so a recycled row never keeps the play icon when dyType is not 3.
        dynamicViewHolder.playerImage.setVisibility(View.INVISIBLE);
        if (dymicType == 2) {
            dynamicViewHolder.playerImage.setVisibility(View.INVISIBLE);
            return userMsgDynamic.url;
        } else if (dymicType == 3) {
            dynamicViewHolder.playerImage.setVisibility(View.VISIBLE);
            return userMsgDynamic.thumbnailUrl;
        }
        // Any dyType other than 2 or 3 gets an empty URL and no play icon.
        return "";
    }

    /**
     * Maps 1 to the like label, 2 to comment and 3 to reply; any other type gives an empty label.
     */
    private String getTypeText(int type) {
//        1点赞2评论3回复
        String text = "";
        if (type == MsgType.TYPE_COMMENT) {
            text = context.getString(R.string.msg_dynamic_comment);
        } else if (type == MsgType.TYPE_LIKE) {
            text = context.getString(R.string.msg_dynamic_like);
        } else if (type == 3) {
            text = context.getString(R.string.msg_dynamic_reply);
        }
        return text;
    }


    public void setListener(OnDynamicSelectListener listener) {
        this.listener = listener;
    }
}
