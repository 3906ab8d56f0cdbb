/*
 * Pairs a footprint screen that shows a track list, a count, start and finish and errors with a
 * presenter that sends track records and reports durations and events.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.MyTrackBean;

import java.util.List;

public interface TrackContract {

    interface TrackView extends BaseView {

        void showTrackList(List<MyTrackBean> data);

        void showTrackCount(int count);

        void onTrackStart();
    
        void onTrackFinish();

        /**
         * Same signature as showError in AccessAttrView and VoiceTaskView, so a class implementing
         * several of these views provides one shared method.
         */
        void showError(String arg1, String arg2);
    }

    interface TrackPresenter {
        /**
         * pageIndex and pageSize are Strings, so callers convert both before calling.
         */
        void sendTrackRecord(String otherUserId, String pageIndex, String pageSize);

        void reportDuration(String userId, String footmarkId, int type);

        void reportEvent(String userId, String tagId, String reason, String duration);
    }
}
