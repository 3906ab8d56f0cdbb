/*
 * Serializable wrapper for a game type list and a string status code. The code has only a getter,
 * while data can also be replaced through setData.
 */
package com.cybetra.yami.ui.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏类型列表
 */
public class GameTypeDataResonse implements Serializable {

    public List<GameTypeDataBean> data;
    public String code;

    public String getCode() {
        return code;
    }

    public List<GameTypeDataBean> getData() {
        return data;
    }

    public void setData(List<GameTypeDataBean> data) {
        this.data = data;
    }
}
