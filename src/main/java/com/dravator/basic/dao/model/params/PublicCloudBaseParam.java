/*
 * Builds a signed parameter map: platform, a timestamp, an app key, the device id and an optional
 * version name, plus a signature made from those values and a salt. Like BaseParam it keeps one
 * map field across calls, but it does not extend it and puts no user or site entries. Every getMap
 * call recomputes the signature from the map's current values.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.AppConfig;
import cn.eltetor.PasswordUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ParcelCreator")
public class PublicCloudBaseParam implements Parcelable {
    protected String siteId;
    protected HashMap<String, String> map;
    // 时间戳
    protected long currentTimeMillis;
    // app对应的id
    protected String appId;
    // 密钥，用于创建签名signature
    protected String salt = "YOUR_SIGNATURE_SALT";
    protected String versionName;
    protected String platform;

    private boolean isAddTime = true;

    public PublicCloudBaseParam() {
        map = new HashMap<String, String>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
    }

    public HashMap<String, String> getMap() {
        // An empty app id is replaced on the field itself, so getAppId returns the default key
        // after the first getMap.
        if (TextUtils.isEmpty(appId))
            appId = "YOUR_APP_KEY";
        map.put("platform", "android");
        if (currentTimeMillis != -1) {
            map.put("timestamp", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        map.put("appKey", appId);
        map.put("devId", AppConfig.getDeviceId());
        if (!TextUtils.isEmpty(versionName))
            map.put("versionName", versionName);
        // The signature is made last, after every other entry is in place, because it covers the
        // map's values at that moment.
        map.put("signature", createSignature(map));//在map集合中添加上签名的key-signature和签名值
        return map;
    }


    public HashMap<String, String> getMapNotNull() {
        // Returns a fresh map holding only the non-null entries, so edits to it leave the shared
        // map alone.
        HashMap<String, String> rMap = new HashMap<>();
        HashMap<String, String> oMap = getMap();
        for (String key : oMap.keySet()) {
            if (getMap().get(key) != null) {
                rMap.put(key, oMap.get(key));
            }
        }
        return rMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and the Parcel constructor must keep this order: map, siteId, timestamp,
        // versionName, platform, then the flag as one byte, 1 for true.
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.versionName);
        dest.writeString(this.platform);
        dest.writeByte(this.isAddTime ? (byte) 1 : (byte) 0);
    }

    public PublicCloudBaseParam(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
        this.isAddTime = in.readByte() != 0;
    }

    /**
     * 用于创建签名signature
     */
    private String createSignature(HashMap<String, String> signParams) {
        List<String> sortParamsList = new ArrayList<>();
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            // Only values go into the string, never keys; empty values and the earlier signature
            // entry are skipped, so a second getMap call does not sign the old signature.
            if (!TextUtils.equals(entry.getKey(), "signature") && !TextUtils.isEmpty(signParams.get(entry.getKey()))) {
                sortParamsList.add(signParams.get(entry.getKey()));
            }
        }
        sortParamsList.add(salt);
        // Values and salt are sorted as Strings and joined with no separator; e.g. values "b" and
        // "a" with salt "s" give "abs", which is then passed to PasswordUtils.md5.
        Collections.sort(sortParamsList);
        StringBuffer paramsStr = new StringBuffer();
        for (String s : sortParamsList) {
            paramsStr.append(s);
        }
        String signature = PasswordUtils.md5(paramsStr.toString());//将拼接后的字符信息做一次MD5
        return signature;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public boolean isAddTime() {
        return isAddTime;
    }

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }
}
