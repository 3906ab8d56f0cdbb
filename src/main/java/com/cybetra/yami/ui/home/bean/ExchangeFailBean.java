/*
 * Carries a failure code and message, both set through the constructor and left public for callers
 * to read.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class ExchangeFailBean extends BaseBean {

    public ExchangeFailBean(int code,String message) {
        this.code = code;
        this.message = message;
    }

    public int code;
    public String message;
}
