/*
 * Holds a titled home entry with background and route URLs, a show flag, a count and a nested
 * DataBean.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HomeInfoBean extends BaseBean {

    public String title;
    public String bgUrl;
    public String routeUrl;
    public int show;
    public DataBean data;
    public int num;

    /**
     * An inner, not static, class, so creating one directly needs an enclosing HomeInfoBean
     * instance.
     */
    public class DataBean extends BaseBean{

        public String headPortraitUrl;
        public String nickname;
        public String roomType;
    }
}
