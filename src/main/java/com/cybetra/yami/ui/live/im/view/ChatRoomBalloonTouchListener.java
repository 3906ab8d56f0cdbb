/*
 * Lets the user drag a chat-room balloon view, and tells a short, still touch apart from a drag. A
 * press records its position and time and posts a delayed handler message. Each move shifts the
 * view by the finger's delta, kept within the view's start and end bounds. A release checks
 * whether the gesture was a tap and picks its action. All state lives in fields of the shared
 * ChatRoomBalloonView.
 */
package com.cybetra.yami.ui.live.im.view;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.fragment.PartyXtgDialogFragment;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class ChatRoomBalloonTouchListener implements View.OnTouchListener {

    final ChatRoomBalloonView balloonView;

    ChatRoomBalloonTouchListener(ChatRoomBalloonView chatroomballoonview) {
        balloonView = chatroomballoonview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        balloonView.initLayoutBounds();
        int action = motionevent.getAction();
        // downTime and touchState hold the raw X and Y of the press and
        // stay unchanged while dragging. downX and downY are overwritten on every move.
        if(action == MotionEvent.ACTION_DOWN) {
            balloonView.receivedTimestamp = System.currentTimeMillis();
            balloonView.downX = (int)motionevent.getRawX();
            balloonView.downY = (int)motionevent.getRawY();
            balloonView.downTime = (int)motionevent.getRawX();
            balloonView.touchState = (int)motionevent.getRawY();
            // Message 4 fires one second after the press unless a move step cancels it first.
            balloonView.touchHandler.sendEmptyMessageDelayed(4, 1000L);
        } else if(action == MotionEvent.ACTION_MOVE) {
            // Deltas are measured from the previous event, because downX and downY are reset after
            // each move; a finger at 300 and then at 312 gives dx 12.
            int dx = (int)motionevent.getRawX() - balloonView.downX;
            int dy = (int)motionevent.getRawY() - balloonView.downY;
            int left = balloonView.getLeft() + dx;
            int top = balloonView.getTop() + dy;
            int right = balloonView.getRight() + dx;
            int bottom = balloonView.getBottom() + dy;
            // keep the balloon inside its bounds
            if(left < balloonView.startX) {
                right = balloonView.startX + balloonView.getWidth();
                left = balloonView.startX;
            }
            if(top < balloonView.startY) {
                bottom = balloonView.startY + balloonView.getHeight();
                top = balloonView.startY;
            }
            if(right > balloonView.endX) {
                left = balloonView.endX - balloonView.getWidth();
                right = balloonView.endX;
            }
            if(bottom > balloonView.endY) {
                top = balloonView.endY - balloonView.getHeight();
                bottom = balloonView.endY;
            }
            balloonView.layoutAt(left, top, right, bottom);
            balloonView.downX = (int)motionevent.getRawX();
            balloonView.downY = (int)motionevent.getRawY();
            // The margins store the new position, so the next layout pass keeps the view where
            // layoutAt put it.
            android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With endX 1080 and left 200, the right margin is -880; the bottom margin comes from
            // endY and top the same way.
            layoutparams.setMargins(balloonView.getLeft(), balloonView.getTop(), -(balloonView.endX - left), -(balloonView.endY - top));
            balloonView.setLayoutParams(layoutparams);
            // Only a single step of more than 20 px cancels the message, so a drag made of many
            // smaller steps leaves it pending.
            if(Math.abs(dx) > 20 || Math.abs(dy) > 20)
                balloonView.touchHandler.removeMessages(4);
        } else if(action == MotionEvent.ACTION_UP) {
            int upDx = (int)motionevent.getRawX() - balloonView.downTime;
            int upDy = (int)motionevent.getRawY() - balloonView.touchState;
            // a short tap without movement
            if(Math.abs(upDx) < 10 && Math.abs(upDy) < 10 && System.currentTimeMillis() - balloonView.receivedTimestamp < 500L)
                if(balloonView.xtgLayout.getVisibility() == View.VISIBLE) {
                    // If anchorCustomerId is empty, the tap does nothing.
                    if(!TextUtils.isEmpty(balloonView.anchorCustomerId))
                        PartyXtgDialogFragment.newInstance(balloonView.anchorCustomerId).show(balloonView.fragmentManager, "");
                } else if(!balloonView.isGiftPlaying && AuthSession.hasCustomerId()) {
                    balloonView.controller.requestBalloonInfo();
                } else if(!AuthSession.hasCustomerId()) {
                    LoginActivity.launchLoginIfNeeded(balloonView.context);
                }
            if(balloonView.liveInfo != null)
                TrackingHelper.trackClickEventWithMap("live_room_give_disc_click", "\u9001\u5149\u789F\u5C0F\u56FE\u6807\uFF08\u70ED\u6C14\u7403\uFF09\u70B9\u51FB", balloonView.anchorId, "live_room_page", NSMap.create().put("anchor_user_id", (new StringBuilder()).append("").append(balloonView.liveInfo.anchorCustomerId).toString()).put("room_id", (new StringBuilder()).append("").append(balloonView.liveInfo.roomId).toString()).get());
            balloonView.isTapValid(balloonView.downX, balloonView.downY, motionevent.getRawX(), motionevent.getRawY(), balloonView.receivedTimestamp, System.currentTimeMillis(), 1000L);
        }
        // Returning true consumes every event, so the view keeps getting the moves and the release
        // of a gesture whose press it took.
        return true;
    }
}
