/*
 * Holds one page of CrystalGiftListBean entries together with the currentPage number they belong
 * to.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CrystalGiftBean extends BaseBean {

    public int currentPage;
    public List<CrystalGiftListBean> list;
}
