/*
 * Holds one volunteer team record, together with the id, name and address of an institute, and
 * parcels it for passing between Android components. The Parcel constructor and writeToParcel keep
 * the same order. Both handle the base response fields through super first, then twelve own
 * fields, with possessType and teamType as ints. StationInfoResponse rebuilds its team list
 * through this class's CREATOR, and the accessors only copy values in and out.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class TeamBean extends BaseResponse {
    private String createtime;
    private String id;
    private String lesseeId;
    private String instituteId; // 实践点id
    /**
     * Stored and parceled as a plain int; no code here checks its range or gives its values a
     * meaning.
     */
    private int possessType;
    private String teamName; // 团队名称
    private int teamType;
    private String userName; // 用户名
    private String userPhone; // phone
    private String typeName;
    private String instituteAddress;
    private String instituteName;

    public TeamBean() {}

    /**
     * Order here must equal writeToParcel. The two ints sit at the fifth and seventh positions
     * after the base fields, and reading either one as a string would shift every later field.
     */
    public TeamBean(Parcel in) {
        super(in);
        createtime = in.readString();
        id = in.readString();
        lesseeId = in.readString();
        instituteId = in.readString();
        possessType = in.readInt();
        teamName = in.readString();
        teamType = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        typeName = in.readString();
        instituteAddress = in.readString();
        instituteName = in.readString();
    }

    /**
     * Used by Parcel, including createTypedArrayList in StationInfoResponse, to rebuild a team;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<TeamBean> CREATOR = new Parcelable.Creator<TeamBean>() {
        @Override
        public TeamBean createFromParcel(Parcel in) {
            return new TeamBean(in);
        }

        @Override
        public TeamBean[] newArray(int size) {
            return new TeamBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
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

    public String getInstituteId() {
        return instituteId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getPossessType() {
        return possessType;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamType() {
        return teamType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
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

    public void setInstituteId(String instituteId) {
        this.instituteId = instituteId;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setPossessType(int possessType) {
        this.possessType = possessType;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Writes the base fields first, then the twelve values in the constructor's read order; a
     * field added to only one of the two methods breaks every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeString(lesseeId);
        dest.writeString(instituteId);
        dest.writeInt(possessType);
        dest.writeString(teamName);
        dest.writeInt(teamType);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(typeName);
        dest.writeString(instituteAddress);
        dest.writeString(instituteName);
    }
}
