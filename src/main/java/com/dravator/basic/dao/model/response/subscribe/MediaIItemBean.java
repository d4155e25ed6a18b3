/*
 * Holds one media entry from a subscribe response, with string identifiers, text fields and
 * several int status and ordering values, and makes it Parcelable. The base class state goes into
 * the parcel first, then the nineteen fields in declaration order. The Parcel constructor reads
 * them back in that same sequence. MediaInfoResult has these same fields plus four counters, but
 * the two parcel layouts differ, so a parcel written by one class cannot be read by the other.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaIItemBean extends BaseResponse {
    private String code;
    private String createtime;
    private String description;
    private String groupId;
    private String id;
    private String idNumber;
    /**
     * The is* values are kept as int and pass through the parcel with writeInt and readInt, with
     * no conversion to boolean. Whatever int was set is preserved unchanged.
     */
    private int isEnable;
    private int isPubishable;
    private int isRecommended;
    private int isSubscribe;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    private int rdSort;
    private String realName;
    private String siteId;
    private int sort;
    private String sourceType;

    public MediaIItemBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPubishable() {
        return isPubishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getLogo() {
        return logo;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPubishable(int isPubishable) {
        this.isPubishable = isPubishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the constructor reads it through super(in) before
        // any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        // Ints and strings are interleaved from here on. Parcel does not tag values with their
        // type, so the constructor must read the same kind of value at the same step or later
        // fields come back wrong instead of raising an error.
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isPubishable);
        dest.writeInt(this.isRecommended);
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
    }

    /**
     * Mirrors writeToParcel step for step: nineteen reads after the base part, each with the
     * matching readString or readInt.
     */
    public MediaIItemBean(Parcel in) {
        super(in);
        this.code = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.groupId = in.readString();
        this.id = in.readString();
        this.idNumber = in.readString();
        this.isEnable = in.readInt();
        this.isPubishable = in.readInt();
        this.isRecommended = in.readInt();
        this.isSubscribe = in.readInt();
        this.logo = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.orgId = in.readString();
        this.rdSort = in.readInt();
        this.realName = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * calls newArray for typed arrays.
     */
    public static final Parcelable.Creator<MediaIItemBean> CREATOR = new Parcelable.Creator<MediaIItemBean>() {
        @Override
        public MediaIItemBean createFromParcel(Parcel source) {
            return new MediaIItemBean(source);
        }

        @Override
        public MediaIItemBean[] newArray(int size) {
            return new MediaIItemBean[size];
        }
    };
}
