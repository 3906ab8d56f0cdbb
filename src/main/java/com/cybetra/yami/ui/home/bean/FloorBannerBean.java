/*
 * Holds one floor of the home page's banner area: its floor number, its banners and whether it is
 * shown. It is built with BANNER_TYPE, so it reports item type 2. A multi-type list of
 * HomeLiveBannerMultiBean items uses that value to tell it from LiveRoomBean rooms, which are
 * built with type 1.
 */
package com.cybetra.yami.ui.home.bean;

import java.util.List;

/**
 * 首页楼层banner
 */
public class FloorBannerBean extends HomeLiveBannerMultiBean {
    private int floorNum; //文字，楼层
    private List<BannerBean> banners; //banner列表
    private boolean isShow; //是否显示该楼层

    /**
     * Package-private, so only code in this package, or reflection, can create it.
     */
    FloorBannerBean() {
        super(HomeLiveBannerMultiBean.BANNER_TYPE);
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    /**
     * Shadows the package's top-level BannerBean, so banners holds this inner type. Being
     * non-static, each instance keeps a reference to its FloorBannerBean.
     */
    public class BannerBean {
        private String clickType; //  CHATROOM(1001, "聊天室"), TREASUREBOX(2001, "魔返盲盒"), ANDNOWFULLFULFIL(2003, "超高返"),WEBURL(3001, "网页H5链接"),RECHARGE(4001, "充值"),ROOM(5001, "直播间"
        private String imageUrl;
        private String title;
        private String url;

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
