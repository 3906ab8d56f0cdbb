package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class GiftListBean extends BaseBean {
    public String giftBaseNo;
    public String giftName;
    public String categoryNo;
    public String categoryName;

    public String dynamicIcon;
    public String tipTitle;
    public String tipContent;
    public String luckiestGiftIcon;
    public StarNamedTip starNamedTip;
    public int animateFlag;
    public String animateUrl;
    public int propsNum;
    public int hitKeepTime;
    public int bannerFlag;
    /**
     * These are Integer, unlike the other numeric fields, so they can be null. Unboxing a null
     * throws NullPointerException.
     */
    public Integer nobleLimitLevel;
    public Integer nobleFlag;
    public String nobleLimitName;
    public int pmdFlag;
    public String pmdBackUrl;
    public String invalidDateStr;
    public int width;
    public int height;
    public int showType;
    public int pmdKeepTime;
    public int giftFeature;


    public List<GiftBannerLimitListBean> giftBannerLimitList;
    public List<GiftLabelListBean> giftLabelList;
    public List<GiftAssembleListBean> giftAssembleList;


    public int hitHeadFlag;
    public int hitHeadKeepTime;

    public int hitFlag;
    public String staticIcon;

    public int loveValue;
    /**
     * giftPrice is a String, while totalAmounts is a long.
     */
    public String giftPrice;
    public long totalAmounts;
    public int boxGiftFlag;  //0不是宝箱礼物，1宝箱礼物
    public int assembleFlag;
    public String actvtContent;
    public String actvtUrl;
    public String bannerWord;
    public List<GiftListRewardDetailsBean> rewardDetails;
    public List<LuckBoxBean> boxTopN;
    public List<SkinListBean> skins;
    /** id of the skin in use, one of skins. */
    public int myNowUseSkin;

    /**
     * This is the only accessor. The other fields are read directly.
     */
    public String getCategoryName() {
        return categoryName;
    }

    public void setMyNowUseSkin(int skinId) {
        this.myNowUseSkin = skinId;
    }

    /**
     * The skin in use, or null when the gift has none of its skins in use.
     */
    public SkinListBean findMyNowUseGiftSkin() {
        if (skins != null) {
            for (SkinListBean skin : skins) {
                if (skin.id == myNowUseSkin) {
                    return skin;
                }
            }
        }
        return null;
    }

    /**
     * The level icon of the skin in use, or null.
     */
    public String giftLevelIcon() {
        SkinListBean skin = findMyNowUseGiftSkin();
        return skin == null ? null : skin.icon;
    }

    /** As a wish's award (AnchorWishEditDialogFragment.applyAward): 1 fish fins, 2 a dress, 3 a gift. */
    public int type;

    /** The dress's kind, for a dress award. */
    public int dressType;

    /** The skin tabs and rule the gift panel binds to each gift (bindSkinConfig). */
    public transient com.cybetra.yami.ui.live.presenter.SkinEntranceBean skinConfig;

    public void bindSkinConfig(com.cybetra.yami.ui.live.presenter.SkinEntranceBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    /** Whether the gift has skins (levels) at all. */
    public boolean checkHasGiftSkinConfig() {
        return skins != null && !skins.isEmpty();
    }

    /** The user's own skin record of this gift: its skin in use becomes the one shown. */
    public void bindMySkin(MySkinListBean mySkin) {
        if (mySkin != null) {
            setMyNowUseSkin(mySkin.useSkinId);
        }
    }

    /** The level tip shows for a gift whose skin in use has a level icon. */
    public boolean isShowLevelDescView() {
        return giftLevelIcon() != null && !giftLevelIcon().isEmpty();
    }
}
