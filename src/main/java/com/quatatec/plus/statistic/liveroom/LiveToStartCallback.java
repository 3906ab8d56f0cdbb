/*
 * Handles the pre-live setup request for one live type. Loading is shown at start. On success the
 * PK switch is cached, the live type id is written onto the bean, and the bean goes to the view.
 * Every exit path (success, either error, or finish) clears presenter.isSubmitting, and the error
 * and finish paths also call presenter.onStart().
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.live.model.LiveToStartBean;

/**
 * 开播信息回调。
 *
 * <p>成功时把 PK 开关缓存到 SP_LIVE_PK_SHOW_SWITCH；任何结束路径都会清除提交中标志。
 */
class LiveToStartCallback extends HttpCallback<LiveToStartBean> {
    final LiveStartPresenter presenter;
    final String liveTypeId;

    LiveToStartCallback(LiveStartPresenter presenter, String liveTypeId) {
        this.presenter = presenter;
        this.liveTypeId = liveTypeId;
    }

    @Override
    public void onStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(LiveToStartBean liveToStartBean) {
        // Other code can read this preference later without the bean; a null bean would throw here
        // before isSubmitting is cleared on this path.
        SpHelper.putBoolean(presenter.context, "SP_LIVE_PK_SHOW_SWITCH", liveToStartBean.pkSwitch);
        // The bean's liveTypeId is overwritten with the id given at construction before the view
        // sees it.
        liveToStartBean.liveTypeId = liveTypeId;
        presenter.view.showLiveToStart(liveToStartBean);
        presenter.isSubmitting = false;
    }

    @Override
    protected void onError(String s) {
        ToastUtils.showToast(s);
        presenter.onStart();
        presenter.isSubmitting = false;
    }
    @Override
    protected void onError(String s, int i) {
        ToastUtils.showToast(s);
        presenter.onStart();
        presenter.isSubmitting = false;
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
        presenter.isSubmitting = false;
    }
}
