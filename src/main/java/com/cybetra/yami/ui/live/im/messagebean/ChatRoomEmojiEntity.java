package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * Extends the IM BaseBean from lib_component_common, not the app's common BaseBean.
 */
public class ChatRoomEmojiEntity  extends BaseBean {
    private String imageUrl;
    private boolean isLarge;
    // Filled from the message JSON: an animated emoji's SVGA, and whether it was already turned
    // into a still image.
    private String svgaUrl;
    private boolean transformFinish;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public boolean isTransformFinish() {
        return transformFinish;
    }

    public void setTransformFinish(boolean transformFinish) {
        this.transformFinish = transformFinish;
    }

    public boolean isLarge() {
        return isLarge;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Named setLarge to pair with isLarge().
     */
    public void setLarge(boolean large) {
        isLarge = large;
    }
}
