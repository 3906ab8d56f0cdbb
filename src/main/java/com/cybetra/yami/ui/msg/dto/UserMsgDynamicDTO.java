/*
 * Holds one page of dynamic-message data: a load time, a total count and a list that starts empty
 * rather than null.
 */
package com.cybetra.yami.ui.msg.dto;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.msg.bean.UserMsgDynamicBean;

import java.util.ArrayList;
import java.util.List;

public class UserMsgDynamicDTO extends BaseBean {
   public long loadTime;
   public int total;
   public List<UserMsgDynamicBean> cmtMsgvoList= new ArrayList<>();
   
}
