/*
 * Groups a list of SkinListBean entries with a total, the overall rule text and a skin icon.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SkinBean extends BaseBean {

    public int total;

    public String skinRateContent;     //皮肤活动总体规则

    public String skinIconUrl;        //皮肤图标

    public List<SkinListBean> skins;

}
