/*
 * Holds a position, a room type and a show time as public fields with no logic.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PreUseBean extends BaseBean{

    public int position;
    public int roomType;
    public long showTime;
}
