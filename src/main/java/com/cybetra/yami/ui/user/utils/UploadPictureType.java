package com.cybetra.yami.ui.user.utils;

/**
 * Declaration order fixes the ordinals, so add new purposes at the end if ordinals are stored
 * anywhere.
 */
public enum UploadPictureType {

    /**
     * 更新用户头像
     */
    UPDATEAVATAR,
    /**
     * 更新用户照片墙
     */
    UPDATEPICTURE,
    /**
     * 更新qq微信图片
     */
    UPDATECARD,
    /**
     * 编辑qq微信图片
     */
    UPDATECARD_EDIT,
    /**
     * 听音选房 房间封面
     */
    SELECT_ROOM_IMG,
    /**
     * 更新用户交友图片
     */
    MAKEFRIENDPICTURE,
    /**
     * 特色图片
     */
    SPECIFICPICTURE,
    /**
     * 用户语音图片
     */
    VOICEPICTURE
}
