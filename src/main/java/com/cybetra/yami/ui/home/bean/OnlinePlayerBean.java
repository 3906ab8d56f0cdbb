package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class OnlinePlayerBean extends BaseBean {

    /**
     * sex : 1==男 0=女
     * nickName : 高富帅 //昵称	string
     * age     : 34         //年龄	int
     *  identityStatus :  0 未实名 1 实名
     *   inRoomType:  0不在房间  1在房间
     */

    public String customerId;

    public String headPortraitUrl;
    /**
     * sex is text here: "1" for male, "0" for female, per the notes above.
     */
    public String sex;
    public String signName;
    public String nickName;
    public int age;

    public String starSign;//	string	星座
    public List<String> articles;//	array	最新更新的图片或者文字
    public List<ArticleVideo> articleVideo; //  文章类型返回  text，  视频：video  图片：pic
    public int gaming;//	int  非0  游戏类型 ：0：匹配游戏, 1：放置游戏
    public int identityStatus;////实名认证状态 int  0未开启认证，1已通过，2未通过，3提交资料，待审核
    public int inRoomType;//是否在房间中,0否 ，1是
    /**
     * seqid comes from the data; timestamp below is this object's creation time in milliseconds.
     */
    public long seqid;//时间戳
   //用于    操作是否隐身
    public long timestamp = System.currentTimeMillis();

}
