/*
 * Record of a naming relation: partner nickname, partner id and expiry time, all strings set once
 * in the constructor with no setters. The expiry stays as text and is not parsed here.
 */
package com.quatatec.lib_component_common.im;

import java.io.Serializable;

/**
 * @Description: 命名关系 (冠名昵称与到期时间)
 */
public class NamingRelationBean implements Serializable {

    private String namingPartnerName;//冠名昵称
    private String namingPartnerId;
    private String expireTime;//到期时间

    public NamingRelationBean(String namingPartnerName, String namingPartnerId, String expireTime) {
        this.namingPartnerName = namingPartnerName;
        this.namingPartnerId = namingPartnerId;
        this.expireTime = expireTime;
    }

    public String getNamingPartnerName() {
        return namingPartnerName;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
