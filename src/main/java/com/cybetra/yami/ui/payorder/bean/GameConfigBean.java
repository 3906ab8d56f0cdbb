/*
 * Six String settings on top of BaseBean, including homePageName and homePageSwitch.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GameConfigBean extends BaseBean {
    public String activityBannerSwitcher;
    public String createSwatch;
    public String dynamicsHomeSwitcher;
    public String gameTabSwatch;
    public String homePageName;
    public String homePageSwitch;
}
