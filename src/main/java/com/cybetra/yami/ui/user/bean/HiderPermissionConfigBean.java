package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class HiderPermissionConfigBean extends BaseBean {
    /**
     * Several amounts in one comma-separated string. Split on commas before use.
     */
    public String attention;//关注收集金额（格式为11,12...）
    public int owner;//聊天室主人关注收集资格(1-需购买)(0-免费)
    public int qualified;//收费收集资格(1-需购买)(0-免费)

    public String desc;//tips描述
    public String goodsId;//商品id
    public String goodsName;//商品名
    public String goodsPrice;//商品价格  ¥xx/ 周
}
