/*
 * Notice about the remaining super-horn count, with banner avatars, display text, a show state, a
 * flag string in volume and a timestamp.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

import java.util.List;

/** 超级喇叭数量通知
 */
public class MessageVoiceNumberBean extends BaseBean {

    /**
     * 头像
     */
    public List<String> bannerStr;

    /**
     * 剩余喇叭数量
     */
    public String copywriting;

    /**
     * 喇叭数量展示状态 2有数量 1没有数量
     */
    public int showState;

    /**
     * 0=不闪烁,1=闪烁
     */
    public String volume;

    /**
     * Unlike the other four fields, timestamp has no getter or setter and is reached only as a
     * public field.
     */
    public long timestamp;



    /**
     * These accessors wrap the same public fields, so reading a field directly gives the same
     * value as its getter.
     */
    public List<String> getBannerStr() {
        return bannerStr;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public int getShowState() {
        return showState;
    }

    public String getVolume() {
        return volume;
    }

    public void setBannerStr(List<String> bannerStr) {
        this.bannerStr = bannerStr;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
