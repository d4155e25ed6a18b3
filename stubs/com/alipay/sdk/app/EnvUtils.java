// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay client or pay service is there, and the real
// SDK would call out to its servers; every payment answers unpaid.
package com.alipay.sdk.app;

/** Which Alipay environment payments go to: the live one or the sandbox. */
public class EnvUtils {
    public enum EnvEnum {
        ONLINE, SANDBOX
    }

    private static EnvEnum env = EnvEnum.ONLINE;

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum value) {
        env = value == null ? EnvEnum.ONLINE : value;
    }

    public static boolean isSandBox() {
        return env == EnvEnum.SANDBOX;
    }
}
