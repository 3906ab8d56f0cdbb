/*
 * Holds one audio entry; the constructor fills only the name and the icon resource, so id and
 * audioLength start at 0 and the URL fields at null.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class AudioInfoBean extends BaseBean {

    public int id;
    public String audioName;
    public String audioUrl;
    public int iconRes;
    public int audioLength;
    public String redIconUrl;
    public String whiteIconUrl;

    public AudioInfoBean(String audioName, int iconRes) {
        this.audioName = audioName;
        this.iconRes = iconRes;
    }
}
