package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * One page of gifts with their skins.
 */
public class SkinData extends BaseBean {
    public List<SkinGiftBean> list;
}
