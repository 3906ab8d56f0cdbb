/*
 * Carries a song's singer and title, a start flag, and captured audio bytes in a byte stream,
 * together with the sample-rate and channel values needed to read them. It has only plain getters
 * and setters; no field is checked against or derived from another.
 */
package com.quatatec.lib_component_sing.vo;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class SingSongAcrBean implements Serializable {

    private boolean isStart;

    private String singer;

    private String songName;

    /**
     * Audio bytes held in memory; the getter hands back this same stream, so a caller that writes
     * to it changes the bean's data.
     */
    private ByteArrayOutputStream samples;

    private int sampleRate;

    private int samplesPerSec;

    /**
     * Channel count for the samples, kept alongside the two rate values.
     */
    private int nChannels;

    public int getSampleRate() {
        return sampleRate;
    }

    public ByteArrayOutputStream getSamples() {
        return samples;
    }

    public int getSamplesPerSec() {
        return samplesPerSec;
    }

    public String getSinger() {
        return singer;
    }

    public String getSongName() {
        return songName;
    }

    public int getnChannels() {
        return nChannels;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSamples(ByteArrayOutputStream samples) {
        this.samples = samples;
    }

    public void setSamplesPerSec(int samplesPerSec) {
        this.samplesPerSec = samplesPerSec;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setnChannels(int nChannels) {
        this.nChannels = nChannels;
    }
}
