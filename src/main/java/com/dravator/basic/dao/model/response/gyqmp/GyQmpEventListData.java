/*
 * Holds one row of an event list: its attachments, the author's avatar, name and phone, the title,
 * text, time, status code and a published flag. The row can be shown by a multi-type list adapter
 * and passed between Android components as a Parcelable. Fields are filled through setters or
 * rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, and attachments travel as a typed list that is decoded with
 * GyQmpAttachData.CREATOR.
 */
package com.dravator.basic.dao.model.response.gyqmp;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 描述：中央厨房-企媒派云管家-事件列表中列表数据
 */
public class GyQmpEventListData implements MultiItemEntity, Parcelable {
    /**
     * Written and read first in the parcel; a null list goes out as a marker and comes back as
     * null, not as an empty list.
     */
    private List<GyQmpAttachData> attachmentList;
    private String avatar;
    private String content;
    private String createTime;
    private String id;
    private String phone;
    private int status;
    private String title;
    private String userName;
    /**
     * 是否公开 0：不公开 1：公开
     */
    private int isPublished;

    public GyQmpEventListData() {
    }

    /**
     * Every instance reports item type 0, so an adapter that picks layouts by item type gives all
     * of these rows the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public List<GyQmpAttachData> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<GyQmpAttachData> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * True only when isPublished is exactly 1; 0, an unset field or any other value counts as not
     * published. isPublished has no setter, so inside this class only the Parcel constructor
     * assigns it.
     */
    public boolean isPublish() {
        return isPublished == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here fixes the parcel layout: the attachment list, six strings, status, two
        // more strings, then isPublished.
        dest.writeTypedList(this.attachmentList);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeInt(this.isPublished);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, dropping or swapping a
     * field on only one side shifts every later read, so status or isPublished would pick up the
     * wrong values.
     */
    public GyQmpEventListData(Parcel in) {
        this.attachmentList = in.createTypedArrayList(GyQmpAttachData.CREATOR);
        this.avatar = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.userName = in.readString();
        this.isPublished = in.readInt();
    }

    public static final Parcelable.Creator<GyQmpEventListData> CREATOR = new Parcelable.Creator<GyQmpEventListData>() {
        @Override
        public GyQmpEventListData createFromParcel(Parcel source) {
            return new GyQmpEventListData(source);
        }

        @Override
        public GyQmpEventListData[] newArray(int size) {
            return new GyQmpEventListData[size];
        }
    };
}
