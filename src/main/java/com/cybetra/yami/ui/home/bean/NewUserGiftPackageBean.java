/*
 * Describes the new-user gift popup: whether to show it, the room id when the user is in a room,
 * and the gifts, each with an icon, name, id, count and sort number.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务系统poupup 新人礼包
 */
public class NewUserGiftPackageBean implements Serializable {

    public String roomId;//否是在房间中,如果在房间中，id 不为 null
    public boolean popState;//poupup 是否弹窗
    public List<GiftBean> configList;

    public class GiftBean implements Serializable {
        public String iconUrl;
        public String name;
        public int id;
        public int num;
        public int sortNum;//排序号
    }
}
