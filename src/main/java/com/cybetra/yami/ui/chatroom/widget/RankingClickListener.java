/*
 * Handles a click on an entry in a popup belonging to WavePopupController: it opens the user
 * ranking screen from the controller's activity and then dismisses the popup it was given.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

//进入用户排行榜
class RankingClickListener  implements View.OnClickListener {
    /**
     * Supplies the activity used to start the ranking screen; the popup is the one closed after
     * the click.
     */
    final WavePopupController host;
    final PopupWindow popup;

    RankingClickListener(WavePopupController host, PopupWindow popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        //跳转到用户排行榜页面
        UserRankingListActivity.start(host.activity, 1, 1, 2);
        popup.dismiss();

    }
}
