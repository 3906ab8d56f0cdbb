/*
 * Drives a floating mini-player for the room whose stream is playing: it shows the host's avatar,
 * a sound check box and a close icon, and it reads stream state from the MediaEngine singleton's
 * MediaInfo. The host activity calls attachActivity to register on EventBus and add muteCallback,
 * and detachActivity to undo both. Between those calls, bus events for exit, logout, mute and page
 * tracking drive exitRoom, refreshPlayState and muteVoice. handMuted records a manual sound choice
 * and blocks the automatic mute events. voiceMuted carries an automatic mute into the next
 * refreshPlayState.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom2.RoomMessageHelper;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.home.bean.RoomViewPageBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.utils.FocusRequester;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiveFloatView extends FrameLayout {
    private final String logTag = "LiveFloatView";

    @BindView(com.cybetra.yami.R.id.iv_headImage)
    DynamicImageView ivHeadImage;
    @BindView(com.cybetra.yami.R.id.cbPlay)
    CheckBox mVoicePlay;
    @BindView(com.cybetra.yami.R.id.musicAnima)
    SVGAImageView musicAnima;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private final View rootView;
    /**
     * Set true when a tap leaves the box checked, or by ON_HAND_MUTE_STREAM_VOICE. It is cleared
     * by an unchecking tap, by that event, or when openRoomPage opens a non-chat room.
     */
    boolean handMuted = false;
    /**
     * Holds the last muteVoice value until refreshPlayState reads it once and resets it.
     */
    private boolean voiceMuted = false;
    private Activity hostActivity;

    /**
     * Added to the engine in attachActivity and removed in detachActivity, so the engine refers to
     * this view only between those calls.
     */
    DefaultEngineListener muteCallback = new VoicePlayStateListener(this);

    public LiveFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout and returns this FrameLayout, so
        // rootView is the view itself.
        rootView = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.view_live_float_box, this);
        ButterKnife.bind(this, rootView);
        // Starts hidden; refreshPlayState shows it once MediaInfo reports an open stream.
        setVisibility(INVISIBLE);
    }

    private void loadHeadImage(String headImagePath, DynamicImageView imageView) {
        // icon_man serves as both the placeholder and the fallback image.
        imageView.loadImage(headImagePath, com.cybetra.yami.R.mipmap.icon_man, com.cybetra.yami.R.mipmap.icon_man, 120);
    }

    @OnClick({com.cybetra.yami.R.id.iv_headImage, com.cybetra.yami.R.id.cbPlay, R.id.iv_close})
    public void onViewClicked(View view) {
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        switch (view.getId()) {
            case com.cybetra.yami.R.id.iv_headImage:
                // A tap on the avatar does nothing without an open stream. Room mode 1 opens
                // straight to the chat room; other modes uncheck the box first.
                if (mediaInfo.isOpenStream()) {
                    if (mediaInfo.getMRoomMode() != 1) {
                        mVoicePlay.setChecked(false);
                        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                        if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI
                                || networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                            //仅在WiFi或有线网络下恢复播放声音
                            MediaEngine.getInstance().getPlaybackVolume();
                        }
                    }
                    // hostActivity is null before attachActivity and after detachActivity, and
                    // openRoomPage needs a non-null context to build its Intent.
                    openRoomPage(mediaInfo, hostActivity);
                }
                break;
            case R.id.iv_close:
                exitRoom();
                ImUserState.roomId = "";
                TrackingHelper.trackClickEvent("close_player_home_click", "播放器关闭", "", "home_page");
                break;
            case com.cybetra.yami.R.id.cbPlay:
                toggleVoicePlay(mediaInfo);
                break;
            default:
                break;
        }
    }

    /**
     * The boolean is ignored; any post on this tag leaves the room.
     */
    @Subscriber(tag = "ON_USER_EXIT_ROOM")
    public void onUserExitRoom(boolean isEqual) {
        exitRoom();
    }

    @Subscriber(tag = "ON_EXIT_ROOM_CHECK")
    public void onUserExitRoomCheck(boolean isEqual) {
        refreshPlayState();
    }

    @Subscriber(tag = "live_local_cache_change")
    public void liveLocalCacheChange(ArrayList<String> localRoomList) {
        // exitRoom later clears the same cache by passing null.
        UserCache.getInstance().setUrls(localRoomList);
    }

    @Subscriber(tag = "EVENT_LOGIN_OUT")
    public void onUserLoginOut(Bundle bundle) {
        exitRoom();
    }

    private void exitRoom() {
        // Order: tell listeners to leave the channel, reset the box and hide, clear cached URLs,
        // and end page tracking. The UI reset and tracking run even without an open stream; only
        // the engine teardown below is skipped.
        LogUtils.log("退出房间,关闭声音");
        EventBusUtils.post("EVENT_UNREGISTER_LEAVE_CHANNEL", 0);
        mVoicePlay.setChecked(false);
        setVisibility(View.INVISIBLE);
        UserCache.getInstance().setUrls((ArrayList<String>) null);
        MediaInfo info = MediaEngine.getInstance().getMediaInfo();
        RoomViewPageBean bean = new RoomViewPageBean(info.getMRoomMode());
        bean.sourcePage = info.getSourcePage();
        bean.roomId = info.getRoomId();
        // onViewPageEnd chooses the tracking event from bean.from.
        onViewPageEnd(bean);
        if (!info.isOpenStream()) {
            return;
        }
        FocusRequester focusRequester = new FocusRequester();
        // Mode 1 also quits the chat room. Other modes instead call requestIfExpired with the join
        // time and the attended id, then send a room message.
        if (info.getMRoomMode() == 1) {
            focusRequester.requestRoomData(info.getRoomId(), info.getMRoomMode());
            ChatRoomManager.quitChatRoom(info.getRoomId(), null);
        } else {
            focusRequester.requestRoomData(info.getRoomId(), info.getMRoomMode());
            focusRequester.requestIfExpired(info.getJoinTime(), info.getMAttendedId(), hostActivity);
            RoomMessageHelper.sendRoomMessage(info.getRoomId());
        }
        // Runs after the requests above, which still read room id and join time from info. Play
        // status 0 is then written on the music info.
        MediaEngine.getInstance().leaveChannel();
        info.getMediaMusicInfo().setPlayStatus(0);
    }

    public void refreshPlayState() {
        // Guards the engine before getMediaInfo is dereferenced below.
        if (MediaEngine.getInstance() == null) {
            return;
        }
        MediaInfo info = MediaEngine.getInstance().getMediaInfo();
        Log.d(logTag, "onResume: isPlaying " + info.isPlaying());
        if (!info.isOpenStream()) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        loadHeadImage(info.getMHeadPortraitUrl(), ivHeadImage);

        // Example: isPlaying() returns 0 but an earlier muteVoice(true) set voiceMuted, so the box
        // stays checked. voiceMuted is then reset, and the next refresh follows isPlaying() alone.
        if (info.isPlaying() == 1 || voiceMuted) {
            mVoicePlay.setChecked(true);
        } else {
            mVoicePlay.setChecked(false);
        }
        voiceMuted = false;
    }

    public void onStop() {

    }

    @Subscriber(tag = "ON_MUTE_STREAM_VOICE")
    public void muteVoice(boolean isMute) {
        // A manual toggle takes priority: automatic mute events are dropped while handMuted is
        // true.
        if(handMuted){
            return;
        }
        voiceMuted = isMute;
        // Acts only on a change. muteVoice(true) with the box already checked pauses nothing,
        // though voiceMuted is still updated.
        if (isMute) {
            if (!mVoicePlay.isChecked()) {
                mVoicePlay.setChecked(true);
                MediaEngine.getInstance().pause();
            }
        } else {
            if (mVoicePlay.isChecked()) {
                mVoicePlay.setChecked(false);
                MediaEngine.getInstance().getPlaybackVolume();
            }
        }
    }

    @Subscriber(tag = "ON_HAND_MUTE_STREAM_VOICE")
    public void handMute(boolean isMute) {
        handMuted = isMute;
    }

    @Subscriber(tag = "ON_VIEW_PAGE_END")
    public void onViewPageEnd(RoomViewPageBean bean) {
        // 0 tracks a live room and 1 a party room; any other value tracks nothing. The room id
        // becomes a string by appending "".
        switch (bean.from) {
            case 0:
                TrackingHelper.onPageEndWithMap("live_room_view_page", "直播间浏览", bean.sourcePage, "live_room_page", NSMap.create().put("room_id", bean.roomId + "").get());
                break;
            case 1:
                TrackingHelper.onPageEndWithMap("party_room_view_page", "聊天室（派对）浏览", bean.sourcePage, "party_room_page", NSMap.create().put("room_id", bean.roomId + "").get());
                break;

        }
    }

    @Subscriber(tag = "ON_VIEW_PAGE_START")
    public void onViewPageStart(RoomViewPageBean bean) {
        // Counterpart of onViewPageEnd, sent without source page or room id.
        switch (bean.from) {
            case 0:
                TrackingHelper.onPageStart("live_room_view_page", "直播间浏览", "live_room_page");
                break;
            case 1:
                TrackingHelper.onPageStart("party_room_view_page", "聊天室（派对）浏览", "party_room_page");
                break;
        }
    }

    private void toggleVoicePlay(MediaInfo info) {
        if (info.isOpenStream()) {
            if (info.isOpenStream()) {
                // onViewClicked runs after the CheckBox has toggled itself, so isChecked() already
                // shows the state after this tap. Checked pauses the engine and marks a manual
                // mute.
                if(mVoicePlay.isChecked()){
                    handMuted = true;
                    MediaEngine.getInstance().pause();
                }else{
                    handMuted = false;
                    MediaEngine.getInstance().getPlaybackVolume();
                }
            } else {
                mVoicePlay.setChecked(false);
                openRoomPage(info, hostActivity);
            }
        } else {
            // Without an open stream the box is reset and the view hidden.
            mVoicePlay.setChecked(false);
            setVisibility(INVISIBLE);
        }
    }

    public void openRoomPage(MediaInfo info, Context context) {
        // Mode 1 opens ChatRoomActivity with "chat_room_id". Any other mode clears handMuted and
        // opens AudienceActivity with "live_room_id".
        if (info.getMRoomMode() == 1) {
            Intent intent = new Intent(context, ChatRoomActivity.class);
            intent.putExtra("chat_room_id", info.getRoomId());
            intent.setPackage(context.getPackageName());
            // NEW_TASK lets the start succeed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            handMuted = false;
            Intent intent = new Intent(context, AudienceActivity.class);
            intent.putExtra("live_room_id", info.getRoomId());
            intent.setPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void attachActivity(Activity activity) {
        this.hostActivity = activity;
        // Must be paired with detachActivity, which unregisters; until then the bus keeps a
        // reference to this view.
        EventBus.getDefault().register(this);
        if (MediaEngine.getInstance() != null && muteCallback != null) {
            MediaEngine.getInstance().addListener(muteCallback);
        }
    }

    public void detachActivity() {
        hostActivity = null;
        EventBus.getDefault().unregister(this);
        if (MediaEngine.getInstance() != null && muteCallback != null) {
            MediaEngine.getInstance().removeListener(muteCallback);
        }
    }

}
