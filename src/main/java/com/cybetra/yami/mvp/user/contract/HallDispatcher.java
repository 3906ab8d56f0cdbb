package com.cybetra.yami.mvp.user.contract;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.bean.TabRankListBean;

import java.util.List;

/**
 * What PersonHallListContract.View2 does where a hall screen doesn't show a result itself: the
 * hall screens list their rankings in their pages (each page asks for its own), so the screen
 * shows nothing of the lists; a message is toasted.
 */
public final class HallDispatcher {

    private HallDispatcher() {
    }

    public static void showEmptyView(PersonHallListContract.View2 view) {
    }

    public static void showPeakRankList(PersonHallListContract.View2 view, List<PeakRankListBean> data) {
    }

    public static void showShenHaoRank(PersonHallListContract.View2 view, ShenHaoRankBean bean) {
    }

    public static void showTabRankList(PersonHallListContract.View2 view, List<TabRankListBean> data) {
    }

    public static void showMessage(PersonHallListContract.View2 view, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }
}
