/*
 * String tags naming upload media kinds, plus an empty nested annotation type Val.
 */
package com.cybetra.yami.ui.msg.bean;

public interface UploadType {

    String IMAGE = "img";

    String VIDEO = "video";

    String VOICE = "voice";

    @interface Val {
    }

}
