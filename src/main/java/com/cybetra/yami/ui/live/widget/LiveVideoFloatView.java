/*
 * Floating mini player that plays a room's stream while the user is outside the room screen.
 * attach stores a Context and registers for EventBus events; release drops the Context and
 * unregisters. Logout, room-exit and mute events therefore arrive only between those calls.
 * refreshPlayer plays the current MediaInfo pull URL into a rounded container when the room mode
 * type is 2 and the stream is open. The checkbox mutes, the close button leaves the room, and
 * tapping the video opens the audience screen.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.data.net.api.RoomApi;
import com.cybetra.yami.ui.home.bean.RoomViewPageBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.utils.PartyHelper;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiveVideoFloatView extends ConstraintLayout {
    @BindView(R.id.mLocalVideoContainer)
    FrameLayout mLocalVideoContainer;
    @BindView(R.id.cbPlay)
    CheckBox mVoicePlay;
    @BindView(com.umeng.R.id.root)
    ConstraintLayout root;
    private final String TAG = "LiveFloatView";
    private final View rootView;
    /**
     * User-chosen mute from the checkbox or ON_HAND_MUTE_STREAM_VOICE. While true, remote mute
     * events are ignored and refreshPlayer applies zero volume.
     */
    private boolean voiceMuted = false;
    private boolean remoteMuted = false;
    PartyHelper roomTracker;
    private Context context;

    public LiveVideoFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        rootView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_live_video_float_box, this);
        ButterKnife.bind(this, rootView);
        // Hidden until refreshPlayer finds a playable stream.
        setVisibility(GONE);
        roomTracker = new PartyHelper();
        // Only the visible rect's size is used; the outline is placed at 0,0 in the view's own
        // coordinates with dimen_20 rounded corners.
        mLocalVideoContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int radius = (int) context.getResources().getDimension(R.dimen.dimen_20);// 弧形半径
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                Rect selfRect = new Rect(0, 0, rect.width(), rect.height());
                outline.setRoundRect(selfRect, radius);
            }
        });
        mLocalVideoContainer.setClipToOutline(true);
    }

    @OnClick({R.id.cbPlay, R.id.mLocalVideoContainer, com.huancai.shuangyu.R.id.iv_close})
    public void onViewClicked(View view) {
        // Read once for both branches that need it; the close branch does not use it.
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        switch (view.getId()) {
            case R.id.cbPlay:
                toggleVoice(mediaInfo);
                break;
            case com.huancai.shuangyu.R.id.iv_close:
                leaveRoom();
                // Clears the shared room id after the leave sequence.
                ImUserState.roomId = "";
                EventTracker.trackClick("close_player_home_click", "播放器关闭", "", "home_page");
                break;
            case R.id.mLocalVideoContainer:
                // Passes the field set by attach; before attach or after release it is null and
                // openAudience returns without opening anything.
                openAudience(mediaInfo, context);
                break;
        }
    }

    private void toggleVoice(MediaInfo mediaInfo) {
        // Checked means muted, so the player gets zero volume on both channels; unchecked restores
        // full volume.
        if (mVoicePlay.isChecked()) {
            voiceMuted = true;
            PlayerManager.getInstance().setVolume(0f, 0f);
        } else {
            voiceMuted = false;
            PlayerManager.getInstance().setVolume(1f, 1f);
        }
    }

    public void reset() {
    }

    private void leaveRoom() {
        LogUtils.log("退出房间,关闭声音");
        // The UI reset happens first: the unregister event is posted, the checkbox unchecked, the
        // view hidden and cached URLs cleared. Only when the stream is open does the method then
        // report the leave, exit the room, leave the channel and stop the player; otherwise it
        // returns after hiding.
        EventBusHelper.post("EVENT_UNREGISTER_LEAVE_CHANNEL", 0);
        mVoicePlay.setChecked(false);
        setVisibility(GONE);
        UserCache.getInstance().setUrls((ArrayList<String>) null);
        if (MediaEngine.getInstance() != null) {
            MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
            if (mediaInfo != null) {
                RoomViewPageBean roomViewPageBean = new RoomViewPageBean(mediaInfo.getMRoomMode());
                roomViewPageBean.sourcePage = mediaInfo.getSourcePage();
                roomViewPageBean.roomId = mediaInfo.getRoomId();

                if (!mediaInfo.isOpenStream()) return;
                if (roomTracker != null) {
                    roomTracker.trackRoom(mediaInfo.getRoomId(), mediaInfo.getMRoomMode());
                    roomTracker.trackLeave(mediaInfo.getJoinTime(), mediaInfo.getMAttendedId(), context);
                }

                RoomApi.exitRoom(mediaInfo.getRoomId());
                MediaEngine.getInstance().leaveChannel();
                if (mediaInfo.getMediaMusicInfo() != null) {
                    mediaInfo.getMediaMusicInfo().setPlayStatus(0);
                }
                PlayerManager.getInstance().stop();
            }
        }
    }

    public void release() {
        context = null;
        EventBus.getDefault().unregister(this);
        // Clears the pending open-stream flag callback along with anything else queued.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Subscriber(tag = "event_video_live")
    public void onLiveExitRoom(boolean roomId) {
        leaveRoom();
    }

    private Handler handler = new Handler();

    public void refreshPlayer() {
        if (MediaEngine.getInstance() == null)
            return;
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        // Example: an empty pull URL, a mode type other than 2, or a closed stream each stop
        // playback and hide the view instead of playing.
        if (TextUtils.isEmpty(mediaInfo.getMPullUrl()) ||
                mediaInfo.getMRoomModeType() != 2 ||
                !mediaInfo.isOpenStream()) {
            PlayerManager.getInstance().stop();
            setVisibility(GONE);
            return;
        }
        // The room channel is left and the server told of the exit before the pull stream plays
        // here; the open-stream flag is set back to true 1 s later.
        RoomApi.exitRoom(mediaInfo.getRoomId());
        MediaEngine.getInstance().leaveChannel();
        if (mediaInfo.getMediaMusicInfo() != null) {
            mediaInfo.getMediaMusicInfo().setPlayStatus(0);
        }
        if (handler == null) handler = new Handler();
        handler.postDelayed(() -> mediaInfo.setOpenStream(true), 1000);
        // Playback restarts only if the URL differs from the last one or the player has stopped.
        // When it does, the view is shown, voiceMuted is applied to the volume and checkbox, and
        // remoteMuted is reset.
        if (! // 已经打开的
                (TextUtils.equals(lastPullUrl, mediaInfo.getMPullUrl()) && PlayerManager.getInstance().isPlaying())) {
            lastPullUrl = mediaInfo.getMPullUrl();
            PlayerManager.getInstance().play(mediaInfo.getMPullUrl(),
                    mLocalVideoContainer,
                    LiveVideoFloatView.this);
            setVisibility(VISIBLE);
            if (voiceMuted) {
                PlayerManager.getInstance().setVolume(0f, 0f);
            } else {
                PlayerManager.getInstance().setVolume(1f, 1f);
            }
            mVoicePlay.setChecked(voiceMuted);
            remoteMuted = false;
        }
    }

    /**
     * URL last handed to play; null at first, so the first successful refresh always starts
     * playback.
     */
    private String lastPullUrl;

    @Subscriber(tag = "EVENT_LOGIN_OUT")
    public void onUserLoginOut(Bundle b) {
        leaveRoom();
    }

    @Subscriber(tag = "ON_IN_CHATROOM_SUCCEED")
    public void onInChatroomSucceeD(int chatReoomId) {
        // Entering a chatroom drops the user mute and stops the mini player.
        voiceMuted = false;
        PlayerManager.getInstance().stop();
        setVisibility(GONE);
    }

    @Subscriber(tag = "ON_USER_EXIT_ROOM")
    public void onUserExitRoom(boolean isExit) {
        leaveRoom();
    }

    @Subscriber(tag = "ON_MUTE_STREAM_VOICE")
    public void muteVoice(boolean mute) {
        // A user-chosen mute takes precedence, so a remote mute or unmute changes nothing while
        // voiceMuted is true.
        if (voiceMuted) return;
        remoteMuted = mute;
        // On mute, the checkbox is checked and the engine paused only if it was unchecked; on
        // unmute, a checked box is unchecked.
        if (mute) {
            if (!mVoicePlay.isChecked()) {
                mVoicePlay.setChecked(true);
                MediaEngine.getInstance().pause();
            }
        } else if (mVoicePlay.isChecked()) {
            mVoicePlay.setChecked(false);
            MediaEngine.getInstance().getPlaybackVolume();
        }
    }

    @Subscriber(tag = "ON_HAND_MUTE_STREAM_VOICE")
    public void handMute(boolean muted) {
        // Records the flag only; the volume is applied on the next refreshPlayer or checkbox
        // toggle.
        voiceMuted = muted;
    }

    public void openAudience(MediaInfo mediaInfo, Context context) {
        if (context == null) {
            return;
        }
        // Opening the full room resets the user mute. FLAG_ACTIVITY_NEW_TASK is needed because the
        // stored Context may not be an Activity.
        voiceMuted = false;
        Intent intent = new Intent(context, AudienceActivity.class);
        intent.putExtra("live_room_id", mediaInfo.getRoomId());
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Must run before any event subscription or container tap takes effect; release undoes both.
     */
    public void attach(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
    }
}
