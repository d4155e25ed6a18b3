/*
 * Flat record of one media entry, with ids, counts, int flags and text fields, made Parcelable so
 * GetMediaListResponse can carry lists of it. The class has no logic beyond field access.
 * writeToParcel writes every field in declaration order, mixing writeString and writeInt, and the
 * Parcel constructor reads them back in that same order. Any new field must be added at the
 * matching position in both.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {

	/**
	 * Every field is either a String or an int. Strings may be null and come back null, and ints
	 * are 0 when never set.
	 */
	private String id;
	private String code;
	private int contentCount;
	private String createtime;
	private String description;
	private String groupId;
	private String idNumber;
	/**
	 * The is-prefixed fields are int rather than boolean, so they hold whatever integer is set,
	 * and the parcel keeps it unchanged.
	 */
	private int isEnable;
	private int isPublishable;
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
	private String phone;
	private String backgroundPic;
	private String rank;
	private String personnalSign;
	private int isContentPayment;
	private int isVipAuthentication;

	/**
	 * Leaves all strings null and all ints 0; the setters then fill fields one at a time.
	 */
	public MediaBean() {
	}

	public String getOrgId() {
		return orgId;
	}

	public String getPersonnalSign() {
		return personnalSign;
	}

	public String getPhone() {
		return phone;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public String getRank() {
		return rank;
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

	public void setBackgroundPic(String backgroundPic) {
		this.backgroundPic = backgroundPic;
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

	public void setIsContentPayment(int isContentPayment) {
		this.isContentPayment = isContentPayment;
	}

	public void setIsEnable(int isEnable) {
		this.isEnable = isEnable;
	}

	public void setIsPublishable(int isPublishable) {
		this.isPublishable = isPublishable;
	}

	public String getBackgroundPic() {
		return backgroundPic;
	}

	public String getCode() {
		return code;
	}

	public void setIsRecommended(int isRecommended) {
		this.isRecommended = isRecommended;
	}

	public void setIsSubscribe(int isSubscribe) {
		this.isSubscribe = isSubscribe;
	}

	public int getContentCount() {
		return contentCount;
	}

	public void setIsVipAuthentication(int isVipAuthentication) {
		this.isVipAuthentication = isVipAuthentication;
	}

	/**
	 * Returns 0 because every field is a String or an int and none holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDescription() {
		return description;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getId() {
		return id;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setPersonnalSign(String personnalSign) {
		this.personnalSign = personnalSign;
	}

	public int getIsContentPayment() {
		return isContentPayment;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getIsEnable() {
		return isEnable;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public int getIsPublishable() {
		return isPublishable;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public int getIsRecommended() {
		return isRecommended;
	}

	public void setRdSort(int rdSort) {
		this.rdSort = rdSort;
	}

	public int getIsSubscribe() {
		return isSubscribe;
	}

	public int getIsVipAuthentication() {
		return isVipAuthentication;
	}

	public String getLogo() {
		return logo;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public int getMediaType() {
		return mediaType;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getName() {
		return name;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * Writes 29 values, each with the call that matches its field type. A Parcel stores no field
	 * names, so this order is the only thing that tells the reader which value belongs to which
	 * field. For example, a bean with only name set writes nulls and zeros for the rest. On
	 * reading, name lands back in name only because it is the fourteenth value both here and in
	 * the constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.code);
		dest.writeInt(this.contentCount);
		dest.writeString(this.createtime);
		dest.writeString(this.description);
		dest.writeString(this.groupId);
		dest.writeString(this.idNumber);
		dest.writeInt(this.isEnable);
		dest.writeInt(this.isPublishable);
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
		dest.writeString(this.phone);
		dest.writeString(this.backgroundPic);
		dest.writeString(this.rank);
		dest.writeString(this.personnalSign);
		dest.writeInt(this.isContentPayment);
		dest.writeInt(this.isVipAuthentication);
	}

	public void setVisitCount(int visitCount) {
		this.visitCount = visitCount;
	}

	/**
	 * Mirrors writeToParcel read for read. Reading an int where a string was written, or the
	 * reverse, misaligns every later field, so reorder both methods together or neither.
	 */
	public MediaBean(Parcel in) {
		this.id = in.readString();
		this.code = in.readString();
		this.contentCount = in.readInt();
		this.createtime = in.readString();
		this.description = in.readString();
		this.groupId = in.readString();
		this.idNumber = in.readString();
		this.isEnable = in.readInt();
		this.isPublishable = in.readInt();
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
		this.phone = in.readString();
		this.backgroundPic = in.readString();
		this.rank = in.readString();
		this.personnalSign = in.readString();
		this.isContentPayment = in.readInt();
		this.isVipAuthentication = in.readInt();
	}

	/**
	 * Used directly by GetMediaListResponse through createTypedArrayList, and by the platform when
	 * a single MediaBean is unparcelled on its own.
	 */
	public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
		@Override
		public MediaBean createFromParcel(Parcel source) {
			return new MediaBean(source);
		}

		@Override
		public MediaBean[] newArray(int size) {
			return new MediaBean[size];
		}
	};
}
