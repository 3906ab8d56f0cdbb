/*
 * Carries a signing secret and an emqAuthPassword string from a response to its caller through
 * plain getters and setters, with no checks or conversion.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 获取签名密钥
 */
public class SignSecretModel extends BaseBean {

    private String signSecret;
    private String emqAuthPassword;

    public String getEmqAuthPassword() {
        return emqAuthPassword;
    }

    public String getSignSecret() {
        return signSecret;
    }

    public void setEmqAuthPassword(String emqAuthPassword) {
        this.emqAuthPassword = emqAuthPassword;
    }

    public void setSignSecret(String signSecret) {
        this.signSecret = signSecret;
    }
}
