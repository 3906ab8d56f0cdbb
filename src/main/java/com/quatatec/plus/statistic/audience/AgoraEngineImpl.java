/*
 * Wraps the Agora RTC engine behind the SwitchableMediaEngine interface. Many overridden methods
 * log when debug is on, return -1 when the engine or the session is not ready, and otherwise
 * forward to one RtcEngine call, returning 0 or the SDK result. The shared MediaInfo holds the
 * session settings (room, role, uid, push URL) and records state changes such as play status and
 * open stream. A session runs setMediaInfo, then setSpeakerEnabled, which creates the engine and
 * joins the room; setAudioPath and setLogFile switch channels, and release leaves and destroys the
 * engine. The transcodingUsers list and the bypassPush flag feed the bypass push mix that
 * togglePublishStream publishes.
 */
package com.quatatec.plus.statistic.audience;

import android.text.TextUtils;
import android.util.Log;

import com.quatatec.mediaEngine.AudioEventListener;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.mediaEngine.bean.MediaMusicInfo;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.player2.SwitchableMediaEngine;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.ChannelMediaInfo;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;

import java.util.ArrayList;
import java.util.List;

public class AgoraEngineImpl extends SwitchableMediaEngine {
    private final String logTag = "AgoraEngineImpl";
    /**
     * Null until createEngine succeeds and again after release; many methods return -1 while it is
     * null.
     */
    RtcEngine rtcEngine;
    /**
     * Callbacks registered through addListener and addListeners; both skip a listener already
     * present, so each is held at most once.
     */
    List<AudioEventListener> listeners = new ArrayList<>();
    /**
     * Starts true and is replaced by mediaInfo.isDebug() in setMediaInfo; gates most log calls in
     * this class.
     */
    boolean debug = true;
    /**
     * Built once by initTranscoding and reused for every later push.
     */
    LiveTranscoding transcoding;
    /**
     * Users of the bypass push mix; togglePublishStream hands this list to the transcoding object
     * before publishing.
     */
    ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers = new ArrayList<>(1);

    /**
     * Given to RtcEngine.create as the engine's event handler, holding a reference back to this
     * instance.
     */
    private final IRtcEngineEventHandler eventHandler = new RtcEventForwarder(this);

    public AgoraEngineImpl() {

    }

    /**
     * Creates the config only on the first call: a 16 by 16 canvas with video bitrate 1, and b,
     * the current user count, picks mono for 1 or stereo for 2, while any other count leaves the
     * library default. Later calls return the existing object unchanged, so if the first push had
     * one user, audioChannels stays 1 even after a second user joins the mix.
     */
    private LiveTranscoding initTranscoding(int b) {
        if (transcoding == null) {
            transcoding = new LiveTranscoding();
            transcoding.width = 16;
            transcoding.height = 16;
            transcoding.videoBitrate = 1;
            if (b == 1) {
                transcoding.audioChannels = 1;
            } else if (b == 2) {
                transcoding.audioChannels = 2;
            }
        }
        return transcoding;
    }

    /**
     * 从推流合流视频布局中移除用户
     *
     * @param id 用户id
     */
    final void removeTranscodingUser(int id) {
        // Removes every entry with this uid, not only the first; the i-- keeps the index on the
        // element that slid into the removed slot. With uids [5, 5, 7] and id 5, index 0 is
        // removed twice and [7] remains.
        for (int i = 0; i < transcodingUsers.size(); i++) {
            if (transcodingUsers.get(i).uid == id) {
                transcodingUsers.remove(i);
                i--;
            }
        }
    }

    /**
     * 判断当前是否为空
     *
     * @return true 无法操作, false 可以操作
     */
    final boolean isEngineUnavailable() {
        // True when the engine was never created or was released, when no MediaInfo is set, or
        // when MediaInfo does not report a successful join; callers then return -1 without
        // touching the engine.
        return rtcEngine == null ||
                mediaInfo == null || !mediaInfo.getJoinAgroaSuccess();
    }

    long lastUpdateTime;

    @Override
    public int isPlaying() {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            if (debug) {
                Log.i(logTag, "isPlaying, " + mediaInfo.isPlaying());
            }
            // Returns the value pause and getPlaybackVolume store: 1 after pause, 0 after
            // getPlaybackVolume.
            return mediaInfo.isPlaying();
        }
    }
    /**
     * Session settings and state; null until setMediaInfo or getMediaInfo fills it, and null again
     * after release.
     */
    MediaInfo mediaInfo;

    @Override
    public MediaInfo getMediaInfo() {
        // Creates an empty MediaInfo on demand, so the result is never null, also after release
        // cleared the field.
        if (mediaInfo == null) {
            mediaInfo = new MediaInfo();
        }
        return mediaInfo;
    }

    /**
     * 初始化声网
     */
    public void createEngine() {
        if (rtcEngine == null) {
            try {
                // Reads the context and app id from mediaInfo, so setMediaInfo must run first; a
                // call while the engine already exists does nothing.
                rtcEngine = RtcEngine.create(mediaInfo.getContext(), mediaInfo.getAppId(), eventHandler);
                rtcEngine.setLogFile("/sdcard/agora-sdk.log");
                rtcEngine.setLogFilter(io.agora.rtc.Constants.LOG_FILTER_OFF);
            } catch (Exception e) {
                // Any creation failure becomes an unchecked exception carrying the stack trace,
                // and rtcEngine stays null.
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public int leaveChannel() {
        if (debug) {
            Log.i(logTag, "leaveChannel");
        }

        // Checks only the engine, so mediaInfo must still be set here; after leaving, the stream
        // is marked closed.
        if (rtcEngine == null) {
            return -1;
        } else {
            rtcEngine.leaveChannel();
            mediaInfo.setOpenStream(false);
        }
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean b) {
        if (debug) {
            Log.i(logTag, "muteLocalAudioStream " + b);
        }

        // Needs only the engine, not a successful join, unlike the calls guarded by
        // isEngineUnavailable; the same holds for setPitch, enableEarback and setAudioEnabled.
        if (rtcEngine == null) {
            return -1;
        } else {
            rtcEngine.muteLocalAudioStream(b);
        }
        return 0;
    }

    @Override
    public int setPitch(int b) {
        if (debug) {
            Log.i(logTag, "adjustRecordingSignalVolume " + b);
        }

        if (rtcEngine == null) {
            return -1;
        } else {
            rtcEngine.adjustRecordingSignalVolume(b);
        }
        return 0;
    }

    @Override
    public int pause() {
        if (debug) {
            Log.i(logTag, "pause");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Records 1 as the play state and silences every remote stream; getPlaybackVolume
            // undoes both.
            mediaInfo.setPlaying(1);
            rtcEngine.muteAllRemoteAudioStreams(true);
        }
        return 0;
    }

    @Override
    public int playEffect(int soundId, @NotNull String resUrl, int loopTimes, double pad, double pan, double options, boolean publish) {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Stopping all effects first leaves at most one effect playing; the new effect plays
            // with loop count 0 and publish true, and its volume is then set to 80.
            rtcEngine.getAudioEffectManager().stopAllEffects();
            rtcEngine.getAudioEffectManager().playEffect(soundId, resUrl, 0, 1.0, 0.0, 100.0, true);
            rtcEngine.getAudioEffectManager().setVolumeOfEffect(soundId, 80.0);
        }
        return 0;
    }

    @Override
    public int release() {
        if (debug) {
            Log.i(logTag, "release");
        }
        // Leaves the channel first, then destroys the SDK engine; clearing mediaInfo keeps
        // isEngineUnavailable true until a new MediaInfo is set and the engine is created again.
        leaveChannel();
        RtcEngine.destroy();
        rtcEngine = null;
        mediaInfo = null;
        return 0;
    }

    @Override
    public int startAudioRecording(String path) {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.startAudioRecording(path, 1);
        }
        return 0;
    }

    @Override
    public int stopAllEffects() {
        if (debug) {
            Log.i(logTag, "stopAllEffects ");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.getAudioEffectManager().stopAllEffects();
        }
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.stopAudioRecording();
        }
        return 0;
    }

    @Override
    public int stopEffect(int soundId) {
        if (debug) {
            Log.i(logTag, "stopEffect soundId" + soundId);
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.getAudioEffectManager().stopEffect(soundId);
        }
        return 0;
    }

    @Override
    public int setClientRole(String roomId, int role) {
        if (rtcEngine == null) {
            return -1;
        } else {
            if (debug) {
                Log.i(logTag, "setClientRole, rooId = " + roomId + ", role = " + role);
            }
            // Changes the role only when roomId matches the current room; TextUtils.equals also
            // treats two nulls as equal. The role is stored in mediaInfo before the SDK call, so
            // it is kept even if that call fails, and a room mismatch returns -1.
            if (TextUtils.equals(mediaInfo.getRoomId(), roomId)) {
                mediaInfo.setMClientRole(role);
                return rtcEngine.setClientRole(role);
            }
            return -1;
        }
    }

    @Override
    public int getCurrentTime() {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Reads the mixing position from the SDK; -1 here means the engine or session is not
            // ready rather than a position.
            return rtcEngine.getAudioMixingCurrentPosition();
        }
    }

    public void togglePublishStream(boolean bypassPush) {
        // The parameter chooses add or remove, while the field this.bypassPush is what goes to
        // addPublishStreamUrl as its second argument; users and transcoding are set before the URL
        // is added so the push starts with the current layout.
        if (bypassPush) {
            // Passes the current user count, which matters only when the transcoding object is
            // built for the first time.
            initTranscoding(transcodingUsers.size());
            transcoding.setUsers(transcodingUsers);
            rtcEngine.setLiveTranscoding(transcoding);
            rtcEngine.addPublishStreamUrl(mediaInfo.getMPushUrl(), this.bypassPush);
        } else {
            rtcEngine.removePublishStreamUrl(mediaInfo.getMPushUrl());
        }
    }

    @Override
    public void stopMediaRelay() {
        rtcEngine.stopChannelMediaRelay();
    }

    @Override
    public int setQuality(int b) {
        if (debug) {
            Log.i(logTag, "adjustAudioMixingVolume volume" + b);
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            return rtcEngine.adjustAudioMixingVolume(b);
        }
    }

    @Override
    public int getCount() {
        if (isEngineUnavailable()) {
            return -1;
        } else {
            return rtcEngine.getAudioMixingDuration();
        }
    }

    /** The length of the mixed audio, as getCount gives it. */
    @Override
    public int getDuration() {
        return getCount();
    }

    /** 重置推流合流布局: the mix starts again with no users. */
    final void resetTranscoding() {
        transcodingUsers.clear();
    }

    @Override
    public int enableEarback(int enabled) {
        if (debug) {
            Log.i(logTag, "adjustPlaybackSignalVolume " + enabled);
        }

        if (rtcEngine == null) {
            return -1;
        } else {
            rtcEngine.adjustPlaybackSignalVolume(enabled);
        }
        return 0;
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        if (debug) {
            Log.i(logTag, "setRtcInfo, " + mediaInfo.getRoomId() + "==" + mediaInfo.getMEngineType());
        }
        // The log above still used the old debug value; from here debug follows the new MediaInfo,
        // which must not be null.
        this.mediaInfo = mediaInfo;
        this.debug = this.mediaInfo.isDebug();
    }

    @Override
    public void setRole(int i) {
        // setRole, setMode, stopMediaRelay and setSpatialPosition call the engine without checking
        // it, so createEngine must have run.
        rtcEngine.setLocalVoiceChanger(i);
    }

    /**
     * 向推流合流视频布局中添加用户
     *
     * @param id 用户id
     */
    public ArrayList<LiveTranscoding.TranscodingUser> addTranscodingUser(int id) {
        // Each added user gets a 16 by 16 box at the origin, matching the canvas initTranscoding
        // builds, with full opacity and z-order 0. Duplicate uids are not checked, and the
        // returned list is the field itself, so changes through it alter the mix.
        LiveTranscoding.TranscodingUser transcodingUser1 = new LiveTranscoding.TranscodingUser();
        transcodingUser1.uid = id;
        transcodingUser1.alpha = 1;
        transcodingUser1.zOrder = 0;
        transcodingUser1.audioChannel = 0;
        transcodingUser1.x = 0;
        transcodingUser1.y = 0;
        transcodingUser1.width = 16;
        transcodingUser1.height = 16;
        transcodingUsers.add(transcodingUser1);
        return transcodingUsers;
    }

    /**
     * 开关音频模块
     *
     * @param enabled true：启用音频，false：禁用音频
     * @return 0 成功，-1 引擎未创建
     */
    @Override
    public int setAudioEnabled(boolean enabled) {
        if (debug) {
            Log.i(logTag, "enableAudio " + enabled);
        }

        if (rtcEngine == null) {
            return -1;
        } else {
            if (enabled) {
                rtcEngine.enableAudio();
            } else {
                rtcEngine.disableAudio();
            }
        }
        return 0;
    }

    @Override
    public int getStatus() {
        if (debug) {
            Log.i(logTag, "pauseAudioMixing ");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.pauseAudioMixing();
            // Pausing records play status 2; getCallId writes 1 on resume, getLastError writes 3
            // on stop, and setParameter writes 1 with the path when mixing starts.
            MediaMusicInfo mediaMusicInfo = mediaInfo.getMediaMusicInfo();
            if (mediaMusicInfo != null) {
                mediaMusicInfo.setPlayStatus(2);
            }
        }
        return 0;
    }

    @Override
    public void setMode(int mode) {
        rtcEngine.setLocalVoiceReverbPreset(mode);
    }

    @Override
    public void enableAudio() {
        // Unlike setAudioEnabled, returns nothing and skips quietly when the engine is missing.
        if (rtcEngine != null) {
            rtcEngine.enableAudio();
        }
    }

    /** 美声: the engine's voice beautifier preset. */
    @Override
    public int setVoiceBeautifierType(int type) {
        // setVoiceBeautifierType and setVoicePreset reach the same SDK call, as do setEffectPreset
        // and setEffectType below.
        return rtcEngine == null ? -1 : rtcEngine.setVoiceBeautifierPreset(type);
    }

    @Override
    public int setVoicePreset(int preset) {
        return rtcEngine == null ? -1 : rtcEngine.setVoiceBeautifierPreset(preset);
    }

    /** 音效: the engine's audio effect preset. */
    @Override
    public int setEffectPreset(int preset) {
        return rtcEngine == null ? -1 : rtcEngine.setAudioEffectPreset(preset);
    }

    @Override
    public int setEffectType(int type) {
        return rtcEngine == null ? -1 : rtcEngine.setAudioEffectPreset(type);
    }

    /**
     * 加入房间
     *
     * @param b 是否注册录音音频帧观察者并修改录音采样参数
     */
    @Override
    public int setSpeakerEnabled(boolean b) {
        //必须先调用创建
        createEngine();

        if (debug) {
            Log.i(logTag, "joinRoom, role = " + mediaInfo.getMClientRole() + ", mLiveUid = " + (mediaInfo.getMLiveUid()));
        }
        // Profile, audio profile and role are set before joinChannel so the join uses them.
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        rtcEngine.setAudioProfile(4, 3);
        rtcEngine.setClientRole(mediaInfo.getMClientRole());
        // Uses the configured indication interval only when it exceeds 200, otherwise 2000: a
        // setting of 150 gives 2000, while 500 stays 500.
        int setLocalVolumeNuit = (mediaInfo.getAudioVolumeIndication() > 200)
                ? mediaInfo.getAudioVolumeIndication() : 2000;
        rtcEngine.enableAudioVolumeIndication(setLocalVolumeNuit, 9, false);
        if (b) {
            Log.d("YituUtil", "joinRoom...needChangeRate...");
            // 16000 Hz mono with 3200 samples per callback, so each recorded frame covers 0.2 s.
            rtcEngine.setRecordingAudioFrameParameters(16000, 1, 0, 3200);
            rtcEngine.registerAudioFrameObserver(new AudioFrameForwarder(this));
        } else {
            // Passing null unregisters any observer a previous join installed.
            rtcEngine.registerAudioFrameObserver(null);
        }
        int uid = 0;
        // A fixed uid from mLiveUid is used in room mode 1 or as broadcaster, otherwise 0, which
        // lets the SDK assign one; the uid string must parse as an int or parseInt throws.
        if (mediaInfo.getMRoomMode() == 1) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        } else if (mediaInfo.getMClientRole() == Constants.CLIENT_ROLE_BROADCASTER) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        }
        int joinResult = rtcEngine.joinChannel(null, mediaInfo.getRoomId(), "OpenVCall", uid);
        // The stream is marked open whatever joinChannel returns; the caller receives that result.
        mediaInfo.setOpenStream(true);
        return joinResult;
    }

    /**
     * 离开当前频道并加入指定频道
     *
     * @param channelId 要加入的频道号
     */
    @Override
    public void setAudioPath(String channelId) {
        // Setting bypassPush before leaving means a later togglePublishStream(true) adds the push
        // URL with transcoding on; the push URL is removed before leaving, and the new channel is
        // joined with the same uid rule as setSpeakerEnabled.
        bypassPush = true;
        rtcEngine.removePublishStreamUrl(mediaInfo.getMPushUrl());
        rtcEngine.leaveChannel();

        int uid = 0;
        if (mediaInfo.getMRoomMode() == 1) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        } else if (mediaInfo.getMClientRole() == Constants.CLIENT_ROLE_BROADCASTER) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        }
        rtcEngine.joinChannel(null, channelId, "OpenVCall", uid);
    }

    @Override
    public int getCallId() {
        if (debug) {
            Log.i(logTag, "resumeAudioMixing ");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.resumeAudioMixing();
            MediaMusicInfo mediaMusicInfo = mediaInfo.getMediaMusicInfo();
            if (mediaMusicInfo != null) {
                mediaMusicInfo.setPlayStatus(1);
            }
            return 0;
        }
    }

    @Override
    public int getLastError() {
        if (debug) {
            Log.i(logTag, "stopAudioMixing ");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.stopAudioMixing();
            MediaMusicInfo mediaMusicInfo = mediaInfo.getMediaMusicInfo();
            if (mediaMusicInfo != null) {
                mediaMusicInfo.setPlayStatus(3);
            }
            return 0;
        }
    }

    /**
     * Set by setAudioPath (true), setLogFile (false) and setRecordingFlags; read only in
     * togglePublishStream.
     */
    private boolean bypassPush;

    @Override
    public int setPlaybackMode(int uid) {
        if (debug) {
            Log.i(logTag, "setAudioMixingPosition position" + uid);
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            return rtcEngine.setAudioMixingPosition(uid);
        }
    }

    /**
     * @param enabled #true：打开本地音频采集和处理。#false：禁用本地音频功能，即不进行音频采集和处理
     * @return 0：方法调用成功。#<0：方法调用失败
     */
    @Override
    public int setVoiceEnabled(boolean enabled) {
        if (debug) {
            Log.i(logTag, "enableLocalAudio");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.enableLocalAudio(enabled);
        }
        return 0;
    }

    @Override
    public int setRecordingEnabled(boolean enabled) {
        if (debug) {
            Log.i(logTag, "enableInEarMonitoring enabled" + enabled);
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Stores the flag in mediaInfo, then turns monitoring on or off and sets its volume to
            // 80 in both cases.
            mediaInfo.setEarMonitoring(enabled);
            rtcEngine.enableInEarMonitoring(enabled);
            rtcEngine.setInEarMonitoringVolume(80);
        }
        return 0;
    }

    /**
     * @param bypassPush 旁路推流标记
     * @param isAudience 为 true 时重建合流用户并更新推流
     * @param uid        合流用户id
     */
    @Override
    public void setRecordingFlags(boolean bypassPush, boolean isAudience, int uid) {
        // Stored for togglePublishStream; when isAudience is true the mix is rebuilt with uid as
        // its only user, and the push is added or removed according to mediaInfo.getBypassPush(),
        // not this parameter.
        this.bypassPush = bypassPush;
        if (isAudience) {
            if (bypassPush) {
                transcodingUsers.clear();
                addTranscodingUser(uid);
                togglePublishStream(mediaInfo.getBypassPush());
            } else {
                transcodingUsers.clear();
                addTranscodingUser(uid);
                togglePublishStream(mediaInfo.getBypassPush());
            }
        }
    }

    @Override
    public int removeListener(AudioEventListener l) {
        // Always returns 1; an absent listener is ignored.
        if (listeners.contains(l)) {
            listeners.remove(l);
        }
        return 1;
    }

    @Override
    public int removeListeners(List<com.quatatec.mediaEngine.AudioEventListener> listener) {
        // Removes nothing unless every given listener is registered: with only a registered and
        // [a, b] passed, a stays. A null list throws in containsAll.
        if (listeners.containsAll(listener)) {
            listeners.removeAll(listener);
        }
        return 1;
    }

    /**
     * 开始跨频道媒体流转发
     */
    @Override
    public void joinChannelWithOptions(String mSrcChannelName, String mSrcToken, int mSrcUid, String mDestChannelName, String mDestToken, int mDestUid) {
        // Stopping any running relay first lets the new configuration replace it; the destination
        // is keyed by its own channel name, and the SDK result is only logged.
        rtcEngine.stopChannelMediaRelay();
        ChannelMediaInfo mSrcChannelMediaInfo = new ChannelMediaInfo(mSrcChannelName, mSrcToken, mSrcUid);
        ChannelMediaRelayConfiguration channelMediaRelayConfiguration = new ChannelMediaRelayConfiguration();
        channelMediaRelayConfiguration.setSrcChannelInfo(mSrcChannelMediaInfo);
        ChannelMediaInfo mDestChannelMediaInfo = new ChannelMediaInfo(mDestChannelName, mDestToken, mDestUid);
        channelMediaRelayConfiguration.setDestChannelInfo(mDestChannelMediaInfo.channelName, mDestChannelMediaInfo);
        int relayResult = rtcEngine.startChannelMediaRelay(channelMediaRelayConfiguration);
        Log.i("testStartChannelReplay", relayResult + "");
    }

    /**
     * 清空合流用户，离开当前频道并加入指定频道
     *
     * @param channelId 要加入的频道号
     */
    @Override
    public void setLogFile(String channelId) {
        // Unlike setAudioPath, this turns bypassPush off and empties the mix users before
        // switching channels.
        bypassPush = false;
        transcodingUsers.clear();
        rtcEngine.removePublishStreamUrl(mediaInfo.getMPushUrl());
        rtcEngine.leaveChannel();
        int uid = 0;
        if (mediaInfo.getMRoomMode() == 1) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        } else if (mediaInfo.getMClientRole() == Constants.CLIENT_ROLE_BROADCASTER) {
            uid = Integer.parseInt(mediaInfo.getMLiveUid());
        }
        rtcEngine.joinChannel(null, channelId, "OpenVCall", uid);
    }

    @Override
    public void setSpatialPosition(double pitch, int reverb0, int reverb1, int reverb2, int reverb3, int reverb4, int[] equalization) {
        rtcEngine.setLocalVoicePitch(pitch);
        // equalization needs at least 10 entries, one per band index 0 to 9, or indexing throws;
        // the five reverb values go to keys 0 to 4 in order.
        for (int i = 0; i < 10; i++) {
            rtcEngine.setLocalVoiceEqualization(i, equalization[i]);
        }
        rtcEngine.setLocalVoiceReverb(0, reverb0);
        rtcEngine.setLocalVoiceReverb(1, reverb1);
        rtcEngine.setLocalVoiceReverb(2, reverb2);
        rtcEngine.setLocalVoiceReverb(3, reverb3);
        rtcEngine.setLocalVoiceReverb(4, reverb4);
    }

    @Override
    public int getPlaybackVolume() {
        if (debug) {
            Log.i(logTag, "resume");
        }

        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Undoes pause: play state 0 and remote audio unmuted.
            mediaInfo.setPlaying(0);
            rtcEngine.muteAllRemoteAudioStreams(false);
        }
        return 0;
    }

    @Override
    public int setEffectEnabled(int uid, boolean mute) {
        if (debug) {
            Log.i(logTag, "muteRemoteAudioStream");
        }
        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.muteRemoteAudioStream(uid, mute);
        }
        return 0;
    }

    @Override
    public int setParameter(@NotNull String filePath, int uid) {
        if (debug) {
            Log.i(logTag, "startAudioMixing");
        }
        if (isEngineUnavailable()) {
            return -1;
        } else {
            // Mixing starts in any case, but path and status 1 are recorded only when mediaInfo
            // has a music info object.
            rtcEngine.startAudioMixing(filePath, false, false, 1);
            MediaMusicInfo mediaMusicInfo = mediaInfo.getMediaMusicInfo();
            if (mediaMusicInfo != null) {
                mediaMusicInfo.setPath(filePath);
                mediaMusicInfo.setPlayStatus(1);
            }
            return 0;
        }
    }

    @Override
    public int setVolume(int volume) {
        if (debug) {
            Log.i(logTag, "setInEarMonitoringVolume volume" + volume);
        }
        if (isEngineUnavailable()) {
            return -1;
        } else {
            rtcEngine.setInEarMonitoringVolume(80);
        }
        return 0;
    }

    @Override
    public int joinChannel(int soundId, @NotNull String resUrl) {
        if (debug) {
            Log.i(logTag, "playEffect resUrl" + resUrl);
        }
        // Delegates to playEffect, which stops other effects before playing this one.
        return playEffect(soundId, resUrl, 0, 1.0, 0.0, 100.0, true);
    }

    @Override
    public int stop() {
        // Does nothing and always reports 0.
        return 0;
    }

    @Override
    public int addListener(AudioEventListener l) {
        // Returns 1 whether or not l was already present.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
        return 1;
    }

    @Override
    public int addListeners(List<com.quatatec.mediaEngine.AudioEventListener> listener) {
        // A null list is ignored; duplicates, including repeats inside the given list, are added
        // once.
        if (listener != null) {
            for (com.quatatec.mediaEngine.AudioEventListener listener1 : listener) {
                if (!listeners.contains(listener1)) {
                    listeners.add(listener1);
                }
            }
        }
        return 1;
    }

}
