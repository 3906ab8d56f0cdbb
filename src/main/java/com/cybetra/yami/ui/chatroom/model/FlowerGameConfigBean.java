/*
 * Holds a flower game's configuration: two gift pools of PoolGiftBean, a rules HTML string and a
 * list of EggConfigBean bonus-pool entries. All four fields are private and start null, and
 * callers reach them through the getters.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.live.model.EggConfigBean;

import java.util.ArrayList;
import java.util.List;

public class FlowerGameConfigBean extends BaseBean {

    /**
     * 普通池
     */
    private List<PoolGiftBean> normalConfig;
    /**
     * 变身池
     */
    private List<PoolGiftBean> transConfig;
    /**
     * 规则 html
     */
    private String howToPlay;

    /**
     * Declared as ArrayList rather than List, so getBonusConfig returns an ArrayList that callers
     * can use as such.
     */
    private ArrayList<EggConfigBean> bonusConfig;//奖池信息

    public ArrayList<EggConfigBean> getBonusConfig() {
        return bonusConfig;
    }

    public String getHowToPlay() {
        return howToPlay;
    }

    public List<PoolGiftBean> getNormalConfig() {
        return normalConfig;
    }

    public List<PoolGiftBean> getTransConfig() {
        return transConfig;
    }

    public void setHowToPlay(String howToPlay) {
        this.howToPlay = howToPlay;
    }

    public void setNormalConfig(List<PoolGiftBean> normalConfig) {
        this.normalConfig = normalConfig;
    }

    public void setTransConfig(List<PoolGiftBean> transConfig) {
        this.transConfig = transConfig;
    }
}
