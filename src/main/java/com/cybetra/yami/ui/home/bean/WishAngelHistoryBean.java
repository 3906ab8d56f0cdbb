/*
 * Public progress value, a finish time String and an int successful flag.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class WishAngelHistoryBean extends BaseBean {

    public int progressValue;
    public String periodsFinishTime;
    public int successful;
}
