/*
 * A plain holder of an accompaniment's file path and a play status int, with unchecked accessors.
 * path reads null and playStatus 0 until set.
 */
package com.quatatec.mediaEngine.bean;

/**
 * 伴奏信息
 */
public class MediaMusicInfo {

    private String path;//伴奏文件路径
    private int playStatus;//播放状态

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
