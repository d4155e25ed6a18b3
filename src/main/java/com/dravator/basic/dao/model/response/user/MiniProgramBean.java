/*
 * Describes one mini-program entry: identifiers and app credentials, display strings such as icon,
 * background image and introduction, version strings, link URLs, and integer codes for access,
 * platform, ordering and state. All twenty-four fields move through a Parcel in one fixed order.
 * writeToParcel, the Parcel constructor and readFromParcel all use that order, and readFromParcel
 * refills an existing object. Equality and hashing look only at id, so two beans with the same id
 * count as the same entry in sets and maps, whatever their other fields hold.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class MiniProgramBean implements Parcelable {

    /**
     * Integer codes are kept as the raw values given; this class gives none of them a meaning and
     * checks no range.
     */
    private int accessMode;
    private int accessRestrict;
    private String appCode;
    private String appKey;
    private String appSecret;
    private String classId;
    private String creator;
    private int delFlag;
    private String icon;
    private String bgImg;
    /**
     * The only field equals and hashCode use; changing it while the bean is in a HashSet or used
     * as a HashMap key leaves it in its old hash bucket, so later lookups can miss it.
     */
    private String id;
    private String introduction;
    private String lastVersion;
    private String linkUrl;
    private String name;
    private String servicename;
    private String onlineVersion;
    private String originalId;
    private String originalUrl;
    private int platformType;
    private String siteId;
    private int sort;
    private int state;
    private int frequentType;

    /**
     * Leaves ints at 0 and strings at null; a bean made this way has a null id and so equals any
     * other bean whose id is null.
     */
    public MiniProgramBean() {
    }

    public int getAccessMode() {
        return accessMode;
    }

    public int getAccessRestrict() {
        return accessRestrict;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getClassId() {
        return classId;
    }

    public String getCreator() {
        return creator;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getFrequentType() {
        return frequentType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public String getOnlineVersion() {
        return onlineVersion;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    /**
     * Overwrites every field of this existing object from the Parcel. It uses the same order as
     * writeToParcel and the Parcel constructor, so all three sequences must stay identical when a
     * field is added, or each read after the change picks up the wrong value.
     */
    public void readFromParcel(Parcel source) {
        this.accessMode = source.readInt();
        this.accessRestrict = source.readInt();
        this.appCode = source.readString();
        this.appKey = source.readString();
        this.appSecret = source.readString();
        this.classId = source.readString();
        this.creator = source.readString();
        this.delFlag = source.readInt();
        this.icon = source.readString();
        this.bgImg = source.readString();
        this.id = source.readString();
        this.introduction = source.readString();
        this.lastVersion = source.readString();
        this.linkUrl = source.readString();
        this.name = source.readString();
        this.servicename = source.readString();
        this.onlineVersion = source.readString();
        this.originalId = source.readString();
        this.originalUrl = source.readString();
        this.platformType = source.readInt();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.frequentType = source.readInt();
    }

    public void setAccessMode(int accessMode) {
        this.accessMode = accessMode;
    }

    public void setAccessRestrict(int accessRestrict) {
        this.accessRestrict = accessRestrict;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFrequentType(int frequentType) {
        this.frequentType = frequentType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineVersion(String onlineVersion) {
        this.onlineVersion = onlineVersion;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the stream layout, ending with sort, state and frequentType as the
        // last three ints; readFromParcel and the Parcel constructor read it back value by value
        // in this order.
        dest.writeInt(this.accessMode);
        dest.writeInt(this.accessRestrict);
        dest.writeString(this.appCode);
        dest.writeString(this.appKey);
        dest.writeString(this.appSecret);
        dest.writeString(this.classId);
        dest.writeString(this.creator);
        dest.writeInt(this.delFlag);
        dest.writeString(this.icon);
        dest.writeString(this.bgImg);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.lastVersion);
        dest.writeString(this.linkUrl);
        dest.writeString(this.name);
        dest.writeString(this.servicename);
        dest.writeString(this.onlineVersion);
        dest.writeString(this.originalId);
        dest.writeString(this.originalUrl);
        dest.writeInt(this.platformType);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeInt(this.frequentType);
    }

    /**
     * Reads the same twenty-four values in the same order as readFromParcel, but into a new
     * object.
     */
    public MiniProgramBean(Parcel in) {
        this.accessMode = in.readInt();
        this.accessRestrict = in.readInt();
        this.appCode = in.readString();
        this.appKey = in.readString();
        this.appSecret = in.readString();
        this.classId = in.readString();
        this.creator = in.readString();
        this.delFlag = in.readInt();
        this.icon = in.readString();
        this.bgImg = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.lastVersion = in.readString();
        this.linkUrl = in.readString();
        this.name = in.readString();
        this.servicename = in.readString();
        this.onlineVersion = in.readString();
        this.originalId = in.readString();
        this.originalUrl = in.readString();
        this.platformType = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.frequentType = in.readInt();
    }

    /**
     * Lets Android's Parcel machinery create instances and typed arrays; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<MiniProgramBean> CREATOR = new Creator<MiniProgramBean>() {
        @Override
        public MiniProgramBean createFromParcel(Parcel source) {
            return new MiniProgramBean(source);
        }

        @Override
        public MiniProgramBean[] newArray(int size) {
            return new MiniProgramBean[size];
        }
    };
    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once; null, or an object of another runtime class (a
        // subclass included), is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MiniProgramBean that = (MiniProgramBean) o;
        // TextUtils.equals treats two null ids as equal, so beans with id "a1" and different names
        // are equal, and two beans with null ids are equal too.
        return TextUtils.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id and the String hash otherwise, matching equals: beans that are
        // equal by id always share a hash code.
        return id == null ? 0 : id.hashCode();
    }

}
