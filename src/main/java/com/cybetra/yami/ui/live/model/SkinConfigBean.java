/*
 * Holds a status and a list of id and name entries, where a red flag of 0 shows a red dot.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class SkinConfigBean extends BaseBean {

    public int status;

    public List<ConfigBean> typeList;

    public static class ConfigBean{
        // red: 是否显示红点 0:是 1:否
        public String id;
        public String name;
        public int red;
    }

}
