package cn.eltetor;

/**
 * Settings of the statistics and recommendation (big data) service: its address and the token
 * sent with each request.
 */
public final class StatConfig {

    public static String baseUrl = "";
    public static String token = "";

    private StatConfig() {
    }
}
