/*
 * Holds the detailed record of one media entry from a subscribe response: identifiers, text, int
 * status and ordering values, and four int counters. It makes that record Parcelable. The base
 * part is written first, then all twenty-three fields in declaration order, and the Parcel
 * constructor reads them back in the same order. Because the counters sit among the other fields,
 * this layout differs from MediaIItemBean's even where the names match. Each class must therefore
 * be rebuilt through its own CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaInfoResult extends BaseResponse {
    private String code;
    /**
     * One of four int counters, with praiseCount, shareCount and visitCount, that MediaIItemBean
     * lacks. They are stored and parceled as plain ints, with no capping or formatting.
     */
    private int contentCount;
    private String createtime;
    private String description;
    private String groupId;
    private String id;
    private String idNumber;
    private int isEnable;
    /**
     * Kept as an int like the other is* values, and parceled without conversion to boolean.
     */
    private int isPubishable;
    private int isRecommended;
    private int isSubscribe;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    private int praiseCount;
    private int rdSort;
    private String realName;
    private int shareCount;
    private String siteId;
    private int sort;
    private String sourceType;
    private int visitCount;

    public MediaInfoResult() {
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

    public int getContentCount() {
        return contentCount;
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

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
    }

    public int getShareCount() {
        return shareCount;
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

    public int getVisitCount() {
        return visitCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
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

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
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

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first so that super(in) in the constructor finds it at the start.
        super.writeToParcel(dest, flags);
        // Fields go in declaration order, which places the counters among the others; for example,
        // contentCount comes right after code, and visitCount is last. Any reader must follow this
        // exact sequence of string and int slots.
        dest.writeString(this.code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isPubishable);
        dest.writeInt(this.isRecommended);
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.visitCount);
    }

    /**
     * Mirrors writeToParcel exactly: twenty-three reads after the base part. Inserting a field in
     * one method and not the other misaligns every later value, since Parcel does not check types.
     */
    public MediaInfoResult(Parcel in) {
        super(in);
        this.code = in.readString();
        this.contentCount = in.readInt();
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
        this.praiseCount = in.readInt();
        this.rdSort = in.readInt();
        this.realName = in.readString();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.visitCount = in.readInt();
    }

    /**
     * Parcel calls this to rebuild instances through the Parcel constructor and to size typed
     * arrays.
     */
    public static final Parcelable.Creator<MediaInfoResult> CREATOR = new Parcelable.Creator<MediaInfoResult>() {
        @Override
        public MediaInfoResult createFromParcel(Parcel source) {
            return new MediaInfoResult(source);
        }

        @Override
        public MediaInfoResult[] newArray(int size) {
            return new MediaInfoResult[size];
        }
    };
}
