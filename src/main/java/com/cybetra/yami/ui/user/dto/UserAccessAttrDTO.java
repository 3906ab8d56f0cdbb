/*
 * BaseBean subclass carrying a UserAccessAttrBean list that starts as an empty ArrayList rather
 * than null.
 */
package com.cybetra.yami.ui.user.dto;

import com.cybetra.yami.common.base.BaseBean;
import com.cybetra.yami.ui.user.bean.UserAccessAttrBean;

import java.util.ArrayList;
import java.util.List;

public class UserAccessAttrDTO extends BaseBean {
    public List<UserAccessAttrBean> list = new ArrayList<>();
}
