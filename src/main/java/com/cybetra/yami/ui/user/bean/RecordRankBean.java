package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class RecordRankBean extends BaseBean {
    public String staticIcon; //礼物图片
    public String giftName;//"礼物名称
    public int obtainNum;
    public int ferrisWheelType;//6:30天 7：25天 8：20天 （对应礼物id） 默认爱心
    public String obtainTime;
}
