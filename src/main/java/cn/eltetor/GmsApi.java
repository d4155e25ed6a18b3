/*
 * Creates once, during class initialization, a new client key, a CommonClientBuilder, an a_2
 * instance named Common.API built from both, and a CommonApiHelper, and exposes all four as shared
 * constants.
 */
package cn.eltetor;

public final class GmsApi {
    @Internal
    @NonContext
    public static final com.google.android.gms.common.api.a_2.g<CommonServiceClient> CLIENT_KEY;
    public static final com.google.android.gms.common.api.a_2.a_3 CLIENT_BUILDER;
    @Internal
    @NonContext
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d.d_2> API;
    public static final CommonApiHelper HELPER;

    static {
        com.google.android.gms.common.api.a_2.g<CommonServiceClient> clientKey = new com.google.android.gms.common.api.a_2.g<>();
        CLIENT_KEY = clientKey;
        CommonClientBuilder clientBuilder = new CommonClientBuilder();
        CLIENT_BUILDER = clientBuilder;
        // Shares the very key and builder instances exposed in CLIENT_KEY and CLIENT_BUILDER.
        API = new com.google.android.gms.common.api.a_2<>("Common.API", clientBuilder, clientKey);
        HELPER = new CommonApiHelper();
    }
}
