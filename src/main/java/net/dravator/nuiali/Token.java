/*
 * Serializable holder for an app key, an access token and its expiry time. verifyTokenTimeOut
 * treats a token as expired once no more than 30 minutes of validity remain.
 */
package net.dravator.nuiali;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Token implements Serializable {
    protected String appKey;
    protected String token;
    /**
     * An absolute expiry time in epoch milliseconds, compared against System.currentTimeMillis.
     */
    protected long validityTimeStamp;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is a 30-minute safety margin before the real expiry.
     */
    public static final long FaulToleranceTime = 30 * 60 * 1000;
    public static final String TOKEN_LOCAL_KEY = "TOKEN_LOCAL_KEY";

    public Token() {
    }

    public Token(String appKey, String token, long validityTimeStamp) {
        this.appKey = appKey;
        this.token = token;
        this.validityTimeStamp = validityTimeStamp;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public long getValidityTimeStamp() {
        return validityTimeStamp;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidityTimeStamp(long validityTimeStamp) {
        this.validityTimeStamp = validityTimeStamp;
    }

    /**
     * Returns true when the remaining time is at most the margin. An expiry 40 minutes away leaves
     * 2,400,000 ms and gives false. Exactly 30 minutes away gives true. An expiry of 0 gives a
     * negative value and therefore true.
     */
    public boolean verifyTokenTimeOut() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = validityTimeStamp - currentTimeMillis;
        // 最后的时间还有比设定的时间短，算是过期
        return lastTime <= FaulToleranceTime;
    }
}
