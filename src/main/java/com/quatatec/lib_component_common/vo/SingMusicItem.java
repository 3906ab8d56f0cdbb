/*
 * Holds one entry of a song list, each value read and written through plain accessors. Every
 * value, duration and start time included, is a String, so callers convert before timing anything.
 * The lyrics setter and getter pass the same array reference, so editing the returned array
 * changes the item.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

public class SingMusicItem implements Serializable {

    private String index;//列表的序号
    private String singer;//歌手
    private String songName;//歌名
    private String url;//歌曲地址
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLyrics(String[] lyrics) {
        this.lyrics = lyrics;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setStartMills(String startMills) {
        this.startMills = startMills;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
