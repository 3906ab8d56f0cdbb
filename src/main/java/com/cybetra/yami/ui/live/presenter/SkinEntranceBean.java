package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * The gift skin types shown as tabs, and the rule text behind the help icon.
 */
public class SkinEntranceBean extends BaseBean {
    public List<SkinType> typeList;
    public String rule;

    public static class SkinType extends BaseBean {
        public int id;
        public String name;
        /** 1 when the tab has something new (red dot). */
        public int red;
    }
}
