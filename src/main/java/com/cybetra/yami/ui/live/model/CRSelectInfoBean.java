/*
 * Public int and long fields that pair a customer's own mic and seat numbers with those of the
 * customer they chose, plus a choose state and sex.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class CRSelectInfoBean extends BaseBean {

    public long chooseCustomerId;

    public long customerId;

    public int chooseMicNo;
    public int chooseSeatNo;
    public int chooseState;

    public int micNo;
    public int seatNo;

    public int sex;
}
