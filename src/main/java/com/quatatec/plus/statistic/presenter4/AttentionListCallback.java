/*
 * Takes one page of the attention or fans list for an AttentionPresenter and hands it to the view,
 * tagged with whether it replaces or extends the shown list. A non-empty list with an attached
 * view also advances the presenter's pageNum. A null or empty list, or a missing view, goes
 * through onFailure instead, which gives an attached view an empty list.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.ArrayList;
import java.util.List;

class AttentionListCallback extends HttpCallback<List<AttentionAndFansBean>> {
    final AttentionPresenter presenter;
    /**
     * True when this page should replace the shown list rather than be appended; it is passed
     * straight to showAttentionList.
     */
    final boolean refresh;

    AttentionListCallback(AttentionPresenter attentionPresenter, boolean z) {
        this.presenter = attentionPresenter;
        this.refresh = z;
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(List<AttentionAndFansBean> list) {
        if (list == null || list.size() <= 0) {
            onFailure("无更多数据");
        } else if (this.presenter.view != null) {
            this.presenter.view.showAttentionList(this.refresh, list);
            AttentionPresenter attentionPresenter = this.presenter;
            // Bumped only after a page was shown, so the next request asks for the following page;
            // an empty result leaves pageNum as it was.
            attentionPresenter.pageNum++;
            if (this.refresh) {
                BaseFragment fragment = attentionPresenter.fragment;
                if (fragment != null) {
                    fragment.isParentHidden();
                }
            }
        } else {
            onFailure("无更多数据");
        }
    }

    @Override
    protected void onFailure(String str) {
        if (this.presenter.view != null) {
            this.presenter.view.showAttentionList(this.refresh, new ArrayList());
        }
    }
}
