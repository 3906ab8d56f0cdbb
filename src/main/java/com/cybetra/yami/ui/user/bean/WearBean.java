/*
 * Records whether an item is worn as an int flag plus a long wear time.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class WearBean extends BaseBean {
    public int wear;//是否佩戴：1=是，0=否
    public long wearTime;//佩戴时间，默认0
}
