/*
 * Renders a comment-detail list of three row kinds (comments, section titles and a footer) from
 * one list of DynamicComment. For comment rows, convert copies author fields into a
 * DynamicInfoBean for the title view, fills the text, previews up to two replies and wires clicks;
 * title rows only show a label and a count. User actions go back to the host through the
 * CommentChildClickListener given to setOnChildClickListener. The reply area opens
 * CommentDetailsNewActivity with the id given to setSourceId, so both should be set before rows
 * are shown.
 */
package com.cybetra.yami.ui.community.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.activity.CommentDetailsNewActivity;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.DynamicInfoBean;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.community.ui.ExpandTextView;
import com.cybetra.yami.ui.community.ui.UserInfoTitleView;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

import java.util.List;

public class CommentDetailAdapter extends BaseMultiItemQuickAdapter<DynamicComment, BaseViewHolder> {
    /**
     * 跟评
     */
    public static final int TYPE_COMMENT = 0;
    /**
     * Unlike the other constants this one is per instance; its value must match the itemType that
     * title-row DynamicComments report, since the base adapter maps that type to a layout.
     */
    public final int TYPE_TITLE = 1;
    public static final int TYPE_FOOT = 100;
    private Drawable placeholderDrawable;
    /**
     * The click lambdas call this without a null check, so it has to be set before any row is
     * tapped.
     */
    CommentChildClickListener mOnItemChildClickListener;
    /**
     * Passed on as a string; if it is never set, the concatenation sends the text "null".
     */
    String sourceId;

    public CommentDetailAdapter(List<DynamicComment> data) {
        super(data);
        addItemType(TYPE_COMMENT, R.layout.item_comment_details);
        addItemType(TYPE_TITLE, R.layout.item_dynamicdetail_title);
        addItemType(TYPE_FOOT, R.layout.item_dy_comment_foot);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicComment item) {
        if (helper.getItemViewType() == TYPE_COMMENT) {
            UserInfoTitleView rlTitle = helper.getView(R.id.rl_user_title);
            LinearLayout llTotalComment1 = helper.getView(R.id.llTotalComment1);
            // A fresh bean is built on each bind, so the title view gets this comment's author,
            // like count and like state.
            DynamicInfoBean dynamicBean = new DynamicInfoBean();
            dynamicBean.setHeadPortraitUrl(item.getHeadImage());
            dynamicBean.setNickName(item.getNickName());
            dynamicBean.setGoodNum(item.getGoodNum());
            dynamicBean.setCustomerLevel(item.getCustomerLevel());
            dynamicBean.setIdentityStatus(item.getIdentityStatus());
            dynamicBean.setSex(item.getSex());
            dynamicBean.setAge(item.getAge());
            dynamicBean.setvStatus(item.getVStatus());
            dynamicBean.setIsgood(item.getIsGood());
            rlTitle.setData(dynamicBean, -100);
            ExpandTextView etvSentContent = helper.getView(R.id.etv_sentContent);
            etvSentContent.setLayoutWidth(DensityUtils.getScreenWidth(mContext) - dp2px(24));
            etvSentContent.setMaxLines(5);
            /*****************二级评论***********************/
            String commentContent = item.getCommentContent();
            if (!TextUtils.isEmpty(commentContent)) {
                etvSentContent.setCloseText("" + commentContent);
            }
            // commentNum is the stated reply total, while commentDetailList holds the replies to
            // preview; the checks below test the two separately.
            int recommendCommentSize = item.commentNum;
            helper.setText(R.id.tv_dy_comment_text_count, "共" + recommendCommentSize + "条回复");
            List<SubCommentBean> commentSize = item.commentDetailList;
            if (commentSize == null || commentSize.size() == 0) {
                llTotalComment1.setVisibility(View.GONE);
            } else {
                llTotalComment1.setVisibility(View.VISIBLE);
                SubCommentBean subCommentBean = item.commentDetailList.get(0);
                ((TextView) helper.getView(R.id.tv_username_inner1)).setText(buildNickSpan(subCommentBean.nickName, subCommentBean.commentContent));
                // In this adapter library's setGone the boolean means "show". With commentNum 5
                // and two listed replies, both the second reply and the count line show. With
                // commentNum 2 only the second reply shows. With commentNum 1 neither shows.
                if (recommendCommentSize >= 2) {
                    if (item.commentDetailList.size() > 1) {
                        helper.setGone(R.id.llComment2, true);
                        SubCommentBean subCommentBean2 = item.commentDetailList.get(1);
                        ((TextView) helper.getView(R.id.tv_username_inner2)).setText(buildNickSpan(subCommentBean2.nickName, subCommentBean2.commentContent));
                        if (recommendCommentSize > 2) {
                            helper.setGone(R.id.tv_dy_comment_text_count, true);
                        } else {
                            helper.setGone(R.id.tv_dy_comment_text_count, false);
                        }
                    } else {
                        helper.setGone(R.id.llComment2, false);
                        helper.setGone(R.id.tv_dy_comment_text_count, recommendCommentSize > 2);
                    }
                } else {
                    helper.setGone(R.id.tv_dy_comment_text_count, false);
                    helper.setGone(R.id.llComment2, false);
                }
            }
            etvSentContent.setOnLongClickListener((l) -> {
                CommentMenuDialog dialog = new CommentMenuDialog(mContext);
                // Menu type 1 is used when the logged-in customer wrote the comment and 2
                // otherwise; the ids are compared as strings, so customerId is appended to an
                // empty string first.
                dialog.setMenuType(AuthSession.getCustomerId().equals(item.getCustomerId() + "") ? 1 : 2);
                dialog.showAbove(l);
                dialog.setMenuClickListener(new CommentMenuListener(this, item));
                return true;
            });
            helper.itemView.setOnClickListener((l) -> mOnItemChildClickListener.onItemClick(item));
            etvSentContent.setOnClickListener((l) -> mOnItemChildClickListener.onItemClick(item));
            rlTitle.setOnCommentLikeClick(new CommentGoodListener(this, item));
            // The position sent is the item's index in the whole data list, title rows included.
            llTotalComment1.setOnClickListener((l) -> CommentDetailsNewActivity.startWithPosition(mContext, sourceId + "", item.getId() + "", getData().indexOf(item)));
            rlTitle.setUserClick(l-> PersonalHomePageActivity.start(mContext, item.customerId + "", 15));
            // The divider is only adjusted when a footer closes the list. The comment just above
            // the footer (index size - 2, e.g. 2 in a four-item list) hides its line, and every
            // other comment shows it.
            if (getData().get(getData().size() - 1).getItemType() == TYPE_FOOT) {
                //最后一个评论不显示分割线
                if (getData().indexOf(item) == getData().size() - 2) {
                    helper.setVisible(R.id.vLine, false);
                } else {
                    helper.setVisible(R.id.vLine, true);
                }
            }
        } else if (helper.getItemViewType() == TYPE_TITLE) {
            // Title rows show itemTitle and the count in parentheses, e.g. itemCount 8 gives
            // "(8)".
            helper.setText(R.id.tvTitleHint, item.itemTitle);
            helper.setText(R.id.tvCount, "(" + item.itemCount + ")");
        }
    }

    public void setOnChildClickListener(CommentChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Host callbacks: the row's click, its like button and its long-press menu call them.
     */
    public interface CommentChildClickListener {
        void onCommentReply(DynamicComment comment);

        void onCommentAvatarClick(DynamicComment comment);

        void onCommentLikeClick(DynamicComment comment);

        void onCommentLikeChanged(DynamicComment comment, boolean isLike);

        void onCommentMore(DynamicComment comment);

        void onCommentDelete(DynamicComment comment);

        void onCommentReport(DynamicComment comment);

        void onItemClick(DynamicComment comment);
    }


    // 拼评论昵称和内容
    private SpannableString buildNickSpan(String nick, String content) {
        // Produces "nick: content" with the nick in the primary text color and the content in the
        // hint color, skipping the two-character ": " separator. For "Ann" and "hi" the spans
        // cover 0–3 and 5–7. nick must be non-null because its length is read.
        String total = nick + ": " + content;
        SpannableString result = new SpannableString(total);
        result.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.colorTextPrimary)), 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.colorTextHint)), nick.length() + 2, total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private int dp2px(int dpValue) {
        return DensityUtils.dp2px(mContext, dpValue);
    }

    public void setSourceId(String id) {
        this.sourceId = id;
    }

}
