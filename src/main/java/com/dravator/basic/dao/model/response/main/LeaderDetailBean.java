/*
 * Carries the full profile of one leader on top of the BaseResponse fields: personal details as
 * strings, an HTML detail body, ints for display and ordering, and the channel the leader belongs
 * to. writeToParcel writes the superclass part and then twenty-four fields in one fixed order. The
 * Parcel constructor and readFromParcel first read the superclass part and then the same
 * twenty-four values in the same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LeaderDetailBean extends BaseResponse {

    private String administrativeLevel; //级别排序
    private String birthday; //生日
    private String code;//编码
    /**
     * createtime and updatetime are kept as plain strings, and nothing in this class parses them
     * into dates.
     */
    private String createtime;
    private String education;//学历
    private String graduateSchool;//毕业学校
    private String id;//id
    private String introduction;//简介
    private String joinWorkTime;//参加工作时间
    private String leaderIcon;//领导头像
    private String leaderName;//领导姓名
    private String national;//民族
    private String nativePlace; //籍贯
    private String partyTime; //入党时间
    private String sex;//性别
    /**
     * sortValue and type get no parsing or range check here; like the other int fields they
     * default to 0.
     */
    private int sortValue;
    private int type;
    /**
     * Stored as a raw int with no boolean accessor, unlike the flags in LeaderConfigResponse, so
     * callers decide which values mean the detail is shown.
     */
    private int isShowDetail;//是否显示
    private String updatetime; //修改时间
    private String detailHtml; //详情
    private String jobIntroduction; //工作简介
    /**
     * The class keeps whatever int arrives and does not check it against 0 or 1.
     */
    private int source; //0=链接 1=保存内容
    private String channelId;//栏目ID
    private String channelCode;//csc侧栏目ID

    /**
     * Needed because declaring the Parcel constructor removes Java's default constructor.
     */
    public LeaderDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsShowDetail() {
        return isShowDetail;
    }

    public void setIsShowDetail(int isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public String getJobIntroduction() {
        return jobIntroduction;
    }

    public void setJobIntroduction(String jobIntroduction) {
        this.jobIntroduction = jobIntroduction;
    }

    public String getJoinWorkTime() {
        return joinWorkTime;
    }

    public void setJoinWorkTime(String joinWorkTime) {
        this.joinWorkTime = joinWorkTime;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getPartyTime() {
        return partyTime;
    }

    public void setPartyTime(String partyTime) {
        this.partyTime = partyTime;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * After the superclass part, the layout is: fifteen strings, then sortValue, type and
     * isShowDetail as ints, then updatetime, detailHtml and jobIntroduction as strings, then
     * source as an int, and channelId and channelCode last. Both readers mirror this list line for
     * line. Inserting a field in only one place shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.birthday);
        dest.writeString(this.code);
        dest.writeString(this.createtime);
        dest.writeString(this.education);
        dest.writeString(this.graduateSchool);
        dest.writeString(this.id);
        dest.writeString(this.introduction);
        dest.writeString(this.joinWorkTime);
        dest.writeString(this.leaderIcon);
        dest.writeString(this.leaderName);
        dest.writeString(this.national);
        dest.writeString(this.nativePlace);
        dest.writeString(this.partyTime);
        dest.writeString(this.sex);
        dest.writeInt(this.sortValue);
        dest.writeInt(this.type);
        dest.writeInt(this.isShowDetail);
        dest.writeString(this.updatetime);
        // detailHtml travels whole inside the Parcel alongside the other fields; nothing here
        // trims it.
        dest.writeString(this.detailHtml);
        dest.writeString(this.jobIntroduction);
        dest.writeInt(this.source);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
    }

    /**
     * Refills this instance in place instead of building a new one. The Parcel must be positioned
     * at the start of this object's data, including the superclass part.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.administrativeLevel = source.readString();
        this.birthday = source.readString();
        this.code = source.readString();
        this.createtime = source.readString();
        this.education = source.readString();
        this.graduateSchool = source.readString();
        this.id = source.readString();
        this.introduction = source.readString();
        this.joinWorkTime = source.readString();
        this.leaderIcon = source.readString();
        this.leaderName = source.readString();
        this.national = source.readString();
        this.nativePlace = source.readString();
        this.partyTime = source.readString();
        this.sex = source.readString();
        this.sortValue = source.readInt();
        this.type = source.readInt();
        this.isShowDetail = source.readInt();
        this.updatetime = source.readString();
        this.detailHtml = source.readString();
        this.jobIntroduction = source.readString();
        // The parameter is also named source, so it hides the int field inside this method.
        // this.source names the field and the bare source names the Parcel. Without this., the
        // line would try to assign an int to the Parcel and would not compile.
        this.source = source.readInt();
        this.channelId = source.readString();
        this.channelCode = source.readString();
    }

    /**
     * Follows the same read sequence as readFromParcel. CREATOR builds through this constructor,
     * so any layout change must be made here, in readFromParcel and in writeToParcel together.
     */
    public LeaderDetailBean(Parcel in) {
        super(in);
        this.administrativeLevel = in.readString();
        this.birthday = in.readString();
        this.code = in.readString();
        this.createtime = in.readString();
        this.education = in.readString();
        this.graduateSchool = in.readString();
        this.id = in.readString();
        this.introduction = in.readString();
        this.joinWorkTime = in.readString();
        this.leaderIcon = in.readString();
        this.leaderName = in.readString();
        this.national = in.readString();
        this.nativePlace = in.readString();
        this.partyTime = in.readString();
        this.sex = in.readString();
        this.sortValue = in.readInt();
        this.type = in.readInt();
        this.isShowDetail = in.readInt();
        this.updatetime = in.readString();
        this.detailHtml = in.readString();
        this.jobIntroduction = in.readString();
        this.source = in.readInt();
        this.channelId = in.readString();
        this.channelCode = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<LeaderDetailBean> CREATOR = new Parcelable.Creator<LeaderDetailBean>() {
        @Override
        public LeaderDetailBean createFromParcel(Parcel source) {
            return new LeaderDetailBean(source);
        }

        @Override
        public LeaderDetailBean[] newArray(int size) {
            return new LeaderDetailBean[size];
        }
    };
}
