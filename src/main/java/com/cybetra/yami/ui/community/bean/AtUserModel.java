/*
 * Data holder pairing a customer id with a nickname, both kept as plain strings.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * description: 动态关联用户model
 */
public class AtUserModel extends BaseBean {
    public String customerId;
    public String nickName;
}
