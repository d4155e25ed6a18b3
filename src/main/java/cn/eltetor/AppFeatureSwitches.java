package cn.eltetor;

/**
 * The feature switches of this build of the app.
 */
public class AppFeatureSwitches {

    /**
     * Whether a hint that the app runs in the background is shown when it comes back to the
     * front. Off in this build.
     */
    public static boolean isBackgroundHintEnabled() {
        return false;
    }

    /**
     * Whether coming back from the system's notification settings is reported to the coin
     * statistics. Off in this build.
     */
    public static boolean isStatisticAppPushControlForCoin() {
        return false;
    }

    /**
     * Whether comments show the writer's region by the app's own setting (besides the theme's).
     * Off in this build.
     */
    public static boolean isShowRegionAppConfig() {
        return false;
    }

    /**
     * The region level comments show when the theme sets none: 0, none.
     */
    public static int getRegionLevelConfig() {
        return 0;
    }

    /**
     * Which endpoint recommends the short video list: 1, the default one.
     */
    public static int getShortVideoListRecommendApi() {
        return 1;
    }

    /**
     * Whether the followed and hot lists come from the PGC media endpoints. Off in this build.
     */
    public static boolean isAvailablePgcMedia() {
        return false;
    }

    /**
     * The text put before a shared video's title: none in this build.
     */
    public static String getVideoShareTitlePrefix() {
        return "";
    }

    /**
     * Content types left out of the news lists: none in this build.
     */
    public static int[] getFilterTypes() {
        return new int[0];
    }

    /**
     * Whether the site type is fetched from the server at start. Off in this build.
     */
    public static boolean isFetchAppSiteType() {
        return false;
    }

    /**
     * The detail page style of TV on demand: 0, the default page.
     */
    public static int getRftTelevisionVodDetailStyle() {
        return 0;
    }

    /**
     * The detail page style of radio on demand: 0, the default page.
     */
    public static int getRftRadioVodDetailStyle() {
        return 0;
    }

    /**
     * Whether this build is the Hainan app. Not in this build.
     */
    public static boolean isAppInHaiNan() {
        return false;
    }

    /**
     * Whether dates are shown as dates only, without "minutes ago" and the like. Off in this
     * build.
     */
    public static boolean isDateOnly() {
        return false;
    }

    /**
     * Whether video players show the playback speed control. On in this build.
     */
    public static boolean isVideoPlayCanChangeSpeed() {
        return true;
    }
}
