/*
 * Holds one practice station record as a response model that can be passed between Android
 * components inside a Parcel. The Parcel constructor and writeToParcel form a matched pair. Both
 * start with the base response fields through super, then handle fourteen own fields in one fixed
 * order that differs from the declaration order. In that order partyNum and practiceSiteNum are
 * ints and the rest are strings. StationInfoResponse rebuilds its list of stations through this
 * class's CREATOR, and the getters and setters only read and write the fields without any checks.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class StationBean extends BaseResponse {
    private String lesseeId; // 运营商id
    private int partyNum; // 党员数
    private int practiceSiteNum; // 实践点数量

    private String pid;
    private String instituteName;
    private String instituteAddress;
    private String userName;
    private String phone;
    private String coverImg;
    private String id;
    private String createtime;
    private String userId;
    private String introduce;
    private String pInstituteName;

    /**
     * Leaves every string null and both counts at 0 until setters fill them.
     */
    public StationBean() {}

    /**
     * Reads in exactly the order writeToParcel writes. super(in) must consume the base fields
     * first, or every later read would start at the wrong offset. A new field has to be added at
     * the same position in both methods.
     */
    public StationBean(Parcel in) {
        super(in);
        coverImg = in.readString();
        createtime = in.readString();
        id = in.readString();
        instituteAddress = in.readString();
        instituteName = in.readString();
        lesseeId = in.readString();
        // Read as an int, not a string; mixing the two here would misalign every read that
        // follows, down to pInstituteName.
        partyNum = in.readInt();
        pid = in.readString();
        userId = in.readString();
        userName = in.readString();
        introduce = in.readString();
        phone = in.readString();
        practiceSiteNum = in.readInt();
        pInstituteName = in.readString();
    }

    /**
     * Called by Parcel when unmarshalling, for example through createTypedArrayList in
     * StationInfoResponse; newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<StationBean> CREATOR = new Parcelable.Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel in) {
            return new StationBean(in);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getInstituteAddress() {
        return instituteAddress;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getPartyNum() {
        return partyNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public int getPracticeSiteNum() {
        return practiceSiteNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getpInstituteName() {
        return pInstituteName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstituteAddress(String instituteAddress) {
        this.instituteAddress = instituteAddress;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setPartyNum(int partyNum) {
        this.partyNum = partyNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPracticeSiteNum(int practiceSiteNum) {
        this.practiceSiteNum = practiceSiteNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setpInstituteName(String pInstituteName) {
        this.pInstituteName = pInstituteName;
    }

    /**
     * Writes the base fields first, then the same fourteen values in the order the Parcel
     * constructor reads them; a null string is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverImg);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeString(instituteAddress);
        dest.writeString(instituteName);
        dest.writeString(lesseeId);
        dest.writeInt(partyNum);
        dest.writeString(pid);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(introduce);
        dest.writeString(phone);
        dest.writeInt(practiceSiteNum);
        dest.writeString(pInstituteName);
    }
}
