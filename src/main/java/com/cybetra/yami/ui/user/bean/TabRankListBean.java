/*
 * Describes one ranking tab by a title plus type and sort codes kept as strings.
 */
package com.cybetra.yami.ui.user.bean;

public class TabRankListBean {
    public String title;
    public String type;//1时榜2日榜3周榜4月榜5总榜
    public String sort;//1=在线时长榜，2=热度榜
}
