/*
 * Pairs a view contract and a presenter contract for the dynamic home feed. The presenter covers
 * liking, following, pull-to-refresh, publishing, collecting, reporting and deleting. The view
 * shows feed data, flagged as refresh or not, plus game-share cards and hot topics.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.HotTopicNameBean;
import com.cybetra.yami.ui.game.bean.GameShareBean;

import java.util.List;

/**
 * 动态首页-契约类
 */
public interface HomeContract {

  /**
   * Extends BaseView, so an implementation must also meet that base contract.
   */
  interface View2 extends BaseView {

    //展示首页动态信息
    void showHomeData(boolean isRefresh, DynamicHomeOutModel dynamicHomeOutModel);

    /**
     * Takes the share bean together with the dynamic it came from.
     */
    void showGameShare(GameShareBean gameShareBean, DynamicItemModel model);

    /**
     * Receives the hot topic list separately from the feed data.
     */
    void showHotTopics(List<HotTopicNameBean> hotTopics);
  }

  /**
   * Follow and collect take boolean or int intent flags rather than ids, and collect takes a list
   * position.
   */
  interface Presenter {

    //点赞
    void likeHomeDynamic(DynamicItemModel dynamic, int likeState);

    //关注（已包含取消和添加关注）
    void followUser(boolean isPrepared, int isAdd);

    //下拉刷新
    void refresh();

    //发表动态
    void publishDynamic(boolean isAnonymous, int isSource, String sourceUrl,
        String sourceCoverUrl, String taskId, String topicId, String context, int type);

    //收藏/取消收藏
    void collectDynamic(boolean isPrepareToCollect, int position);

    //举报
    void reportDynamic(String dynamicId, String taId, String reason);

    //删除动态
    void deleteDynamic(String dynamicId, String taId);
  }
}
