package cn.eltetor;

/**
 * Whether the splash advert shows one advert at a time (the single-advert page) instead of the
 * pager of all adverts. Off in this build.
 */
public class AppStatus {

    public static boolean isEnabled() {
        return false;
    }
}
