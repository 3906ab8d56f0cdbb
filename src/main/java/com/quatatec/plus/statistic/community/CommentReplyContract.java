/*
 * Pairs a view contract and a presenter contract for a second-level comment screen, where a parent
 * comment is shown with its replies. The presenter deletes, publishes, nests, likes and reports
 * replies. The view shows the parent, single or batched sub-comments, like state, hints, send
 * status and delete tips.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.bean.SubCommentBean;

import java.util.ArrayList;

/**
 * 二级评论父子显示
 */
public interface CommentReplyContract {

  /**
   * Extends BaseView, so an implementation must also meet that base contract.
   */
  interface View2 extends BaseView {

    //回复
    void showSubComment(SubCommentBean subCommentBean);

    // 点赞状态
    void updateLikeState(String commentId, int likeState, int position);

    //父评论信息
    void showParentComment(DynamicComment mainComment);

    //提示
    void showDeleteTip(String msg);

    /**
     * Batch form of showSubComment that takes a whole list of replies.
     */
    void showSubComments(ArrayList<SubCommentBean> subCommentBeans);

    void showReplyHint(String s);

    /**
     * Receives the send outcome as a status string rather than a boolean.
     */
    void showSendSuccess(String status);

    /**
     * Hides the sub-comment area, the counterpart of showSubComments.
     */
    void hideSubComments();
  }

  /**
   * Several methods take both a parent position and a position, so a reply is located inside a
   * nested list.
   */
  interface Presenter {

    // 删除回复
    void deleteReply(String dynamicId, String replyId, String beReviewedId);

    // 发送评论
    void publishReply(String id, String commentContent, String nickName, String avatar,
        String beReplyId, String beCommentId);

    // 回复另一个回复
    void replyToReply(String id, String replyId, int parentPosition, int position,
        String contentHint);

    /**
     * Carries the current like state and a long kudos id, unlike the string ids used by the other
     * methods.
     */
    void likeReply(String dynamicId, String replyId, int likeState, int parentPosition,
        long kudosId);

    /**
     * Reports by dynamic id, owner id and a free-text reason, without a reply id.
     */
    void reportReply(String dynamicId, String ownerId, String reason);
  }
}
