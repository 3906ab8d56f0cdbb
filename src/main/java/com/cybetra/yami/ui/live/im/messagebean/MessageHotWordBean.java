/*
 * Carries a refreshed hot-word list together with an app version, both private with plain
 * accessors.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;

import java.util.List;

/**
 * 刷新热词
 */
public class MessageHotWordBean extends BaseBean {

    private String appVersion;
    /**
     * Stays null until it is set, so a reader should check for null before iterating.
     */
    private List<LiveHotWordsBean> hotWordList;

    public String getAppVersion() {
        return appVersion;
    }

    public List<LiveHotWordsBean> getHotWordList() {
        return hotWordList;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setHotWordList(List<LiveHotWordsBean> hotWordList) {
        this.hotWordList = hotWordList;
    }
}
