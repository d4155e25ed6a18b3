/*
 * Carries one burst record in summary form, without attachments: title, content, area, a location
 * string, phone, site, author, review state, note and time, and a file type code. writeToParcel
 * and the Parcel constructor share one fixed order of fourteen values, and CREATOR rebuilds
 * instances from it. Codes are kept as raw ints and strings as received, with no validation or
 * conversion.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

public class BurstBean implements Parcelable {

    /**
     * area : 所属区域
     * checkExplain : 审核批注
     * checkTime : 审核时间
     * content : 爆料内容
     * createtime : 创建时间
     * fileType : 爆料类型，0，图片，3，视频
     * id : 主键
     * lonLat : 经纬度
     * phone :电话号码
     * siteId : 所属站点
     * state : 审核状态，0待审核，1审核成功,2审核失败'
     * title : 爆料标题
     * userId : 用户id
     * userName : 用户名
     */

    private String area;
    private String checkExplain;
    private String checkTime;
    private String content;
    private String createtime;
    /**
     * Stored as a raw int with no range check; any value set here is parcelled and restored
     * unchanged, including codes outside those listed above.
     */
    private int fileType;
    private String id;
    /**
     * Longitude and latitude travel together as one string; this class never splits or parses it.
     */
    private String lonLat;
    private String phone;
    private String siteId;
    /**
     * The review state is likewise an unchecked int; a bean built with the no-arg constructor
     * holds 0, which the codes listed above treat as pending review.
     */
    private int state;
    private String title;
    private String userId;
    private String userName;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCheckExplain() {
        return checkExplain;
    }

    public void setCheckExplain(String checkExplain) {
        this.checkExplain = checkExplain;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve strings and two ints are interleaved in declaration order, and the Parcel
        // constructor reads them in the same order; for example fileType is the sixth value and
        // state the eleventh, so inserting a field before them on one side only would make readInt
        // consume a string slot.
        dest.writeString(this.area);
        dest.writeString(this.checkExplain);
        dest.writeString(this.checkTime);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeInt(this.fileType);
        dest.writeString(this.id);
        dest.writeString(this.lonLat);
        dest.writeString(this.phone);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    /**
     * Leaves every string null and every int 0 until the setters fill them.
     */
    public BurstBean() {
    }

    public BurstBean(Parcel in) {
        this.area = in.readString();
        this.checkExplain = in.readString();
        this.checkTime = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.fileType = in.readInt();
        this.id = in.readString();
        this.lonLat = in.readString();
        this.phone = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android looks this field up by name; createFromParcel delegates to the Parcel constructor
     * and newArray only allocates an empty array.
     */
    public static final Creator<BurstBean> CREATOR = new Creator<BurstBean>() {
        @Override
        public BurstBean createFromParcel(Parcel source) {
            return new BurstBean(source);
        }

        @Override
        public BurstBean[] newArray(int size) {
            return new BurstBean[size];
        }
    };
}
