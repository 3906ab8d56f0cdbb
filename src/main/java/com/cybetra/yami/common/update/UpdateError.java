package com.cybetra.yami.common.update;

/**
 * Why an update could not go on. Codes from 2000 up are errors: 2001 no version information,
 * 2002 the download failed, 2003 the download could not be saved.
 */
public class UpdateError extends Throwable {

    public static final int UPDATE_NO_VERSION = 2001;
    public static final int DOWNLOAD_FAILED = 2002;
    public static final int DOWNLOAD_WRITE_FAILED = 2003;

    public final int code;

    public UpdateError(int code) {
        this.code = code;
    }

    public boolean isError() {
        return code >= 2000;
    }

    @Override
    public String toString() {
        switch (code) {
            case UPDATE_NO_VERSION:
                return "[" + code + "]没有版本信息";
            case DOWNLOAD_FAILED:
                return "[" + code + "]下载失败";
            case DOWNLOAD_WRITE_FAILED:
                return "[" + code + "]安装包保存失败";
            default:
                return "[" + code + "]更新失败";
        }
    }
}
