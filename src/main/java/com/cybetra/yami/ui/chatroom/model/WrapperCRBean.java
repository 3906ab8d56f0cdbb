package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 类    名：WrapperCRBean
 * 功    能：包裹的自建房类
 */
public class WrapperCRBean extends BaseBean {
    /**
     * code is a String despite its int32 note, so parse it before any numeric comparison.
     */
    public String code; //String($int32), CR类型码
    public CRBean crBean; //Object, CR类型Bean
    public String msg; //String, 提醒语
}
