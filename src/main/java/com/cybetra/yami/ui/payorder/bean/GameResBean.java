/*
 * A String named android together with an int androidVersion.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GameResBean extends BaseBean {
    public String android;
    public int androidVersion;
}
