package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 达人列表
 */
public class DavListInfoBean extends BaseBean {
    public String nickName;//昵称
    public String coverUrl;//封面
    public String voiceUrl;//音频
    public String skillBackColor;//技能标签颜色
    public String categoryTagUrl;//类目图标
    public String bussTagUrl;//业务标签
    public String skillItemName;//技能名称
    public String skillItemId;//技能id
    public String customerSkillId;//客户技能id
    public String customerId;//客户id
    public String scoreTotal;//评分
    /**
     * voiceTime and price are doubles, while scoreTotal stays a String.
     */
    public double voiceTime;//音频时长
    public double price;//价格
    public String productId;//商品id
    public String unitName;//单位
    public boolean isPlaying;//是否播放中
    public int age;//年龄
    public String sex;//性别
    public String labelLeftColor;//提示文字
    public String labelRightColor;//提示文字
    // 0:不需要，1:需要
    public int onlineState = 0; //是否显示在线状态
    /**
     * Both flags start at 0: no online state, and the unmarked style.
     */
    public int recommendedStatus = 0; // 0,1 标致荐，标记不同类型的颜色，背景色，相同的边框色
    public String icon;//技能图标
    public String signName;//签名
    public List<LabelBean> rightTopLabels;//右上角标签
    public String serviceNum;//服务人数
    public String orderTotal;//接单总数
}
