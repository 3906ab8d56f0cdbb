/*
 * Shows second-level comments in a RecyclerView, backed by an in-memory list that setNewData
 * replaces, appendComments extends and clearComments empties. bindCommentItem fills each row with
 * avatar, gender, name, time and like state. It turns type 3 comments into a clickable reply line
 * and attaches new listener objects that carry this adapter and the row position. Those listeners
 * and CommentMenuCallback reach the host through itemClickListener, which
 * setOnCommentItemClickListener sets. reportDetailEvent sends a click tracking event and shares no
 * state with the list.
 */
package com.cybetra.yami.ui.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 二级评论列表
 */

public class UserDynamicCommentLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter must
     * be created on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler();
    /**
     * Used to inflate rows, and by ProfileClickSpan to start the profile page.
     */
    Context context;

    /**
     * getComments hands out this same list, so outside edits change what is shown once a notify
     * follows.
     */
    private List<SubCommentBean> comments = new LinkedList<>();
    /**
     * Package-private so CommentMenuCallback can read it. It may be null, and CommentMenuCallback
     * checks for that before each callback.
     */
    CommentActionListener itemClickListener;

    public UserDynamicCommentLevelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (comments.size() > 0) {
            return comments.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports VIEW_TYPE_ITEM, so rows are created as CommentViewHolder and
        // bound through the second branch of onBindViewHolder.
        return ItemType.VIEW_TYPE_ITEM;
    }

    boolean visible = true;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCommentBean comment = comments.get(position);
        // Exact class checks are needed here. PrimaryViewHolder extends CommentViewHolder, so an
        // instanceof test for CommentViewHolder would also match header rows. Header rows keep the
        // separator's space (INVISIBLE) and show the head line.
        if (holder.getClass() == PrimaryViewHolder.class) {
            CommentViewHolder primaryViewHolder = (CommentViewHolder) holder;
            bindCommentItem(comment, primaryViewHolder, position);
            primaryViewHolder.lineView.setVisibility(View.INVISIBLE);
            primaryViewHolder.lineHeadView.setVisibility(View.VISIBLE);
        } else if (holder.getClass() == CommentViewHolder.class) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            bindCommentItem(comment, commentViewHolder, position);
            commentViewHolder.lineView.setVisibility(View.VISIBLE);
            commentViewHolder.lineHeadView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_comment_level, null);
        if (viewType == ItemType.VIEW_TYPE_HEADER) {
            return new PrimaryViewHolder(itemView);
        } else if(viewType == ItemType.VIEW_TYPE_ITEM) {
            return new CommentViewHolder(itemView);
        } else if (viewType == ItemType.VIEW_TYPE_FOOTER){
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(viewItem);
        } else {
            // Unknown view types fall back to a plain comment row.
            return new CommentViewHolder(itemView);
        }

    }

    /**
     * 设置评论新数据
     */
    public void setNewData(List<SubCommentBean> list) {
        // A null or empty list is ignored: the old rows stay and no notify is sent. Use
        // clearComments to empty the list.
        if (list != null && list.size() > 0) {
            comments.clear();
            comments.addAll(list);
            notifyDataSetChanged();
        }
    }


    public void setOnCommentItemClickListener(CommentActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private SpannableStringBuilder buildReplyText(final SubCommentBean comment) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString okSStr = new SpannableString("回复");
        SpannableString clickableString = new SpannableString("@" + comment.recalledNickName);
        SpannableStringBuilder commentHead = new SpannableStringBuilder(": " + comment.commentContent);
        clickableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5077FF")), 0, clickableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        clickableString.setSpan(new ProfileClickSpan(this, comment), 0, clickableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(okSStr).append(clickableString).append(commentHead);
        return spannableStringBuilder;
    }

    private void bindCommentItem(SubCommentBean comment, CommentViewHolder holder, int position) {
        // Any exception while binding clears the row's click listeners, so a recycled view never
        // keeps listeners that hold another row's position or data.
        try {
            final String customerId = String.valueOf(comment.customerId);
            holder.avatarImage.loadImage(comment.headImage, R.mipmap.icon_man);
            holder.genderIcon.setImageResource(comment.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);
            holder.nickNameText.setText(comment.nickName);
            holder.contentText.setText(comment.commentContent);
            holder.timeText.setText(DateUtils.getTimeAgo(comment.createTime));
            //点赞数
            if (comment.goodNum <= 0) {
                holder.likeNumText.setVisibility(View.INVISIBLE);
            } else {
                holder.likeNumText.setVisibility(View.VISIBLE);
            }
            holder.likeNumText.setText(String.valueOf(comment.goodNum));
            // Only isGood == 1 shows the liked icon; any other value shows the unliked one.
            holder.likeIcon.setImageResource(comment.isGood == 1 ? R.drawable.ht0015 : R.drawable.ht0001);
            // 3 is the value of CommentType.TYPE_THIRD. Such comments swap the plain content for
            // the reply line.
            if (comment.type == 3) {
                holder.replyTitleText.setVisibility(View.VISIBLE);
                holder.contentText.setVisibility(View.GONE);
                //设置回复文字
                holder.replyTitleText.setMovementMethod(LinkMovementMethod.getInstance());
                holder.replyTitleText.setText(buildReplyText(comment));
            } else {
                // Visibility is reset for other types because views are recycled. A view last
                // bound to a type 3 row would otherwise keep showing the reply line.
                holder.replyTitleText.setVisibility(View.GONE);
                holder.contentText.setVisibility(View.VISIBLE);
            }

            final String userId = String.valueOf(comment.customerId);
            // Listeners are created on every bind and carry this bind's position. setNewData and
            // appendComments notify, so rows rebind with current positions; clearComments does not
            // notify.
            holder.msgContentLayout.setOnLongClickListener(new CommentLongClickListener(this,userId,position));

            // 评论点赞
            holder.likeLayout.setOnClickListener(new CommentLikeClickListener(this,comment,position,holder));
            holder.contentLayout.setOnClickListener(new CommentActionClickListener(this,position));
            holder.avatarImage.setOnClickListener(new UserHomeClickListener(this,customerId));
        } catch (Exception e) {
            e.printStackTrace();
            if (holder.msgContentLayout != null) holder.msgContentLayout.setOnLongClickListener(null);
            if (holder.likeLayout != null) holder.likeLayout.setOnClickListener(null);
            if (holder.contentLayout != null) holder.contentLayout.setOnClickListener(null);
            if (holder.avatarImage != null) holder.avatarImage.setOnClickListener(null);
        }
    }

    /**
     * getItemViewType returns only VIEW_TYPE_ITEM, but onCreateViewHolder still maps all three
     * values.
     */
    private interface ItemType {
        /**
         * 顶部
         */
        int VIEW_TYPE_HEADER = 0;
        /**
         * 中间
         */
        int VIEW_TYPE_ITEM = 1;

        /**
         * 底部
         */
        int VIEW_TYPE_FOOTER = 2;
    }

    /**
     * bindCommentItem tests type against the literal 3, the value of TYPE_THIRD; the other
     * constants are not read in this adapter.
     */
    public interface CommentType {
        //类型
        int TYPE_FIRST = 1;
        int TYPE_SECOND = 2;
        int TYPE_THIRD = 3;
        int TYPE_FOURTH = 4;
        int TYPE_FIFTH = 5;
    }

    /**
     * Looks up each row view once at creation, so binding only sets values. An id missing from the
     * layout leaves its field null.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {


        private DynamicImageView avatarImage;
        private ImageView genderIcon;
        private TextView nickNameText;
        private TextView contentText;
        private TextView timeText;
        private TextView likeNumText;
        ImageView likeIcon;
        private View lineView;
        private View lineHeadView;
        private RelativeLayout contentLayout;
        private TextView replyTitleText;
        private LinearLayout msgContentLayout;
        private LinearLayout likeLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);

            avatarImage = itemView.findViewById(R.id.img_avatar);
            nickNameText = itemView.findViewById(R.id.txt_nickName);
            genderIcon = itemView.findViewById(R.id.img_gender);
            contentText = itemView.findViewById(R.id.txt_content);
            timeText = itemView.findViewById(R.id.txt_time);
            likeNumText = itemView.findViewById(R.id.txt_like_num);
            likeIcon = itemView.findViewById(R.id.img_like);
            lineView = itemView.findViewById(R.id.view_line);
            lineHeadView = itemView.findViewById(R.id.view_line_head);

            contentLayout = itemView.findViewById(com.huancai.shuangyu.R.id.ll_content);
            replyTitleText = itemView.findViewById(R.id.txt_reply_title);
            msgContentLayout = itemView.findViewById(R.id.ll_msg_content);
            likeLayout = itemView.findViewById(R.id.ll_like);
        }
    }

    /**
     * Adds no views. It differs only by class, which onBindViewHolder uses to show the head line
     * instead of the separator.
     */
    private class PrimaryViewHolder extends CommentViewHolder {
        public PrimaryViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Matches neither branch of onBindViewHolder, so it gets no binding, although the comment at
     * its position is still fetched first.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Does not notify. Follow it with a notify, or with appendComments, which notifies even for an
     * empty or null list.
     */
    public void clearComments() {
        comments.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SubCommentBean> getComments() {
        return comments;
    }

    public void appendComments(List<SubCommentBean> list) {
        if (list != null && list.size() > 0) {
            comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Sends one click event with a JSON object holding two key/value pairs; if both keys are
     * equal, the second value replaces the first. A failed put is printed, and the event is still
     * sent with whatever was added.
     */
    public void reportDetailEvent(String oldPagrm, String oldPageVal, String newPagrm, String newPageVal, String clickEvent, String dynamicType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(oldPagrm, oldPageVal);
            obj.put(newPagrm, newPageVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page identifiers are fixed, so every event sent from here is tagged with the same
        // two pages.
        TrackingHelper.trackClickEventWithExtra(clickEvent, dynamicType, "detail_dynamic_page", "more_comment_detail_dynamic_page", obj);
    }

    /**
     * Implemented by the host. Each callback receives a row position in this adapter, which
     * indexes the list returned by getComments.
     */
    public interface CommentActionListener {


        /**
         * 点赞评论
         * @param position
         */
        void onPraiseClick(int position);
        /**
         * 取消点赞评论
         * @param position
         */
        void onUnpraiseClick(int position);

        /**
         * 评论
         * @param position
         */
        void onCommentClick(int position);

        void onDeleteClick(int position);

        /**
         * 长按
         * @param position
         */
        void onLongPressClick(int position);

        /**
         * 取消点赞(点赞动画之前已点赞的评论)
         * @param position
         */
        void onAvatarClick(int position);

        /**
         * 举报
         * @param position
         */
        void onReportClick(int position);

        /**
         * 复制
         * @param position
         */
        void onCopyClick(int position);
    }

}
