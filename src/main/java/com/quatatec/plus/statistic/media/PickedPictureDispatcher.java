package com.quatatec.plus.statistic.media;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.msg.bean.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the pictures picked for the chat room (as CHAT_ROOM_ANCHOR_SEND_IMG, like the picker's
 * send button) to the room.
 */
public class PickedPictureDispatcher {

    public static void dispatch(List<String> paths) {
        List<Image> photoList = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                Image photo = new Image();
                photo.setPath(path);
                photoList.add(photo);
            }
        }
        EventBusUtils.post("CHAT_ROOM_ANCHOR_SEND_IMG", photoList);
    }
}
