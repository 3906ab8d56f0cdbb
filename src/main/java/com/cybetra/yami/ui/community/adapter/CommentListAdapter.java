/*
 * Shows a post's comment list in a RecyclerView, using each DynamicComment's itemType to choose
 * between a title row and a comment row. The adapter owns its list: setComments replaces the
 * contents and addComments appends, each followed by a full refresh. Each CommentViewHolder binds
 * the author, text, like state and up to two reply previews, and hands its clicks to listener
 * classes built around the holder. The track methods send click events with JSON extras under the
 * detail_dynamic_page source.
 */
package com.cybetra.yami.ui.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int TYPE_TITLE = 1;
    public final int TYPE_COMMENT = 2;
    /**
     * Any itemType other than TYPE_TITLE, this default included, is built and bound as a comment
     * row.
     */
    public final int TYPE_DEFAULT = 0;
    Activity activity;
    List<DynamicComment> comments;
    CommentItemClickListener itemClickListener;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    Handler handler = new Handler();
    /**
     * Sent as the page id of every tracked event from this adapter; it starts empty.
     */
    String pageId = "";

    public CommentListAdapter(Activity activity) {
        super();
        this.activity = activity;
        // getComments returns this list itself, so changes made through it appear only after a
        // notify call.
        comments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored itemType unchecked, so an item with an unknown type still gets a
        // CommentViewHolder from onCreateViewHolder.
        return comments == null ? 0 : comments.get(position).itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast must match the holder made in onCreateViewHolder, which uses the same rule:
        // type 1 gets a title holder and anything else a comment holder.
        int viewType = this.getItemViewType(position);
        if (viewType == this.TYPE_TITLE) {
            ((TitleViewHolder) holder).bind(comments.get(position), position);
        } else if (viewType == this.TYPE_COMMENT) {
            ((CommentViewHolder) holder).bind(comments.get(position), position);
        } else {
            ((CommentViewHolder) holder).bind(comments.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TITLE) {
            holder = new TitleViewHolder(activity);
        } else if (viewType == TYPE_COMMENT) {
            holder = new CommentViewHolder(activity);
        } else {
            holder = new CommentViewHolder(activity);
        }

        return holder;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setComments(List<DynamicComment> list) {
        // Clears and refills the adapter's own list instead of keeping the caller's, so later
        // changes to the argument do not reach the adapter; a null argument throws from addAll.
        comments.clear();
        comments.addAll(list);
        notifyDataSetChanged();
    }

    public List<DynamicComment> getComments() {
        return comments;
    }

    public void addComments(List<DynamicComment> list) {
        // Appends, then redraws everything; no range is notified, so every visible row rebinds.
        comments.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sends one click event with a single extra pair; a JSONException from put is printed and the
     * event is still sent.
     */
    public void trackEvent(String key, String value, String eventCode, String eventName) {
        JSONObject extra = new JSONObject();

        try {
            extra.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(eventCode, eventName, pageId, "detail_dynamic_page", extra);
    }

    public void trackEventWithExtra(String key1, String value1, String key2, String value2, String eventCode, String eventName) {
        JSONObject extra = new JSONObject();

        try {
            extra.put(key1, value1);
            extra.put(key2, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(eventCode, eventName, pageId, "detail_dynamic_page", extra);
    }

    /**
     * Puts three key/value pairs into the extra object before sending, with the same page id and
     * source as the other track methods.
     */
    public void trackEventWithTwoExtras(String key1, String value1, String key2, String value2, String key3, String value3, String eventCode, String eventName) {
        JSONObject extra = new JSONObject();

        try {
            extra.put(key1, value1);
            extra.put(key2, value2);
            extra.put(key3, value3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TrackingHelper.trackClickEventWithExtra(eventCode, eventName, pageId, "detail_dynamic_page", extra);
    }


    /**
     * One comment row; the adapter field exposes the enclosing adapter on the holder, and the
     * holder is what the listener classes below receive.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        final CommentListAdapter adapter = CommentListAdapter.this;
        public TextView nickName;
        public ConstraintLayout container;
        public TextView firstReplyNick;
        public TextView secondReplyNick;
        public TextView firstReplyContent;
        public TextView contentText;
        public TextView timeText;
        public TextView secondReplyContent;
        public TextView skillTitle;
        public TextView replyCountText;
        public DynamicImageView avatar;
        public ImageView likeIcon;
        public ImageView heartAnimView;
        public ImageView genderIcon;
        public LinearLayout replyContainer;
        public LinearLayout firstReplyLayout;
        public LinearLayout secondReplyLayout;


        public CommentViewHolder(Context context) {
            // Inflated with no parent, so the root's layout_* attributes are not applied as layout
            // params.
            super(View.inflate(context, R.layout.item_dynamicdetail_comment, null));
            nickName = (TextView) itemView.findViewById(R.id.txt_nick_name);
            container = (ConstraintLayout) itemView.findViewById(R.id.constr);
            firstReplyNick = (TextView) itemView.findViewById(R.id.tv_username_inner1);
            secondReplyNick = (TextView) itemView.findViewById(R.id.tv_username_inner2);
            firstReplyContent = (TextView) itemView.findViewById(R.id.tv_content_inner1);
            contentText = (TextView) itemView.findViewById(R.id.txt_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            secondReplyContent = (TextView) itemView.findViewById(R.id.tv_content_inner2);
            skillTitle = (TextView) itemView.findViewById(R.id.txt_skill_title);
            replyCountText = (TextView) itemView.findViewById(R.id.tv_dy_comment_text_count);
            avatar = (DynamicImageView) itemView.findViewById(R.id.img_avatar);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_zan);
            heartAnimView = (ImageView) itemView.findViewById(R.id.anim_heart_iv);
            genderIcon = (ImageView) itemView.findViewById(R.id.img_gender);
            replyContainer = (LinearLayout) itemView.findViewById(R.id.llTotalComment1);
            firstReplyLayout = (LinearLayout) itemView.findViewById(R.id.llComment1);
            secondReplyLayout = (LinearLayout) itemView.findViewById(R.id.llComment2);
            itemView.requestLayout();
        }

        public void bind(final DynamicComment comment, int position) {
            nickName.setText(comment.getNickName());
            avatar.loadImage(comment.getHeadImage());
            skillTitle.setText("" + comment.getGoodNum());
            contentText.setText("" + comment.getCommentContent());
            // Only isGood 1 shows the selected heart; any other value shows the unliked icon.
            likeIcon.setImageResource(comment.getIsGood() == 1 ? R.drawable.icon_dy_like_select : R.mipmap.icon_dynamic_unlike);
            // sex 1 picks the male icon, and every other value picks the female one.
            genderIcon.setImageResource(comment.sex == 1 ? R.mipmap.icon_dy_sex_man : R.mipmap.icon_dy_sex_female);
            String timeAgo = DateUtils.getTimeAgo(comment.getCreateTime());
            timeText.setText(timeAgo);
            // The cast requires the reply box to sit directly inside a ConstraintLayout in
            // item_dynamicdetail_comment.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) replyContainer.getLayoutParams();
            // The reply box is sized to the screen width minus 54dp, using the dp2px overload that
            // takes no context.
            layoutParams.width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(54);
            replyContainer.setLayoutParams(layoutParams);
            // No replies hides the box and one reply shows only the first line. Two or more show
            // the first two: three listed replies still show only replies 0 and 1. The count line
            // always shows commentNum, not the list size.
            if (comment.getCommentDetailList() != null && comment.getCommentDetailList().size() != 0) {
                if (comment.getCommentDetailList().size() == 1) {
                    replyContainer.setVisibility(View.VISIBLE);
                    firstReplyNick.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 0 ? comment.getCommentDetailList().get(0).getNickName() + ":" : "");
                    firstReplyContent.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 0 ? comment.getCommentDetailList().get(0).getCommentContent() : "");
                    replyCountText.setText("共" + comment.getCommentNum() + "条回复");
                    firstReplyLayout.setVisibility(View.VISIBLE);
                    secondReplyLayout.setVisibility(View.GONE);
                } else {
                    replyContainer.setVisibility(View.VISIBLE);
                    firstReplyNick.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 0 ? comment.getCommentDetailList().get(0).getNickName() + ":" : "");
                    firstReplyContent.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 0 ? "" + comment.getCommentDetailList().get(0).getCommentContent() : "");
                    secondReplyNick.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 1 ? comment.getCommentDetailList().get(1).getNickName() + ":" : "");
                    secondReplyContent.setText(comment.getCommentDetailList() != null && comment.getCommentDetailList().size() > 1 ? comment.getCommentDetailList().get(1).getCommentContent() : "");
                    replyCountText.setText("共" + comment.getCommentNum() + "条回复");
                    firstReplyLayout.setVisibility(View.VISIBLE);
                    secondReplyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                replyContainer.setVisibility(View.GONE);
            }

            // Opens the reply thread with an empty source id and position 1, then tracks the tap
            // with the comment id, its text and its author id as extras.
            replyContainer.setOnClickListener((l) -> {
                String commentId = "" + comment.getId();
                String commentContent = comment.getCommentContent();
                String customerId = "" + comment.getCustomerId();
                CommentDetailsNewActivity.startWithPosition(activity, "", String.valueOf(comment.getId()), 1);
                trackEventWithTwoExtras("content_id", commentId, "content_title", commentContent, "user_id_create_comment_dynamic", customerId, "more_comment_detail_dynamic_click", "点击动态详情共x条回复");

            });
            // Listeners are recreated on each bind, so a recycled holder acts on the comment and
            // position from its latest bind.
            container.setOnClickListener(new ReplyClickListener(this, position, comment));
            likeIcon.setOnClickListener(new CommentLikeClickListener2(this, comment, position));
            // Long-pressing the text offers menu type 1 on the logged-in customer's own comment
            // and 2 otherwise; returning true marks the long press as handled.
            contentText.setOnLongClickListener((l) -> {
                CommentMenuDialog dialog = new CommentMenuDialog(activity);
                dialog.setMenuType(AuthSession.getCustomerId().equals(comment.getCustomerId() + "") ? 1 : 2);
                dialog.showAbove(l);
                dialog.setMenuClickListener(new CommentMenuListener2(this, position));
                return true;
            });
            avatar.setOnClickListener(new CommentAuthorClickListener(this, comment));
            nickName.setOnClickListener(new CommentHeadClickListener(this, comment));
        }

    }

    /**
     * Header row that shows a section title and its count in parentheses, e.g. itemCount 3 gives
     * "(3)".
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView countText;

        public TitleViewHolder(Context context) {
            super(View.inflate(context, R.layout.item_dynamicdetail_title, null));
            titleText = (TextView) itemView.findViewById(R.id.tvTitleHint);
            countText = (TextView) itemView.findViewById(R.id.tvCount);
        }

        public void bind(DynamicComment comment, int position) {
            titleText.setText(comment.itemTitle);
            countText.setText("(" + comment.itemCount + ")");
        }
    }

    /**
     * Position-based host callbacks; a position is the row's index in this adapter's list, title
     * rows included.
     */
    public interface CommentItemClickListener {
        void onCommentReply(int position);

        void onCommentAvatarClick(int position);

        void onLikeComment(int position);

        void onUnlikeComment(int position);

        void onCommentClick(int position);
    }
}
