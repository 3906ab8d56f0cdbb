/*
 * Runs once the guide layout is inflated and hides its mic hint image when the room's mic mode is
 * 0, leaving it shown for any other mode.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.cybetra.yami.R;

class GuideViewSetup implements OnLayoutInflatedListener {

   final ChatRoomBottomView bottomView;

    GuideViewSetup(ChatRoomBottomView view) {
        bottomView = view;
    }

    @Override
    public void onLayoutInflated(View view, Controller controller) {
        // The inflated layout must contain this image and roomInfo must be set, since both are
        // used without null checks.
        View micAnchorHintImg = view.findViewById(R.id.iv_hint_upmic);
        //micMode 为 0 时不显示上麦提示
        if (bottomView.roomInfo.micMode==0) {
            micAnchorHintImg.setVisibility(View.GONE);
        }
    }
}
