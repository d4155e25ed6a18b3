/*
 * Holds the fields of one application record and passes them between Android components as a
 * Parcelable. Plain getters and setters expose the fields. writeToParcel flattens them in one
 * fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel read them back
 * in that same order. The two time objects are nested Parcelables and files is a typed list of
 * MediaFileBean, so those classes need their own parcel support and CREATOR. ApplyRecordListBean
 * parcels whole lists of these records through CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No field is validated: strings and nested objects may be null, and ints are 0 until a setter or
 * a parcel read fills them.
 */
public class ApplyRecordBean implements Parcelable {
    /**
     * applyType : 0
     * auditStatus : 2            审核状态
     * city :
     * cityCode :
     * country :
     * countryCode :
     * createTime : {"nanos":0,"date":14,"day":2,"seconds":36,"month":1,"year":120,"timezoneOffset":-480,"minutes":11,"hours":14,"time":1579081896000}
     * files : []
     * groupId :
     * groupNames : string

     * idcard : string
     * introduction : string
     * isContentPayment : 0
     * isDelete : 0
     * isEnable : 0
     * isPublishable : 0
     * isRecommended : 0
     * isVipAuthentication : 0
     * level : 0
     * mediaCode : string
     * mediaIconUrl : string
     * mediaId : string
     * mediaName : string
     * mediaPhone : string
     * mediaType : 0
     * modifyTime : {"nanos":0,"date":14,"day":2,"seconds":36,"month":1,"year":120,"timezoneOffset":-480,"minutes":11,"hours":14,"time":1579081896000}
     * operatorPhone :
     * organizationCode :
     * organizationEmail :
     * organizationName :
     * organizationPhone :
     * personnalSign : string
     * proposerId :
     * proposerName :
     * proposerPhone :
     * province :
     * provinceCode :
     * rank :
     * realName : string
     * sendImmsg : 0
     * serviceAuthority : string
     * siteId :
     * sourceType : 0
     */

    private int applyType;
    /**
     * Kept as a raw int; AuditRecordBean.AuditStatus declares the values 0, 1 and 2, but nothing
     * here limits the range.
     */
    private int auditStatus;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    /**
     * A nested parcelable object rather than a long timestamp, so it is written with
     * writeParcelable and read back with its own class loader; a null value comes back as null
     * after a round trip.
     */
    private ApplyRecordCreateTimeBean createTime;
    private String groupId;
    private String groupNames;
    private String id;
    private String idcard;
    private String introduction;
    /**
     * The is* flags are ints, not booleans, so each is parcelled with writeInt and may hold any
     * int, not only 0 or 1.
     */
    private int isContentPayment;
    private int isDelete;
    private int isEnable;
    private int isPublishable;
    private int isRecommended;
    private int isVipAuthentication;
    private int level;
    private String mediaCode;
    private String mediaIconUrl;
    private String mediaId;
    private String mediaName;
    private String mediaPhone;
    private int mediaType;
    private ApplyRecordModifyTimeBean modifyTime;
    private String operatorPhone;
    private String organizationCode;
    private String organizationEmail;
    private String organizationName;
    private String organizationPhone;
    private String personnalSign;
    private String proposerId;
    private String proposerName;
    private String proposerPhone;
    private String province;
    private String provinceCode;
    /**
     * rank is a String while level is an int, so each uses a different Parcel call; changing a
     * field's type means changing the matching write and both matching reads.
     */
    private String rank;
    private String realName;
    private int sendImmsg;
    private String serviceAuthority;
    private String siteId;
    private int sourceType;
    /**
     * Declared last but parcelled right after createTime; the readers depend on the position in
     * the parcel, not the order of these declarations.
     */
    private List<MediaFileBean> files;

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Null until set; a null value also stays null through writeParcelable and readParcelable, so
     * callers should check it before reading from it.
     */
    public ApplyRecordCreateTimeBean getCreateTime() {
        return createTime;
    }

    public void setCreateTime(ApplyRecordCreateTimeBean createTime) {
        this.createTime = createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public ApplyRecordModifyTimeBean getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(ApplyRecordModifyTimeBean modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public String getProposerId() {
        return proposerId;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSendImmsg() {
        return sendImmsg;
    }

    public void setSendImmsg(int sendImmsg) {
        this.sendImmsg = sendImmsg;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the stored list reference, so a caller's changes to it alter this record. It is null
     * if never set or if a null list was parcelled, and an empty list stays empty after
     * parcelling.
     */
    public List<MediaFileBean> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list reference as it is, without a copy.
     */
    public void setFiles(List<MediaFileBean> files) {
        this.files = files;
    }

    /**
     * No file descriptors are carried, so the contents-description flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings use different Parcel calls; a read at a given position must use the
        // same kind of call as the write there.
        dest.writeInt(this.applyType);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        // Writes the nested object's class name and contents, or a null marker, so readParcelable
        // can rebuild it or return null.
        dest.writeParcelable(this.createTime, flags);
        // Writes the size and then each element without class names; a null list is written as
        // size -1 and read back as null, and an empty list is read back as an empty ArrayList.
        dest.writeTypedList(this.files);
        dest.writeString(this.groupId);
        dest.writeString(this.groupNames);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.introduction);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isPublishable);
        dest.writeInt(this.isRecommended);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.level);
        dest.writeString(this.mediaCode);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPhone);
        dest.writeInt(this.mediaType);
        // Written between mediaType and operatorPhone, so both readers fetch it at that same
        // point.
        dest.writeParcelable(this.modifyTime, flags);
        dest.writeString(this.operatorPhone);
        dest.writeString(this.organizationCode);
        dest.writeString(this.organizationEmail);
        dest.writeString(this.organizationName);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.personnalSign);
        dest.writeString(this.proposerId);
        dest.writeString(this.proposerName);
        dest.writeString(this.proposerPhone);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.rank);
        dest.writeString(this.realName);
        dest.writeInt(this.sendImmsg);
        dest.writeString(this.serviceAuthority);
        dest.writeString(this.siteId);
        // The last value written; a new field added after it must also be read last in both
        // readers.
        dest.writeInt(this.sourceType);
    }

    /**
     * Overwrites every field of an existing instance instead of creating a new one, so other
     * references to this object see the new values. source must be positioned at the start of data
     * written by writeToParcel, and the reads follow that method's order.
     */
    public void readFromParcel(Parcel source) {
        this.applyType = source.readInt();
        this.auditStatus = source.readInt();
        this.city = source.readString();
        this.cityCode = source.readString();
        this.country = source.readString();
        this.countryCode = source.readString();
        // The nested type's class loader lets Parcel find the CREATOR for the class name stored in
        // the parcel.
        this.createTime = source.readParcelable(ApplyRecordCreateTimeBean.class.getClassLoader());
        // Uses MediaFileBean.CREATOR directly because writeTypedList stored the elements without
        // class names.
        this.files = source.createTypedArrayList(MediaFileBean.CREATOR);
        this.groupId = source.readString();
        this.groupNames = source.readString();
        this.id = source.readString();
        this.idcard = source.readString();
        this.introduction = source.readString();
        this.isContentPayment = source.readInt();
        this.isDelete = source.readInt();
        this.isEnable = source.readInt();
        this.isPublishable = source.readInt();
        this.isRecommended = source.readInt();
        this.isVipAuthentication = source.readInt();
        this.level = source.readInt();
        this.mediaCode = source.readString();
        this.mediaIconUrl = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaPhone = source.readString();
        this.mediaType = source.readInt();
        this.modifyTime = source.readParcelable(ApplyRecordModifyTimeBean.class.getClassLoader());
        this.operatorPhone = source.readString();
        this.organizationCode = source.readString();
        this.organizationEmail = source.readString();
        this.organizationName = source.readString();
        this.organizationPhone = source.readString();
        this.personnalSign = source.readString();
        this.proposerId = source.readString();
        this.proposerName = source.readString();
        this.proposerPhone = source.readString();
        this.province = source.readString();
        this.provinceCode = source.readString();
        this.rank = source.readString();
        this.realName = source.readString();
        this.sendImmsg = source.readInt();
        this.serviceAuthority = source.readString();
        this.siteId = source.readString();
        this.sourceType = source.readInt();
    }

    /**
     * Leaves every field at its Java default (null or 0) for filling through setters.
     */
    public ApplyRecordBean() {
    }

    /**
     * Rebuilds a record from data written by writeToParcel. Its reads mirror readFromParcel one
     * for one, so any change to the field order has to be made in writeToParcel, here and in
     * readFromParcel together.
     */
    public ApplyRecordBean(Parcel in) {
        this.applyType = in.readInt();
        this.auditStatus = in.readInt();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
        this.createTime = in.readParcelable(ApplyRecordCreateTimeBean.class.getClassLoader());
        this.files = in.createTypedArrayList(MediaFileBean.CREATOR);
        this.groupId = in.readString();
        this.groupNames = in.readString();
        this.id = in.readString();
        this.idcard = in.readString();
        this.introduction = in.readString();
        this.isContentPayment = in.readInt();
        this.isDelete = in.readInt();
        this.isEnable = in.readInt();
        this.isPublishable = in.readInt();
        this.isRecommended = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.level = in.readInt();
        this.mediaCode = in.readString();
        this.mediaIconUrl = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPhone = in.readString();
        this.mediaType = in.readInt();
        this.modifyTime = in.readParcelable(ApplyRecordModifyTimeBean.class.getClassLoader());
        this.operatorPhone = in.readString();
        this.organizationCode = in.readString();
        this.organizationEmail = in.readString();
        this.organizationName = in.readString();
        this.organizationPhone = in.readString();
        this.personnalSign = in.readString();
        this.proposerId = in.readString();
        this.proposerName = in.readString();
        this.proposerPhone = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.rank = in.readString();
        this.realName = in.readString();
        this.sendImmsg = in.readInt();
        this.serviceAuthority = in.readString();
        this.siteId = in.readString();
        this.sourceType = in.readInt();
    }

    /**
     * Parcelable requires this static field: Parcel uses it to rebuild instances, and
     * ApplyRecordListBean passes it to createTypedArrayList for its list.
     */
    public static final Parcelable.Creator<ApplyRecordBean> CREATOR = new Parcelable.Creator<ApplyRecordBean>() {
        @Override
        public ApplyRecordBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes this record's fields from the
            // current position.
            return new ApplyRecordBean(source);
        }

        @Override
        public ApplyRecordBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new ApplyRecordBean[size];
        }
    };
}
