package com.cybetra.yami.mvp.home.contract.view;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.FameBean;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

import java.util.List;

/**
 * The second home's host page (SyHomeMainFragment): the user's real-name state and the head data of the home.
 */
public interface HomeMainView extends BaseView {
    /** The user's real-name status is known: the page opens the authentication it needs. */
    void checkAuthentication();

    void setMessageHeadLine(MessageHeadLineBean messageHeadLine);

    void setRicheHeadLine(RicheHeadLineBean bean);

    void onFameListLoaded(List<FameBean> fameList);

    void onVolumeRankLoaded(VolumeRankCompactBean volumeRank);

    void onDynamicRedLoaded(DynamicRedModel dynamicRedModel);
}
