/*
 * Groups a message page's order list, skill data, window entries and string return code. Every
 * field is public, and all but skillIMVOList also have a getter and setter, so callers may use
 * either.
 */
package com.cybetra.yami.ui.msg.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * 消息订单里的列表数据
 */
public class MessageOrderBean extends BaseBean {

    public List<OrderIMNewVO> orderIMListVOList;

    public List<OrderIMNewVO> getOrderIMListVOList() {
        return orderIMListVOList;
    }

    public void setOrderIMListVOList(List<OrderIMNewVO> orderIMListVOList) {
        this.orderIMListVOList = orderIMListVOList;
    }

    public SkillIMVO skillIMVO;

    public SkillIMVO getSkillIMVO() {
        return skillIMVO;
    }

    public void setSkillIMVO(SkillIMVO skillIMVO) {
        this.skillIMVO = skillIMVO;
    }

    /**
     * Has no accessors, unlike the single skillIMVO above, so it is read only through the public
     * field.
     */
    public List<SkillIMVO> skillIMVOList;

    public List<WindowVOBean> windowVOList;

    public List<WindowVOBean> getWindowVOList() {
        return windowVOList;
    }

    public void setWindowVOList(List<WindowVOBean> windowVOList) {
        this.windowVOList = windowVOList;
    }

    public String retCode;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }



}
