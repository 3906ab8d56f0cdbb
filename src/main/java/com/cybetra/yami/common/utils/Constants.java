package com.cybetra.yami.common.utils;

/**
 * Values shared by the upload calls.
 */
public class Constants {
    /**
     * The upload file type of a skill's cover picture.
     */
    public static final String OSSPATH_PIC_SKILL = "9";
}
