/*
 * Pairs a view contract and a presenter contract for a dynamic detail page. The presenter
 * refreshes or loads the detail, updates follow state, sends gifts and deletes comments. The view
 * renders the detail, first and further pages of comments, single comments, errors and a
 * game-share card. It also hands out its title view and comment adapter.
 */
package com.quatatec.plus.statistic.community;

import android.widget.TextView;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.adapter.CommentDetailAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页-契约类
 */
public interface DynamicDetailContract {

  /**
   * Extends BaseView, so an implementation must also meet that base contract.
   */
  interface View2 extends BaseView {

    //动态详情
    void showDetail(DynamicItemModel dynamicItemModel);

    //评论列表
    void showComments(ArrayList<DynamicComment> dynamicComments, int total, boolean isMore);

    //增量评论
    void showMoreComments(List<DynamicComment> comments);

    /**
     * Takes a single comment, unlike the list-based showComments and showMoreComments.
     */
    void showComment(DynamicComment dynamicComments);

    /**
     * Errors reach the view as a message string.
     */
    void showError(String msg);

    /**
     * Hands out the title TextView so callers can change it directly.
     */
    TextView getTitleView();

    //获取当前评论列表适配器
    CommentDetailAdapter getCommentAdapter();

    /**
     * Takes the share bean together with the dynamic it belongs to.
     */
    void showShareGame(GameShareBean gameShareBean, DynamicItemModel dynamic);
  }

  /**
   * refreshDetail works from ids, while loadDetail and updateFollowState take a full
   * DynamicItemModel.
   */
  interface Presenter {

    //刷新动态详情
    void refreshDetail(String dynamicId, String taId);

    //请求数据
    void loadDetail(DynamicItemModel dynamic);

    //更新关注状态
    void updateFollowState(DynamicItemModel dynamic, boolean isAdd);

    /**
     * Sends the price as a string and returns its result through Callbacks.IntCallback, not
     * through a view method.
     */
    void sendGift(String dynamicId, String price, Callbacks.IntCallback callback);

    //删除评论
    void deleteComment(String commentId, String dynamicId, String taId);
  }
}
