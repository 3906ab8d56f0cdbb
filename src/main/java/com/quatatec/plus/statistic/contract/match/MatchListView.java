/*
 * View of a match list: it shows the list, hears when loading ends, and on error gets the message
 * together with a list to show.
 */
package com.quatatec.plus.statistic.contract.match;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;
import java.util.List;

public interface MatchListView extends BaseView {
    void onListLoaded();

    void showMatchList(List<MatchCallDataBean> list);

    void hideLoading();

    void showMatchError(String message, List<MatchCallDataBean> list);
}
