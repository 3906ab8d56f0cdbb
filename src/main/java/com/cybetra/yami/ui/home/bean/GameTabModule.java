package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

//子模块
public class GameTabModule extends BaseBean {
    public String id;
    public boolean newVer;//是否新的版本 (兼容老,老版本接口返回需默认false)
    /**
     * This sortSeq is an int, while GameConfigModule keeps sortSeq as a String.
     */
    public int sortSeq;
    public int compver;//版本号 (0都可以)(1只能新版本才能显示)
    public int itemType;//H5的类型，配置 0;小方块类型 1
    public int location;//子模块标题的位置  如果itemType是0，不需要，如果是1，管子模块的标题放在哪里 0居中，1左，2右
    public String iconUrl;
    public String routeUrl;
    public int bizType;
    public String urlType;
    public String description;//子模块标题名称
}
