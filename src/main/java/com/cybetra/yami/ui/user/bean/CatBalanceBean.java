/*
 * Holds the balance as a long, readable through its getter only.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Cat-coin balance.
 */
public class CatBalanceBean extends BaseBean {
    private long balance;

    public long getBalance() {
        return balance;
    }
}
