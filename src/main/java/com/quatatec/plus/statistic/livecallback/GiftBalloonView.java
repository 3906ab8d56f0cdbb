/*
 * Display contract for gift balloon features in a live room: show or hide a balloon for a
 * MessageGiftBalloonBean, and show a banner, gift detail, popularity ratio or query result, each
 * from its own bean. getBalloonInfoData is void, so any data it loads must reach the view another
 * way.
 */
package com.quatatec.plus.statistic.livecallback;

import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.cybetra.yami.ui.live.im.bean.CustomerToQueryBalloonInfo;
import com.cybetra.yami.ui.live.im.bean.FullBall5MinGetPopularityRatioBean;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

public interface GiftBalloonView {
    void showGiftBalloon(MessageGiftBalloonBean bean);
    void hideGiftBalloon(MessageGiftBalloonBean bean);

    void showBanner(XingGuanBannerBean bean, boolean isSelf);
    void showGiftDetail(RangeGetGiftDetailBean bean);
    void showPopularityRatio(FullBall5MinGetPopularityRatioBean bean);
    void showQueryBalloon(CustomerToQueryBalloonInfo bean);
    void hideAll();
    void reset();
    void destroy();

    void getBalloonInfoData();
}
