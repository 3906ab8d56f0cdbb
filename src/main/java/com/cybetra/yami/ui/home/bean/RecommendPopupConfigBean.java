package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 *  配置的
 */
public class RecommendPopupConfigBean extends BaseBean {

//    触发浮层间隔
    public  int  triggerInterval;

//    时段配置串
    public String timeSerial;

    //    浮层开关
    public String popupSwitch;



}
