package com.cybetra.yami.ui.live.model;

/**
 * A tail light (lantern) a user wears: its picture and its animated sample.
 */
public class TailLightVO {

    private String turl;

    private String sampleUrl;

    public String getTurl() {
        return turl;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }
}
