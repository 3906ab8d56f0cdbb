/*
 * Plain RecyclerView adapter for a post's comment list, showing title rows and comment rows from
 * one list of DynamicComment whose itemType picks the holder. The adapter owns its list:
 * setComments replaces the contents and addComments appends, and each calls notifyDataSetChanged
 * so every row rebinds. Comment rows show the author, like state, relative time and up to two
 * reply previews. Taps go to helper listener classes that get this adapter, the item and its bound
 * position. A tap on the reply preview opens CommentDetailsNewActivity and logs an event through
 * trackEvent. The trackEvent overloads pack one to three key/value pairs into JSON and send them
 * with a fixed page name.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;
import com.cybetra.yami.ui.user.widget.GenderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicDetailsCommentNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    List<DynamicComment> comments;

    public final int TYPE_TITLE = 1;
    public final int TYPE_COMMENT = 2;
    /**
     * Only TYPE_TITLE gets its own holder; every other itemType, 0 included, is shown as a comment
     * row.
     */
    public final int TYPE_DEFAULT = 0;
    String eventSource = "";

    public DynamicDetailsCommentNewAdapter(Activity activity) {
        this.activity = activity;
        comments = new ArrayList<>();
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen; data must be non-null.
     */
    public void addComments(List<DynamicComment> data) {
        comments.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list; edits made through it show only after a notify call.
     */
    public List<DynamicComment> getComments() {
        return comments;
    }

    @Override
    public int getItemCount() {
        return comments != null ? comments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (comments == null) {
            return TYPE_DEFAULT;
        } else {
            // The row's layout comes from the data's own itemType field, so callers building the
            // list decide which rows are titles.
            return comments.get(position).itemType;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The comment branch and the fallback branch bind the same way, matching
        // onCreateViewHolder, which builds a ViewHolder for every non-title type.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_TITLE) {
            ViewTitleHolder viewTitleHolder = (ViewTitleHolder) holder;
            viewTitleHolder.bind(comments.get(position), position);
        } else if (viewType == TYPE_COMMENT) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(comments.get(position), position);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(comments.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new ViewTitleHolder(activity);
        } else if (viewType == TYPE_COMMENT) {
            return new ViewHolder(activity);
        }
        return new ViewHolder(activity);
    }

    CommentItemClickListener commentItemClickListener;

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.commentItemClickListener = listener;
    }

    /**
     * Clearing happens before copying, so passing the list from getComments would leave the
     * adapter empty; callers must pass a separate list.
     */
    public void setComments(List<DynamicComment> commentArrayList) {
        comments.clear();
        comments.addAll(commentArrayList);
        notifyDataSetChanged();
    }

    /**
     * Inflates the comment layout once per holder and caches its child views, so bind only updates
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nickNameText;
        public ConstraintLayout containerLayout;
        public TextView nameInner1Text;
        public TextView nameInner2Text;
        public TextView contentInner1Text;
        public TextView contentText;
        public TextView timeText;
        public TextView contentInner2Text;
        public TextView skillTitleText;
        public TextView commentCountText;
        public DynamicImageView avatarImage;
        public ImageView likeIcon;
        public GenderView genderView;
        public LinearLayout totalCommentLayout;
        public LinearLayout comment1Layout;
        public LinearLayout comment2Layout;

        public ViewHolder(Context context) {
            super(View.inflate(context, R.layout.item_dynamicdetail_comment, null));
            itemView.requestLayout();
            nickNameText = itemView.findViewById(R.id.txt_nick_name);
            containerLayout = itemView.findViewById(R.id.constr);
            nameInner1Text = itemView.findViewById(R.id.tv_username_inner1);
            nameInner2Text = itemView.findViewById(R.id.tv_username_inner2);
            contentInner1Text = itemView.findViewById(R.id.tv_content_inner1);
            contentText = itemView.findViewById(R.id.txt_content);
            // The time and gender views are looked up through a different R class; their ids must
            // exist in the inflated layout, or findViewById returns null.
            timeText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_time);
            contentInner2Text = itemView.findViewById(R.id.tv_content_inner2);
            skillTitleText = itemView.findViewById(R.id.txt_skill_title);
            commentCountText = itemView.findViewById(R.id.tv_dy_comment_text_count);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            likeIcon = itemView.findViewById(R.id.iv_zan);
            genderView = itemView.findViewById(com.huancai.shuangyu.R.id.gender_view);
            totalCommentLayout = itemView.findViewById(R.id.llTotalComment1);
            comment1Layout = itemView.findViewById(R.id.llComment1);
            comment2Layout = itemView.findViewById(R.id.llComment2);

        }

        public void bind(DynamicComment item, int position) {
            nickNameText.setText(item.getNickName());
            avatarImage.loadImage(item.getHeadImage());
            // Appending "" turns the number into a string, so the CharSequence overload of setText
            // is used instead of the int overload, which would treat the number as a resource id.
            skillTitleText.setText(item.getGoodNum() + "");
            // A null comment text is shown as the word "null" because of the concatenation.
            contentText.setText(item.getCommentContent() + "");
            // Only isGood == 1 shows the liked icon; any other value shows the unliked one.
            likeIcon.setImageResource(item.getIsGood() == 1 ? R.drawable.icon_dynamic_like : R.drawable.icon_dynamic_unlike);
            genderView.setGenderView(item.sex, item.age);
            String time = DateUtils.getTimeAgo(item.getCreateTime());
            timeText.setText(time);
            // No previews hide the block, one preview fills only the first slot, and two or more
            // fill both. The count line always shows commentNum, the total, so 7 replies with 2
            // previews reads "共7条回复".
            if (item.getCommentDetailList() == null || item.getCommentDetailList().size() == 0) {
                totalCommentLayout.setVisibility(View.GONE);
            } else if (item.getCommentDetailList().size() == 1) {
                totalCommentLayout.setVisibility(View.VISIBLE);
                nameInner1Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 0 ? item.getCommentDetailList().get(0).getNickName() + ":" : "");
                contentInner1Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 0 ? item.getCommentDetailList().get(0).getCommentContent() : "");
                commentCountText.setText("共" + item.getCommentNum() + "条回复");
                comment1Layout.setVisibility(View.VISIBLE);
                comment2Layout.setVisibility(View.GONE);
            } else {
                totalCommentLayout.setVisibility(View.VISIBLE);
                nameInner1Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 0 ? item.getCommentDetailList().get(0).getNickName() + ":" : "");
                contentInner1Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 0 ? item.getCommentDetailList().get(0).getCommentContent() + "" : "");
                nameInner2Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 1 ? item.getCommentDetailList().get(1).getNickName() + ":" : "");
                contentInner2Text.setText(item.getCommentDetailList() != null && item.getCommentDetailList().size() > 1 ? item.getCommentDetailList().get(1).getCommentContent() : "");
                commentCountText.setText("共" + item.getCommentNum() + "条回复");
                comment1Layout.setVisibility(View.VISIBLE);
                comment2Layout.setVisibility(View.VISIBLE);
            }
            // Opens the reply detail screen with an empty post id and a fixed position of 1, then
            // logs the comment id, text and author id as three custom pairs.
            totalCommentLayout.setOnClickListener(v -> {
                String id = item.getId() + "";
                String commentContent = item.getCommentContent();
                String customerId = item.getCustomerId() + "";
                CommentDetailsNewActivity.startWithPosition(activity, "", String.valueOf(item.getId()), 1);
                trackEvent("content_id", id, "content_title", commentContent, "user_id_create_comment_dynamic", customerId, "more_comment_detail_dynamic_click", "点击动态详情共x条回复");
            });
            // Handlers keep the position from bind time. Every data change in this adapter goes
            // through notifyDataSetChanged, so all rows rebind and these positions stay current; a
            // finer notify call would leave them stale.
            containerLayout.setOnClickListener(new CommentContainerClickListener(DynamicDetailsCommentNewAdapter.this, position, item));
            likeIcon.setOnClickListener(new CommentItemLikeClickListener(DynamicDetailsCommentNewAdapter.this, item, position));
            contentText.setOnLongClickListener(view -> {
                CommentMenuDialog commentMenuDialog = new CommentMenuDialog(activity);
                // Menu type 1 means the signed-in user wrote this comment and type 2 means someone
                // else did; the id is compared as a string.
                commentMenuDialog.setMenuType(UserUtils.getUserId().equals(item.getCustomerId() + "") ? 1 : 2);
                commentMenuDialog.showAbove(view);
                commentMenuDialog.setMenuClickListener(new CommentMenuClickListener(DynamicDetailsCommentNewAdapter.this, position));
                return true;
            });
            avatarImage.setOnClickListener(new CommentAvatarClickListener(DynamicDetailsCommentNewAdapter.this, item));
            nickNameText.setOnClickListener(new CommentNickNameClickListener(DynamicDetailsCommentNewAdapter.this, item));
        }
    }

    public class ViewTitleHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView countText;

        public ViewTitleHolder(Context context) {
            super(View.inflate(context, R.layout.item_dynamicdetail_title, null));
            titleText = itemView.findViewById(R.id.tvTitleHint);
            countText = itemView.findViewById(R.id.tvCount);
        }

        public void bind(DynamicComment item, int position) {
            titleText.setText(item.itemTitle);
            // The count is wrapped in parentheses, so itemCount 12 shows "(12)".
            countText.setText("(" + item.itemCount + ")");
        }
    }

    public interface CommentItemClickListener {
        void onLikeClick(int position);

        void onAvatarClick(int position);

        void onCommentClick(int position);

        void onReplyClick(int position);

        void onMoreClick(int position);
    }

    private Handler handler = new Handler();

    /**
     * A null key makes put throw JSONException, which is printed while the event is still sent
     * with the pairs added before it. A null value leaves that key out.
     */
    public void trackEvent(String custom1Key, String custom1Value, String eventId, String eventName) {
        JSONObject custom = new JSONObject();
        try {
            custom.put(custom1Key, custom1Value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every overload sends the same page name and the eventSource field, so callers only
        // supply the custom pairs, event id and name.
        EventTracker.track(eventId, eventName, eventSource, "detail_dynamic_page", custom);
    }

    public void trackEvent(String custom1Key, String custom1Value, String custom2Key, String custom2Value, String eventId, String eventName) {
        JSONObject custom = new JSONObject();
        try {
            custom.put(custom1Key, custom1Value);
            custom.put(custom2Key, custom2Value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track(eventId, eventName, eventSource, "detail_dynamic_page", custom);
    }

    /**
     * If two keys are equal, the later put overwrites the earlier value, and the event carries
     * fewer than three pairs.
     */
    public void trackEvent(String custom1Key, String custom1Value, String custom2Key, String custom2Value, String custom3Key, String custom3Value, String eventId, String eventName) {
        JSONObject custom = new JSONObject();
        try {
            custom.put(custom1Key, custom1Value);
            custom.put(custom2Key, custom2Value);
            custom.put(custom3Key, custom3Value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.track(eventId, eventName, eventSource, "detail_dynamic_page", custom);
    }
}
