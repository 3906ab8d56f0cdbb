/*
 * Pairs a room-settings screen with its presenter: the presenter loads room detail, sets a
 * background, saves settings and assigns a customer, and the view hears when an image is uploaded,
 * the background is set and the settings are saved.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

public interface RoomSettingContract {

    interface View extends BaseView {
        void onImageUploaded(String path, String url);

        void onRoomBackgroundSet(String imgUrl);

        /**
         * The saved values come back one by one as strings, not as a bean.
         */
        void onRoomSettingsSaved(String roomId, String title, String lockState, String password, String recommendState,
                                 String micMode, String chatState, String noticeTitle, String notice, String message);
    }

    interface Presenter {
        void setRoomBackground(String str, String str2);

        void loadRoomDetail(String str);

        /**
         * Takes nine strings, two ints and a background item by position, so callers must keep
         * this exact order.
         */
        void saveRoomSettings(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, int i2, RoomBgItemBean roomBgItemBean);

        void assignCustomer(String str, String str2);
    }
}
