package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class UserEditInfo extends BaseBean {

    // 认证状态 1：提交审核2：审核中 3：审核失败 4：审核通过
    public int checkState;
    // 图片地址
    public String url;
    // 头像地址
    public String headPortraitUrl = "";
    // 头像框地址
    public String headFrameUrl = "";
    // 照片/语音id
    public String imgId;
    // 照片/视频宽长比 大于1为长图 否则为宽图
    public String imgProportion;

    public long birthday;
    /**
     * 昵称
     */
    public String nickName;

    public String signName;
    /**
     * 地址 str
     */
    public String location;
    /**
     * 地图编码
     */
    public String regionCode;
    /**
     * 省份
     */
    public String provinceAreaCode;
    /**
     * 城市
     */
    public String cityAreaCode;
    /**
     * 性别
     */
    public int sex;
    /**
     * 真人标志 0未认证 1已认证
     */
    public int vStatus = 0;

    /**
     * 性别能否修改
     */
    public boolean modifySex;


    /**
     * 认证状态 0 未认证 1 认证中 2 已认证 3 认证失败
     */
    public int identityStatus;

    /**
     * Parses imgProportion. Null or non-numeric text logs a stack trace and yields 0. Example:
     * "1.5" gives 1.5f, above 1, so a long image; 0 falls on the wide side.
     */
    public float getImgProportion() {
        try {
            return Float.valueOf(imgProportion);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 嗨聊副卡
     */
    public ViceCardBean viceCard;

    /**
     * Static nested class, so it can be created without a UserEditInfo. auditStatus is boxed and
     * may be null.
     */
    public static class ViceCardBean {
        /**
         * 审核状态 0 未认证 1 待审核 2 已认证 3 认证失败
         */
        public Integer auditStatus;
        /**
         * 头像url
         */
        public String appearance;
        /**
         * 审核头像url
         */
        public String auditAppearance;
        /**
         * 主键id
         */
        public long id;
        /**
         * 客户id
         */
        public long customerId;
    }
}
