/*
 * Holds one ranking row of the egg or flower game: a user's avatar, name and customer id, with the
 * prizes that user won. The constructor sets all four values, and the class only reads them back
 * after that.
 */
package com.cybetra.yami.ui.live.model;

import java.util.List;

/**
 * A row of the egg (or flower) ranking: the user and the prizes they got.
 */
public class EggUserBean {

    private String headUrl;

    private String userName;

    private String userCustomerId;

    /**
     * Each EggBean is one prize picture with its count. The list is kept as the same reference the
     * constructor was given.
     */
    private List<EggBean> outPutUserInfoList;

    public EggUserBean(String headUrl, String userName, String userCustomerId, List<EggBean> outPutUserInfoList) {
        this.headUrl = headUrl;
        this.userName = userName;
        this.userCustomerId = userCustomerId;
        this.outPutUserInfoList = outPutUserInfoList;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserCustomerId() {
        return userCustomerId;
    }

    public List<EggBean> getOutPutUserInfoList() {
        return outPutUserInfoList;
    }
}
