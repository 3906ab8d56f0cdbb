/*
 * Binds a list of DynamicComment rows to one of three registered layouts by item type: comment
 * rows, section title rows and a footer row. For a comment row, convert copies the commenter's
 * fields into a DynamicInfoBean for the title view, sets the folding content text, previews up to
 * two sub-replies and attaches click handlers. Some handlers call the listener from
 * setOnChildClickListener, others hand this adapter and the item to helper listener classes. The
 * listener and dynamicId are read only when a row is clicked, so both setters must run before
 * users can tap; an unset dynamicId is sent as the text "null".
 */
package com.cybetra.yami.ui.community.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.libalum.shortvideo.util.DpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.DynamicInfoBean;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.community.ui.ExpandTextView;
import com.cybetra.yami.ui.community.ui.UserInfoTitleView;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

import java.util.List;

public class CommentDetailsAdapter extends BaseMultiItemQuickAdapter<DynamicComment, BaseViewHolder> {
    private Drawable drawable;
    public static final int TYPE_COMMENT = 0;
    public final int TYPE_TITLE = 1;
    public static final int TYPE_FOOT = 100;
    ItemChildClickListener mOnItemChildClickListener;
    String dynamicId;

    public CommentDetailsAdapter(List<DynamicComment> data) {
        super(data);
        addItemType(TYPE_COMMENT, R.layout.item_comment_details);
        addItemType(TYPE_TITLE, R.layout.item_dynamicdetail_title);
        // Footer rows get a layout here, but convert has no branch for them, so their views keep
        // the layout's defaults.
        addItemType(TYPE_FOOT, R.layout.item_dy_comment_foot);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicComment item) {
        if (helper.getItemViewType() == TYPE_COMMENT) {
            UserInfoTitleView userTitle = (UserInfoTitleView) helper.getView(R.id.rl_user_title);
            LinearLayout llTotalComment1 = helper.getView(R.id.llTotalComment1);
            DynamicInfoBean infoBean = new DynamicInfoBean();
            infoBean.setHeadPortraitUrl(item.getHeadImage());
            infoBean.setNickName(item.getNickName());
            infoBean.setGoodNum(item.getGoodNum());
            infoBean.setCustomerLevel(item.getCustomerLevel());
            infoBean.setIdentityStatus(item.getIdentityStatus());
            infoBean.setSex(item.getSex());
            infoBean.setAge(item.getAge());
            infoBean.setvStatus(item.getVStatus());
            infoBean.setIsgood(item.getIsGood());
            userTitle.setData(infoBean, -100);

            ExpandTextView etv_sentContent = helper.getView(R.id.etv_sentContent);
            // The text width is the screen width less 24dp; on a 1080px screen at density 3 that
            // is 1080 - 72 = 1008px.
            int screenWidth = DpUtils.getScreenWidth(mContext);
            int margin = dpToPx(24);
            etv_sentContent.setLayoutWidth(screenWidth - margin);
            etv_sentContent.setMaxLines(5);
            String commentContent = item.getCommentContent();
            // Text is set only for non-empty content; otherwise the view keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(commentContent)) {
                etv_sentContent.setCloseText(commentContent);
            }
            int commentNum = item.commentNum;
            helper.setText(R.id.tv_dy_comment_text_count, "共" + commentNum + "条回复");
            List<SubCommentBean> commentDetailList = item.commentDetailList;
            // commentNum is the total reply count, while commentDetailList holds only the
            // previews, and setGone(id, true) shows a view. With 5 replies and 2 previews both
            // slots and the count line show. With 2 replies and 2 previews the count line is
            // hidden. With 3 replies and 1 preview the second slot hides and the count shows.
            if (commentDetailList == null || commentDetailList.size() == 0) {
                llTotalComment1.setVisibility(View.GONE);
            } else {
                llTotalComment1.setVisibility(View.VISIBLE);
                SubCommentBean subCommentBean = item.commentDetailList.get(0);
                helper.setText(R.id.tv_username_inner1, buildNameSpan(subCommentBean.nickName, subCommentBean.commentContent));
                if (commentNum >= 2) {
                    if (item.commentDetailList.size() > 1) {
                        helper.setGone(R.id.llComment2, true);
                        SubCommentBean subCommentBean1 = item.commentDetailList.get(1);
                        helper.setText(R.id.tv_username_inner2, buildNameSpan(subCommentBean1.nickName, subCommentBean1.commentContent));
                        if (commentNum > 2) {
                            helper.setGone(R.id.tv_dy_comment_text_count, true);
                        } else {
                            helper.setGone(R.id.tv_dy_comment_text_count, false);
                        }
                    } else {
                        helper.setGone(R.id.llComment2, false);
                        helper.setGone(R.id.tv_dy_comment_text_count, true);
                    }
                } else {
                    helper.setGone(R.id.tv_dy_comment_text_count, false);
                    helper.setGone(R.id.llComment2, false);
                }
            }


            etv_sentContent.setOnLongClickListener(view -> {
                CommentMenuDialog commentMenuDialog = new CommentMenuDialog(mContext);
                // Type 1 is chosen when the signed-in user wrote the comment, type 2 otherwise;
                // the id is compared as a string.
                commentMenuDialog.setMenuType(UserUtils.getUserId().equals(item.getCustomerId() + "") ? 1 : 2);
                commentMenuDialog.showAbove(view);
                commentMenuDialog.setMenuClickListener(new CommentDetailsMenuClickListener(this, item));
                return true;
            });
            // The content view gets its own tap handler because its long-click listener makes it
            // handle its own touches instead of passing taps to the row.
            helper.itemView.setOnClickListener(v -> mOnItemChildClickListener.onItemClick(item));
            etv_sentContent.setOnClickListener(v -> mOnItemChildClickListener.onItemClick(item));
            userTitle.setOnCommentLikeClick(new CommentDetailsLikeClickListener(this, item));
            // The position sent is the item's index in the whole adapter list, title rows
            // included; indexOf returns the first equal item.
            llTotalComment1.setOnClickListener(v -> CommentDetailsNewActivity.startWithPosition(mContext, "" + dynamicId, "" + item.getId(), getData().indexOf(item)));
            userTitle.setUserClick(v -> PersonalHomePageActivity.start(mContext, item.customerId + "", 15, new String[0]));

            // When the list ends in a footer, only the comment just above it hides its divider.
            // With 6 items, the item at index 4 hides vLine. Without a footer, vLine is left
            // unchanged.
            if (getData().get(getData().size() - 1).getItemType() == TYPE_FOOT) {
                if (getData().indexOf(item) == getData().size() - 2) {
                    helper.setVisible(R.id.vLine, false);
                } else {
                    helper.setVisible(R.id.vLine, true);
                }
            }
        } else if (helper.getItemViewType() == TYPE_TITLE) {
            helper.setText(R.id.tvTitleHint, item.itemTitle);
            helper.setText(R.id.tvCount, "(" + item.itemCount + ")");
        }
    }

    public void setOnChildClickListener(ItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    private int dpToPx(int dp) {
        return DpUtils.dp2px(mContext, dp);
    }

    /**
     * 构建用户名+评论内容的样式
     */
    private SpannableString buildNameSpan(String nickName, String commentContent) {
        // Colours the name and the text after ": " differently, leaving the separator unstyled:
        // "Ann" and "hi" give "Ann: hi" with spans 0–3 and 5–7. nickName must be non-null; null
        // content shows as "null".
        String src = nickName + ": " + commentContent;
        SpannableString ss = new SpannableString(src);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorTextPrimary)),
                0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorTextHint)),
                nickName.length() + 2, src.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Inside this class only onItemClick is invoked.
     */
    public interface ItemChildClickListener {
        void onUserClick(DynamicComment comment);

        void onCommentLike(DynamicComment comment, boolean isLike);

        void onCommentMenu(DynamicComment comment);

        void onMoreClick(DynamicComment comment);

        void onItemClick(DynamicComment comment);

        void onReplyClick(DynamicComment comment);
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
