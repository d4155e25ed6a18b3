/*
 * Reads string values by key from the application's manifest meta-data and names the keys it knows
 * as constants. getMetaData looks up the package's ApplicationInfo through the context from
 * ActivityUtils. For the nine keys in its final check, it passes the raw value through
 * MetaDataDecoder before returning it.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ConfigUtils {

    public static final String KEY_UMENG_APPKEY = "UMENG_APPKEY";
    public static final String KEY_UMENG_CHANNEL = "UMENG_CHANNEL";
    public static final String KEY_WECHAT_APPID = "WECHAT_APPID";
    public static final String KEY_WECHAT_APPKEY = "WECHAT_APPKEY";
    public static final String KEY_QQ_APPID = "QQ_APPID";
    public static final String KEY_QQ_APPKEY = "QQ_APPKEY";
    public static final String KEY_WEIBO_APPKEY = "WEIBO_APPKEY";
    public static final String KEY_WEIBO_APPSECRET = "WEIBO_APPSECRET";
    public static final String KEY_WEIBO_REDIRECTURL = "WEIBO_REDIRECTURL";
    public static final String KEY_SPEECH_APPID = "SPEECH_APPID";
    public static final String KEY_MI_PUSH_APPID = "MI_PUSH_APPID";
    public static final String KEY_MI_PUSH_APPKEY = "MI_PUSH_APPKEY";
    public static final String KEY_MZ_PUSH_APPID = "MZ_PUSH_APPID";
    public static final String KEY_MZ_PUSH_APPKEY = "MZ_PUSH_APPKEY";
    public static final String KEY_MANA_ADSPOT = "MANA_ADSPOT";
    public static final String KEY_MANA_APPKEY = "MANA_APPKEY";
    public static final String KEY_AMAP_API_KEY = "AMAP_API_KEY";


    /**
     * 读取配置
     *
     * @param key 配置的key
     * @return meta值, key为空时返回null
     */
    @Nullable
    public static String getMetaData(String key) {
        // An empty or null key returns null at once, without touching the package manager.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = null;
        try {
            PackageManager packageManager = ActivityUtils.getContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        ActivityUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (null != applicationInfo && null != applicationInfo.metaData) {
                    // Whatever type is stored is turned into text with String.valueOf, so a number
                    // written in the manifest comes back as its string form.
                    value = String.valueOf(applicationInfo.metaData.get(key));
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the method carries on with value as it
            // stood, which is null if nothing was read.
            e.printStackTrace();
        }
        // Only these nine keys are decoded. The remaining constants, such as KEY_UMENG_CHANNEL and
        // the MI, MZ, MANA and AMAP keys, are returned as read.
        if (TextUtils.equals(KEY_UMENG_APPKEY, key)
                || TextUtils.equals(KEY_WECHAT_APPID, key)
                || TextUtils.equals(KEY_WECHAT_APPKEY, key)
                || TextUtils.equals(KEY_QQ_APPID, key)
                || TextUtils.equals(KEY_QQ_APPKEY, key)
                || TextUtils.equals(KEY_WEIBO_APPKEY, key)
                || TextUtils.equals(KEY_WEIBO_APPSECRET, key)
                || TextUtils.equals(KEY_WEIBO_REDIRECTURL, key)
                || TextUtils.equals(KEY_SPEECH_APPID, key)) {
            value = MetaDataDecoder.decode(value);
        }
        return value;
    }

}
