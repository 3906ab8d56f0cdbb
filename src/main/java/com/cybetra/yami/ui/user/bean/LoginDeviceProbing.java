package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * Description:    接收登录设备探测
 */
public class LoginDeviceProbing extends BaseBean  {
    public String customerId;
    public String phone;//账号——用来判断主播用户还是普通用户
    /**
     * "0" or "1" held as text, not as an int.
     */
    public String remark;//是否成功登录  0---成功   1---失败
}
