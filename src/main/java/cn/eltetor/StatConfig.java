package cn.eltetor;

/**
 * Settings of the statistics and recommendation (big data) service: its address and the token
 * sent with each request.
 */
public final class StatConfig {

    public static String baseUrl = "";
    public static String token = "";
    /** The signed-in user the reports name; null before anyone signs in. */
    private static String userId;
    /** Whether StatLog writes its lines to the log; off unless set. */
    public static boolean logEnabled;

    private StatConfig() {
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
