/*
 * Builds the fixed screen model for real-name verification: section header rows and photo-upload
 * rows for the ID card front, back and a photo of the holder with the card. bulidDescriber puts
 * them together in display order using copyOfObject for the upload rows.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.R;

import java.util.ArrayList;
import java.util.List;

public class UserRealNameAuthBean {

    /**
     * Identifies which photo an upload row asks for.
     */
    public interface Type {
        int FRONT = 0;
        int BACK = 1;
        int GOURP = 2;

    }

    public int itemType;
    public String itemTitle;
    public String title;
    public int type = 0;
    public int defaultImg;
    public int uploadStatus;
    public String imgPath = "";


    /**
     * Returns five rows in this order: header, front upload, back upload, header, group upload.
     * Header rows have itemType 0 and upload rows itemType 1. Header rows keep type 0, the same
     * value as Type.FRONT, so readers must check itemType before type.
     */
    public static List<UserRealNameAuthBean> bulidDescriber() {
        List<UserRealNameAuthBean> list = new ArrayList<>();

        UserRealNameAuthBean identificationCard = new UserRealNameAuthBean();
        identificationCard.itemType = 0;
        identificationCard.itemTitle = "身份证照片";

        UserRealNameAuthBean authFront = copyOfObject("上传身份证人像面", Type.FRONT, R.mipmap.icon_auth_card_front, 1);
        UserRealNameAuthBean authBack = copyOfObject("上传身份证国徽面", Type.BACK, R.mipmap.icon_auth_card_rear, 1);

        UserRealNameAuthBean groupIdentificationCard = new UserRealNameAuthBean();
        groupIdentificationCard.itemType = 0;
        groupIdentificationCard.itemTitle = "本人与身份证合照";

        UserRealNameAuthBean authGroup = copyOfObject("上传本人与身份证合照", Type.GOURP, R.mipmap.icon_auth_card_group, 1);


        list.add(identificationCard);
        list.add(authFront);
        list.add(authBack);
        list.add(groupIdentificationCard);
        list.add(authGroup);

        return list;
    }

    /**
     * Builds a fresh instance from the given values; nothing is copied from another object.
     * imgPath stays "" and uploadStatus stays 0.
     */
    public static UserRealNameAuthBean copyOfObject(String title, int type, int icon, int itemType) {
        UserRealNameAuthBean userRealNameAuthBean = new UserRealNameAuthBean();
        userRealNameAuthBean.title = title;
        userRealNameAuthBean.type = type;
        userRealNameAuthBean.defaultImg = icon;
        userRealNameAuthBean.itemType = itemType;
        return userRealNameAuthBean;
    }

}
