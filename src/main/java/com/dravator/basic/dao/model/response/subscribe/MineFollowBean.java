/*
 * Holds one entry of a follow list as a flat set of strings, counters and int flags, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: the constructor reads the fields back in exactly the sequence writeToParcel emits
 * them, and CREATOR hands each parcel to that constructor. Getters and setters store and return
 * values without checks, so null strings and zero counters pass through unchanged.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No equals or hashCode is defined, so two instances with identical fields are still distinct
 * objects for comparisons and hash-based collections.
 */
public class MineFollowBean implements Parcelable {

    /**
     * 用户名称
     */
    private String name;
    /**
     * 真实名称
     */
    private String realName;
    private String logo;
    private String id;
    private String description;
    /**
     * The three counters are longs and go through writeLong/readLong. Changing one to int on only
     * one side of the parcel pair would shift every later field.
     */
    private long praiseCount;
    private long shareCount;
    private long visitCount;
    private int contentCount;
    private String orgId;
    private String siteId;
    private String code;
    private String createtime;
    private String idNumber;
    private int mediaType;
    private int sort;
    private int rdSort;
    private String sourceType;
    private String phone;
    private String rank;
    private String backgroundPic;
    private String personnalSign;
    /**
     * Both flags are plain ints copied as stored. The class gives no meaning to particular values
     * and checks none.
     */
    private int isContentPayment;
    private int isVipAuthentication;


    /**
     * Leaves every string null and every number 0 until the setters are called.
     */
    public MineFollowBean() {
    }


    @Override
    public int describeContents() {
        // Zero tells Android the flattened form carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeLong(this.praiseCount);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeLong(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeLong(this.visitCount);
        dest.writeString(this.phone);
        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isVipAuthentication);
        // backgroundPic is written last even though it is declared earlier, so it must also stay
        // the last read in the constructor.
        dest.writeString(this.backgroundPic);
    }

    /**
     * Rebuilds an instance by reading values in writeToParcel's order. A read out of place would
     * give one field another field's bytes, such as a string where a long is expected, and
     * misalign everything after it.
     */
    public MineFollowBean(Parcel in) {
        this.code = in.readString();
        this.contentCount = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.idNumber = in.readString();
        this.logo = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.orgId = in.readString();
        this.praiseCount = in.readLong();
        this.rdSort = in.readInt();
        this.realName = in.readString();
        this.shareCount = in.readLong();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.visitCount = in.readLong();
        this.phone = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        this.isContentPayment = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.backgroundPic = in.readString();
    }

    /**
     * Factory Android requires for rebuilding instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<MineFollowBean> CREATOR = new Creator<MineFollowBean>() {
        @Override
        public MineFollowBean createFromParcel(Parcel source) {
            return new MineFollowBean(source);
        }

        @Override
        public MineFollowBean[] newArray(int size) {
            return new MineFollowBean[size];
        }
    };

    /**
     * The accessors keep the references they are given without copying or validation. Setting null
     * clears a value, and a null string is written to the parcel as null.
     */
    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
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

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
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

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    public long getPraiseCount() {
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

    public long getShareCount() {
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

    public long getVisitCount() {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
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

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShareCount(long shareCount) {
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

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }
}
