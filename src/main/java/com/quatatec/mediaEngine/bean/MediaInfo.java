/*
 * A mutable holder for one media-engine room session. It keeps the app and room ids, engine type,
 * client role, room mode and user ids. It also holds push and pull URLs, stream, playback and
 * audio flags, the join time and the current accompaniment. Every field has a plain getter and
 * setter with no checks, so an unset String reads null, a number 0 and a boolean false.
 */
package com.quatatec.mediaEngine.bean;

import android.content.Context;

/**
 * 媒体引擎的房间信息
 */
public class MediaInfo {

    /**
     * Java serialization skips a transient field and restores it as null, so a deserialized copy
     * has no Context until setContext runs again.
     */
    private transient Context context;
    private String appId;
    private boolean debug;
    private String sourcePage;
    private String roomId;
    private int mEngineType;//引擎类型
    private String mAttendedId;
    private String mHeadPortraitUrl;
    /**
     * The default 0 is neither value in the note, so the role is undefined until setMClientRole
     * runs.
     */
    private int mClientRole;//1 主播 2 观众
    private int mRoomMode;//房间模式
    private boolean mInRoom;
    private String mLiveUid;//声网 uid
    private String mLoginUid;
    private String mPushUrl;
    private String mPullUrl;
    private boolean bypassPush;//旁路推流
    /**
     * Zero until setJoinTime runs, so an elapsed time computed before then would count from zero
     * rather than from joining.
     */
    private long joinTime;//进房时间
    /**
     * Null until setMediaMusicInfo runs, so check it before reading its path or status.
     */
    private MediaMusicInfo mediaMusicInfo;
    /**
     * Before anything is set, the default 0 reads as playing under the note's coding.
     */
    private int playing;//1 暂停 0 播放
    /**
     * False until set, so a fresh instance reads as not streaming.
     */
    private boolean openStream;//是否开流
    private int audioVolumeIndication;
    private boolean joinAgroaSuccess;
    private boolean earMonitoring;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getMEngineType() {
        return mEngineType;
    }

    public void setMEngineType(int mEngineType) {
        this.mEngineType = mEngineType;
    }

    public String getMAttendedId() {
        return mAttendedId;
    }

    public void setMAttendedId(String mAttendedId) {
        this.mAttendedId = mAttendedId;
    }

    public String getMHeadPortraitUrl() {
        return mHeadPortraitUrl;
    }

    public void setMHeadPortraitUrl(String mHeadPortraitUrl) {
        this.mHeadPortraitUrl = mHeadPortraitUrl;
    }

    public int getMClientRole() {
        return mClientRole;
    }

    public void setMClientRole(int mClientRole) {
        this.mClientRole = mClientRole;
    }

    public int getMRoomMode() {
        return mRoomMode;
    }

    public void setMRoomMode(int mRoomMode) {
        this.mRoomMode = mRoomMode;
    }

    /**
     * Boolean accessors here mix prefixes: this one, getBypassPush, getJoinAgroaSuccess,
     * getEarMonitoring and getCameraTorchOn use get, while isDebug and isOpenStream use is.
     */
    public boolean getMInRoom() {
        return mInRoom;
    }

    public void setMInRoom(boolean mInRoom) {
        this.mInRoom = mInRoom;
    }

    public String getMLiveUid() {
        return mLiveUid;
    }

    public void setMLiveUid(String mLiveUid) {
        this.mLiveUid = mLiveUid;
    }

    public String getMLoginUid() {
        return mLoginUid;
    }

    public void setMLoginUid(String mLoginUid) {
        this.mLoginUid = mLoginUid;
    }

    public String getMPushUrl() {
        return mPushUrl;
    }

    public void setMPushUrl(String mPushUrl) {
        this.mPushUrl = mPushUrl;
    }

    public String getMPullUrl() {
        return mPullUrl;
    }

    public void setMPullUrl(String mPullUrl) {
        this.mPullUrl = mPullUrl;
    }

    public boolean getBypassPush() {
        return bypassPush;
    }

    public void setBypassPush(boolean bypassPush) {
        this.bypassPush = bypassPush;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * Returns the same object that was set, not a copy, so changes made through it show here too.
     */
    public MediaMusicInfo getMediaMusicInfo() {
        return mediaMusicInfo;
    }

    public void setMediaMusicInfo(MediaMusicInfo mediaMusicInfo) {
        this.mediaMusicInfo = mediaMusicInfo;
    }

    /**
     * Despite the is prefix this returns the raw int. Per the field's note, 0 means playing and 1
     * means paused.
     */
    public int isPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    public boolean isOpenStream() {
        return openStream;
    }

    public void setOpenStream(boolean openStream) {
        this.openStream = openStream;
    }

    public int getAudioVolumeIndication() {
        return audioVolumeIndication;
    }

    public void setAudioVolumeIndication(int audioVolumeIndication) {
        this.audioVolumeIndication = audioVolumeIndication;
    }

    public boolean getJoinAgroaSuccess() {
        return joinAgroaSuccess;
    }

    public void setJoinAgroaSuccess(boolean joinAgroaSuccess) {
        this.joinAgroaSuccess = joinAgroaSuccess;
    }

    public boolean getEarMonitoring() {
        return earMonitoring;
    }

    public void setEarMonitoring(boolean earMonitoring) {
        this.earMonitoring = earMonitoring;
    }

    /**
     * The video room's flash light (MediaEngine.setCameraTorchOn).
     */
    private boolean cameraTorchOn;

    /**
     * Defaults to false. It only records the torch state and switches nothing by itself.
     */
    public boolean getCameraTorchOn() {
        return cameraTorchOn;
    }

    public void setCameraTorchOn(boolean cameraTorchOn) {
        this.cameraTorchOn = cameraTorchOn;
    }
}
