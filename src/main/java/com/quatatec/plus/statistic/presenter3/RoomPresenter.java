/*
 * Presenter for room settings that packs its arguments into request bodies and hands each reply to
 * a callback that updates the view. setRoomBackground and saveRoomSettings add the login user and
 * customer ids, while loadRoomDetail sends only the room id. saveRoomSettings passes the submitted
 * values on to RoomUpdateCallback so the view gets them back on success. assignCustomer uses
 * PictureUploader instead of an HTTP call.
 */
package com.quatatec.plus.statistic.presenter3;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract.RoomSettingContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class RoomPresenter extends BasePresenter<RoomSettingContract.View> implements RoomSettingContract.Presenter {

    @Override
    public void setRoomBackground(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("loginUid", AuthSession.getUserId());
        hashMap.put("loginCustomerId", AuthSession.getCustomerId());
        hashMap.put("roomId", str);
        hashMap.put("imgUrl", str2);
        subscribe(HttpClientManager.getApiD().setRoomImage(HttpClientManager.toRequestBody(hashMap)), new RoomImageCallback(this, str2));
    }

    @Override
    public void loadRoomDetail(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("roomId", str);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getApiD().getRoomDetail(requestBody), new ChatRoomSettingCallback(this));
    }

    @Override
    public void saveRoomSettings(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, int i2, RoomBgItemBean roomBgItemBean) {
        HashMap hashMap = new HashMap();
        hashMap.put("loginUid", AuthSession.getUserId());
        hashMap.put("loginCustomerId", AuthSession.getCustomerId());
        hashMap.put("roomId", str);
        hashMap.put("roomTitle", str2);
        hashMap.put("lockState", str3);
        // the password is only sent for a locked room
        hashMap.put("password", TextUtils.equals("1", str3) ? str4 : "");
        hashMap.put("recommendState", str5);
        hashMap.put("micMode", str6);
        hashMap.put("chatState", str7);
        hashMap.put("roomNoticeTitle", str8);
        hashMap.put("roomNotice", str9);
        hashMap.put("linkMicMode", String.valueOf(i));
        // pkMinute is added only when linkMicMode is 2 and the minute count is non-zero, e.g. i=2
        // and i2=5 sends "5", while i=1 or i2=0 leaves the key out.
        if (!(i2 == 0 || i != 2)) {
            hashMap.put("pkMinute", i2 + "");
        }
        // Background keys are left out when no background item is passed.
        if (roomBgItemBean != null) {
            hashMap.put("bgId", String.valueOf(roomBgItemBean.getBgId()));
            hashMap.put("bgType", String.valueOf(roomBgItemBean.getSelectType()));
        }
        // The body is built from the full map before the copy below drops password, so the log
        // omits the password but the request still carries it.
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        HashMap logMap = new HashMap(hashMap);
        logMap.remove("password");
        Logger2.info(logMap.toString());
        // RoomUpdateCallback gets the raw password argument, even when the map sent an empty
        // string for an unlocked room.
        subscribe(HttpClientManager.getApiD().updateRoomSettings(requestBody), new RoomUpdateCallback(this, str, str2, str3, str4, str5, str6, str7, str8, str9));
    }

    @Override
    public void assignCustomer(String str, String str2) {
        // setCallback runs before upload so the result reaches UserPickCallback. str is both the
        // single item uploaded and the id the callback reports alongside the first result.
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setCallback(new UserPickCallback(this, str));
        ArrayList arrayList = new ArrayList();
        arrayList.add(str);
        uploader.upload(arrayList, str2);
    }
}
