package com.cybetra.yami.ui.user.utils;

/**
 * The picture uploader under the name the H5 pages use.
 */
public class FileUploadUtils extends PictureUploader {
    private static FileUploadUtils shared;

    public static FileUploadUtils getInstance() {
        if (shared == null) {
            shared = new FileUploadUtils();
        }
        return shared;
    }
}
