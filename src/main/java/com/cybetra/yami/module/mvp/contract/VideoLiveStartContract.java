package com.cybetra.yami.module.mvp.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;

import java.util.Calendar;

/**
 * The video live preparation screen (VideoLiveStartFragment) and what VideoLiveStartPresenter hands
 * back to it.
 */
public interface VideoLiveStartContract {

    interface View extends BaseView {
        /** The live notice was deleted: the screen goes back to "start now". */
        void resetLiveState();

        /** The preparation info (title, cover and its review state, categories, topic, notice). */
        void bindLiveInfo(StartToLiveShowBean bean);

        /** The room was started. */
        void onLiveToStart(LiveToStartBean dataBean);

        /** The live notice was saved for that time; time is its "yyyy-MM-dd HH:mm:ss" form. */
        void onPrepareTimeResult(Calendar startTimeCalendar, String time);

        /** The cover's review state. */
        void updateCheckStatus(LiveCoverBean liveCoverBean);
    }
}
