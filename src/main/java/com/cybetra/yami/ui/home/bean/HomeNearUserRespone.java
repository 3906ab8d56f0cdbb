/*
 * Wraps a list of HomeNearUserBean users with a request id, a request time and a list of strings
 * under contact50.
 */
package com.cybetra.yami.ui.home.bean;

import java.util.List;

public class HomeNearUserRespone {

    public String randid;
    public List<String> contact50;
    public String reqTime;
    public List<HomeNearUserBean> users;
}
