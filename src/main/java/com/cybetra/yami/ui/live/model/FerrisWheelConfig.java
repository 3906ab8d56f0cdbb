/*
 * Ferris wheel gameplay config: a gameplay code and the list of switches for each wheel type.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;

public class FerrisWheelConfig extends BaseBean {
    public String gameplayCode;//玩法编码
    /**
     * Declared as ArrayList, and its elements are Parcelable, so the list can be put into a Bundle
     * or Intent.
     */
    public ArrayList<FerrisWheelSwitchListBean> switchList;
}
