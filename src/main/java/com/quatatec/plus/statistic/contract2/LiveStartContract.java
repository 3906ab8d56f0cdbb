/*
 * Declares the live-start screen's view and presenter: load a cover, start now, schedule for
 * later, or create a room. View2 has paired callbacks that take the same argument types. These are
 * showCover and showLiveCover, onLiveToStart and showLiveToStart, onTimeSelected and
 * showScheduled, and startLiveShow and showStartToLive.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;

import java.util.Calendar;

public interface LiveStartContract {

    interface View2 extends BaseView {
        void refreshCover();

        void showCover(LiveCoverBean bean);

        void onLiveToStart(LiveToStartBean liveToStartBean);

        void onTimeSelected(Calendar calendar, String data);

        void startLiveShow(StartToLiveShowBean liveShowBean);
    
        void showLiveCover(LiveCoverBean value);

        void showLiveToStart(LiveToStartBean value);

        void showScheduled(Calendar arg1, String arg2);

        /**
         * This takes no argument, so no error detail reaches the view.
         */
        void showStartError();

        void showStartToLive(StartToLiveShowBean value);
    }

    interface Presenter {

        void loadLiveCover();

        void startLive();

        /**
         * The unlock type, day count, fees and room code are all Strings alongside the Calendar.
         */
        void scheduleLive(Calendar c, String unlockType, String countDays, String unlockFees, String roomCode);

        /**
         * circleToken and circleId are Strings, and the background choice comes as a
         * RoomBgItemBean.
         */
        void createLiveRoom(String picPath,String circleToken,String title,String circleId,RoomBgItemBean bean);
    }
}
