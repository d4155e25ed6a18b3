// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the global
// scaling type of the video picture.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    public static final int SCREEN_TYPE_FULL = 4;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
