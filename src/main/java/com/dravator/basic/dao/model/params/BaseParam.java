/*
 * Gathers the common request parameters: site id and API sign from the app theme, device id,
 * platform, app version, a timestamp, the user id and, on one channel variant, a us value. The
 * constructor reads these once; getMap writes them into one map field that it keeps and returns,
 * so subclasses call super.getMap() and then add their own keys to that same map. Fields pass
 * through a Parcel in one fixed order.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.AppConfig;
import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

@SuppressLint("ParcelCreator")
public class BaseParam implements Parcelable {
    protected String siteId;
    /**
     * Created once per object and reused by every getMap call, so earlier keys stay in it and a
     * later put with the same key replaces the value.
     */
    protected HashMap<String, String> map;
    // 时间戳
    protected long currentTimeMillis;
    protected String appId;
    // 用户id
    protected String userId;
    // 密钥
    protected String apiSign;
    protected String versionName;
    protected String platform;

    public BaseParam() {
        map = new HashMap<String, String>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
        appId = AppConfig.getDeviceId();
        platform = "android";
        versionName = DensityUtils.getAppVersionName(ActivityUtils.getContext());
        apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        LocalDataManager dataManager = new LocalDataManager(ActivityUtils.getContext());
        UserInfoBean userInfo = dataManager.getUserInfo();
        // The stored user's id wins when non-empty; otherwise the id comes from UserInfoManager,
        // and if that is empty too, getMap leaves the userId key out.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getId()))
            userId = userInfo.getId();

        if (TextUtils.isEmpty(userId)) {
            userId = UserInfoManager.getInstance().getUserId();
        }

        if (ChannelFlags.isVariant74()) {
            putUs(userInfo);
        }

    }

    public HashMap<String, String> getMap() {
        map.put("appId", appId);
        map.put("siteId", siteId);
        map.put("platform", platform);
        map.put("versionName", versionName);
        map.put("apiSign", apiSign);
        // -1 leaves the timestamp out, 0 stamps the time of this call, and any other value is sent
        // as stored; the constructor sets the creation time, so only setCurrentTimeMillis can
        // choose -1 or 0.
        if (currentTimeMillis != -1) {
            map.put("currentTimeMillis", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }

        // us is added again here on every call, except for the store-review build that the
        // constructor also skips.
        if (ChannelFlags.isVariant74()) {
            putUs(new LocalDataManager(ActivityUtils.getContext()).getUserInfo());
        }

        return map;
    }

    // 版本 2.2.8 的商店审核渠道不携带 us
    private void putUs(UserInfoBean userInfo) {
        String versionName = DensityUtils.getAppVersionName(ActivityUtils.getContext());
        boolean isAppStore = AppThemeInstance.getInstance().isStoreCheckChannel(ActivityUtils.getContext());
        // The entry is skipped when the version name equals this one value while the store-check
        // channel is active; otherwise us is put only if the user has a non-empty id and a
        // non-empty us, and if these fail an earlier us entry stays in the map.
        if (!(versionName.equals("2.2.8") && isAppStore) && userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
            String us = userInfo.getUs();
            if (!TextUtils.isEmpty(us)) {
                map.put("us", us);
            }
        }
    }

    public HashMap<String, String> getMapNotNull() {
        // Returns a new map with only the non-null entries, since getMap puts values such as
        // siteId and apiSign without a null check; edits to the copy leave the shared map alone.
        HashMap<String, String> rMap = new HashMap<>();
        HashMap<String, String> oMap = getMap();
        for (String key : oMap.keySet()) {
            if (oMap.get(key) != null) {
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
        // The map goes first as a Serializable, then seven fields; the Parcel constructor and
        // readFromParcel read them in exactly this order.
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.apiSign);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(versionName);
        dest.writeString(this.platform);
    }

    public BaseParam(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.apiSign = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
    }

    public void readFromParcel(Parcel source) {
        this.map = (HashMap<String, String>) source.readSerializable();
        this.siteId = source.readString();
        this.appId = source.readString();
        this.userId = source.readString();
        this.apiSign = source.readString();
        this.currentTimeMillis = source.readLong();
        this.versionName = source.readString();
        this.platform = source.readString();
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getApiSign() {
        return apiSign;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }
}
