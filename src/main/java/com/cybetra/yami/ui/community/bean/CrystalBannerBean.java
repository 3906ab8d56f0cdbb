/*
 * Wraps a list of CrystalBannerListBean entries as one public-field data holder.
 */
package com.cybetra.yami.ui.community.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class CrystalBannerBean extends BaseBean {

    public List<CrystalBannerListBean> list;
}
