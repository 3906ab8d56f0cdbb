package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人技能
 */
public class ExpertSkillBean extends BaseBean {
    //技能id
    public String skillId;
    //达人技能id
    public String customerSkillId;
    //客户技能是否可下单
    public String canOrder;
    //达人技能名称
    public String skillName;
    //达人技能排序号
    public String skillOrderNo;
    //达人技能服务单位
    public String serviceUnit;
    //达人技能价格
    public double skillPrice;
    //达人技能声音播放地址
    public String skillVoiceUrl;
    //达人技能声音时长
    public String skillVoiceTime = "0";
    //达人技能声音下载量
    public String skillVolume;
    //是否是最热技能
    public int ifMajor;
    //达人技能背景颜色
    public String skillBackColor;
    //达人技能标题颜色
    public String skillFontColor;
    //达人技能自定义标签
    public List<String> customerLabel = new ArrayList<>();
    //技能图标
    public String icon = "";
}
