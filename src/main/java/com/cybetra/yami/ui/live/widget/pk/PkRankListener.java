/*
 * Callback contract for the PK and rank widget. PkMqttManager holds it only through a
 * WeakReference, so the implementor must stay strongly referenced elsewhere. The seven lifecycle
 * methods, onPkHide through onPkEnd plus onStateChanged, are never called by PkMessageHandler.
 */
package com.cybetra.yami.ui.live.widget.pk;

import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

/**
 * PkMessageHandler calls showRankMessage, showHourRankResult, onBiSaiHuoli, onXtgPmdNotice and
 * onXingGuanBanner on the main thread.
 */
public interface PkRankListener {
    void onPkHide();

    void onPkReset();

    void setWinning(boolean winning);

    void onCountdown(int countdown);

    void onPkStart();

    void onPkEnd();

    void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean contentBean);

    void onXtgPmdNotice(MessageXtgPmdNoticeBean messageXtgPmdNoticeBean);

    void showRankMessage(LiveRankMQBean.ContentBean contentBean);

    void showHourRankResult(LiveHourRankResultMQBean.ContentBean contentBean);

    void onXingGuanBanner(XingGuanBannerBean contentBean);

    void onStateChanged(int newState);
}
