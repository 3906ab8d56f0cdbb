/*
 * Plain holder for a show state, volume text, copywriting and banner strings; it does not extend
 * BaseBean.
 */
package com.cybetra.yami.ui.live.model;

import java.util.List;

public class LiveVoiceNumberBean {
    public int showState;
    public String volume;
    public String copywriting;
    public List<String> bannerStr;
}
