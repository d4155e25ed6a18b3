/*
 * Holds the full detail of one burst record inside a response envelope: the base response state,
 * the record's fields and its attachments as BurstAttachBean items. Unlike BurstBean it carries
 * the attachment list but no file type. Parcelling writes the base state first through super, then
 * thirteen scalar fields, then the attachment list last; the Parcel constructor reads the same
 * sequence, so this class's values begin exactly where the base part ends.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class BurstDetailResult extends BaseResponse {


    /**
     * area : 所属区域
     * burstFileList : 附件列表
     * checkExplain : 审核批注
     * checkTime : 审核时间
     * content : 爆料内容
     * createtime : 创建时间
     * id :id
     * lonLat : 爆料经纬度
     * phone : 电话号码
     * siteId : 所属站点id
     * state : 审核状态，0待审核，1审核成功,2审核失败'
     * title : 爆料标题
     * userId : 用户id
     * userName :用户名
     */

    private String area;
    /**
     * Declared second but parcelled last, as a typed list in which each element uses
     * BurstAttachBean's own write order.
     */
    private List<BurstAttachBean> burstFileList;
    private String checkExplain;
    private String checkTime;
    private String content;
    private String createtime;
    private String id;
    private String lonLat;
    private String phone;
    private String siteId;
    /**
     * Kept as an unchecked int; any value, including codes not listed above, round-trips
     * unchanged.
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

    public List<BurstAttachBean> getBurstFileList() {
        return burstFileList;
    }

    public void setBurstFileList(List<BurstAttachBean> burstFileList) {
        this.burstFileList = burstFileList;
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

    public String getId() {
        return id;
    }

    public void setId(String  id) {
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
        // The base state must come first because the Parcel constructor calls super(in) before
        // reading anything of its own; moving this call would shift every following value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        dest.writeString(this.checkExplain);
        dest.writeString(this.checkTime);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.lonLat);
        dest.writeString(this.phone);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // writeTypedList writes a count and then each element through
        // BurstAttachBean.writeToParcel; a null list is written as a count of -1, while an empty
        // list writes 0 and comes back as an empty list.
        dest.writeTypedList(this.burstFileList);
    }

    public BurstDetailResult() {
    }

    public BurstDetailResult(Parcel in) {
        // Lets the base class consume its own values so that the next read lands on area.
        super(in);
        this.area = in.readString();
        this.checkExplain = in.readString();
        this.checkTime = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.lonLat = in.readString();
        this.phone = in.readString();
        this.siteId = in.readString();
        // state is the only int among these reads; it must stay between siteId and title to mirror
        // writeToParcel.
        this.state = in.readInt();
        this.title = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        // Rebuilds each attachment with BurstAttachBean.CREATOR; a count of -1 yields null, so a
        // null list stays null after the round trip.
        this.burstFileList = in.createTypedArrayList(BurstAttachBean.CREATOR);
    }

    /**
     * Android looks this field up by name; createFromParcel delegates to the Parcel constructor
     * above and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<BurstDetailResult> CREATOR = new Parcelable.Creator<BurstDetailResult>() {
        @Override
        public BurstDetailResult createFromParcel(Parcel source) {
            return new BurstDetailResult(source);
        }

        @Override
        public BurstDetailResult[] newArray(int size) {
            return new BurstDetailResult[size];
        }
    };
}
