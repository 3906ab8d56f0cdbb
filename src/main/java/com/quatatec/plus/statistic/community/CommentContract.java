/*
 * Pairs a view contract and a presenter contract for a comment screen. The presenter takes user
 * actions: posting a comment, liking, cancelling a like and sharing a dynamic. The view renders
 * the dynamic, a game invite card, the comment list with its total, appended comments and tips. It
 * also hands out its adapter and header view.
 */
package com.quatatec.plus.statistic.community;

import android.widget.TextView;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.adapter.CommentListAdapter;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论功能契约类
 */
public interface CommentContract {

  /**
   * Extends BaseView, so an implementation must also meet that base contract.
   */
  interface View2 extends BaseView {

    //动态信息
    void showDynamic(DynamicItemModel dynamicItemModel);

    // 展示游戏邀请卡
    void showGameShare(GameShareBean gameShareBean, DynamicItemModel dynamicItemModel);

    //评论列表
    void showCommentList(int total, ArrayList<DynamicComment> models);

    //刷新列表
    void appendComments(List<DynamicComment> comments);

    /**
     * Shows a plain text tip and takes no structured model.
     */
    void showTip(String tip);

    /**
     * Hands out the live adapter, so callers can change the list directly without going through a
     * show method.
     */
    CommentListAdapter getAdapter();

    TextView getHeaderView();

    /**
     * Ends a loading state, and sits alongside the data-display methods rather than inside them.
     */
    void hideLoading();
  }

  /**
   * Liking is addressed by list position and dynamic id, while cancelling a like is addressed by a
   * kudos id plus the origin id and source.
   */
  interface Presenter {

    //发表评论
    void submitComment(String dynamicId, String content, String userId, String userAva,
        String userName, String taskId);

    //点赞
    void likeDynamic(int position, String dynamicId, String taId);

    //分享动态
    void shareDynamic(String dynamicId, int type, String channel);

    //取消点赞
    void cancelLike(String kudosId, String originId, String originSource);
  }
}
