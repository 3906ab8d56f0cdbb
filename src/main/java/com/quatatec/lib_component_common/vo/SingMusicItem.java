package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

public class SingMusicItem implements Serializable {

    /**
     * index, duration and startMills are text, not numbers. Parse them before sorting or timing,
     * and handle null when unset.
     */
    private String index;//列表的序号
    private String singer;//歌手
    private String songName;//歌名
    private String url;//歌曲地址
    /**
     * The array is stored and returned without copying, so changes made through either side are
     * shared.
     */
    private String[] lyrics;//歌词
    private String duration;//播放时长
    private String startMills;//播放开始的时刻

    public String getDuration() {
        return this.duration;
    }

    public String getIndex() {
        return this.index;
    }

    public String[] getLyrics() {
        return this.lyrics;
    }

    public String getSinger() {
        return this.singer;
    }

    public String getSongName() {
        return this.songName;
    }

    public String getStartMills() {
        return this.startMills;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setIndex(String str) {
        this.index = str;
    }

    public void setLyrics(String[] strArr) {
        this.lyrics = strArr;
    }

    public void setSinger(String str) {
        this.singer = str;
    }

    public void setSongName(String str) {
        this.songName = str;
    }

    public void setStartMills(String str) {
        this.startMills = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

}
