/*
 * Data holder tying a room id and a room app id to a colorCoding string.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GradientBean extends BaseBean {

    public String roomId;
    public String roomAppId;
    public String colorCoding;

}
