/*
 * Ad entry with a title, a remote image URL or local image resource id, a link URL and a display
 * time.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveAdvertisingBean extends BaseBean {
    public long id;
    public String adTitle;
    public String imgUrl;
    public int imgRes;
    public String linkUrl;
    /**
     * Read it through getKeepSecond to get the 3-second fallback; reading the public field
     * directly skips that fallback.
     */
    public double keepSecond;

    //停留时间未设置或为 0 时，默认 3s
    public double getKeepSecond() {
        // The exact comparison with 0 sends 0.0 and -0.0 to 3, while any nonzero value passes
        // through, even a negative or tiny one.
        if (keepSecond==0) {
            return 3D;
        }
        return keepSecond;
    }

    public void setKeepSecond(double keepSecond) {
        this.keepSecond = keepSecond;
    }
}
