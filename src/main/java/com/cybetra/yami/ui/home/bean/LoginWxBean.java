package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * The WeChat profile a WeChat login hands back.
 */
public class LoginWxBean implements Serializable {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
