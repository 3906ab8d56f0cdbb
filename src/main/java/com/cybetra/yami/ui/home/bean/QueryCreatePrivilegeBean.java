/*
 * Holds two room counts as strings, so readers must parse them before doing arithmetic.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class QueryCreatePrivilegeBean extends BaseBean {

    public String roomDefaultSum;
    public String roomJoinSum;
}
