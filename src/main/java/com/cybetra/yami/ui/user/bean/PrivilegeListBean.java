/*
 * Holds one privilege's icon, title, subtitle and locked or unlocked state.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class PrivilegeListBean extends BaseBean {
    public String icon;
    public String title;
    public String subtitle;
    public int state;   /*0未解锁  1已解锁*/
}
