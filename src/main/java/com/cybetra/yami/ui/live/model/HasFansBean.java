/*
 * Holds whether a medal exists, plus the medal image URL and name.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class HasFansBean extends BaseBean {
    public boolean hasMedal;
    public String fansMedalUrl;
    public String anchorMedalName;
}
