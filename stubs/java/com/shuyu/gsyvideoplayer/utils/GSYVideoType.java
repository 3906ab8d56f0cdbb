// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served; a video player): how videos are scaled (show type) and which view renders them.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;
    private static final int sRenderType = 0;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getRenderType() {
        return sRenderType;
    }

}
