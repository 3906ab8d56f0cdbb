/*
 * Events that the repository, the countdown and the display timer send to the recommend pop view.
 */
package com.cybetra.yami.ui.home.module.recommend;

import com.cybetra.yami.ui.home.bean.RecommendPopBean;

import java.util.List;

public interface RecommendCallback {
    void onRecommendsLoaded(List<RecommendPopBean> list);
    void onResumed();
    void onRefresh();
    void onClose();
    void onNewbieCheck();
}
