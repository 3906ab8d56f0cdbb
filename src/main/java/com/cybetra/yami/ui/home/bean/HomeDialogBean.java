package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HomeDialogBean extends BaseBean {
    public String headPortraitUrl;//字符串	昨日首席小编图标
    public String sourceUrl;//字符串	昨日首席小编网页url连接
    /**
     * Defaults to false, so there is no popup unless set true.
     */
    public boolean showWindow;//布尔	是否弹窗
}
