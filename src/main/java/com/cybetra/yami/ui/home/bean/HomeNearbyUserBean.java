/*
 * Describes one person in the nearby-people list, with profile fields, distance grouping and
 * recent articles. itemType picks the row kind in a multi-type list: TYPE_CONTENT by default, or
 * TYPE_HEAD. getDistanceDes turns distance into a short label once and caches it.
 */
package com.cybetra.yami.ui.home.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybetra.yami.common.base.BaseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 附近的人
 */
public class HomeNearbyUserBean extends BaseBean implements MultiItemEntity {

    /**
     * customerId : xx
     * distance :  距离离（米）
     * sex : 0:女，1:男
     * signName : {"title":"既得瑟又真诚","color":1}
     * starSign : 萌羊家族
     * activeTime : 时间戳
     * age : 21
     * where :  1：热门在线，2：用户所在城市，3：5km以内，10km以内，15km以内，20km以外
     * friendInfo : 共同好友:XX、XX、XX
     * whereName : 热门在线
     * birthStar : 双子座
     * articles : []
     * articleCount : 4
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_HEAD = 1;

    public String customerId;
    public String headPortraitUrl;
    public double distance;
    public String sex;
    public String signName;
    public String starSign;
    public long activeTime;
    public int age;
    public int where;
    public String friendInfo;
    public String whereName;
    public String birthStar;
    public String articleCount;
    public String nickName;
    public List<String> signList;
    public List<ArticleVideo> articles;
    public String headFrameUrl;//头像框url
    public int identityStatus;//实名认证状态 0未开启认证，1已通过，2未通过，3提交资料，待审核
    /**
     * 是否在线，0离线，1在线
     */
    public int onlineStatus;
    private String mDistanceDes;
    public int itemType = 0;

    /**
     * Treats distance as kilometres. Below 1 it prints whole metres, so 0.5 gives 500m. From 1 up
     * it cuts to one decimal, so 1.75 gives 1.7km.
     */
    public String getDistanceDes() {
        // The label is built on the first call and reused after that, so a later change to
        // distance does not show.
        if (TextUtils.isEmpty(mDistanceDes)) {
            if (distance < 1d) {
                mDistanceDes = ((int) (distance * 1000)) + "m";
            } else {
                // ROUND_DOWN truncates rather than rounds, and the value passes through
                // floatValue, so 1.0 prints as 1.0km.
                BigDecimal bd = new BigDecimal(distance);
                mDistanceDes = bd.setScale(1, BigDecimal.ROUND_DOWN).floatValue() + "km";
            }
        }
        return mDistanceDes;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
