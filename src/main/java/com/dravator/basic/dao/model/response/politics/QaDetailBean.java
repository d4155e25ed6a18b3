/*
 * Record of twenty-one scalar values, two AttachBean lists and an int isOpen that travels through
 * an Android Parcel, plus one derived view, getPicStringList. writeToParcel emits the scalars in
 * declaration order, then videoList, picList and isOpen, and the Parcel constructor reads back the
 * same sequence. Compared with QaBean in this package it adds content, satisfy and the two lists,
 * and has no complainName.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QaDetailBean implements Parcelable {

    private int complainType;
    private String content;
    private String createtime;
    private String handleId;
    private int handleSource;
    private int handleState;
    private int handleType;
    private String handleUnitName;
    private String id;
    private int isPublic;
    private int politicType;
    private int qaType;
    /**
     * satisfy exists only in this detail form and is parcelled between qaType and siteId.
     */
    private int satisfy;
    private String siteId;
    private int sort;
    private String speakFirstId;
    private int speakSort;
    private String speakUserId;
    private String speakUserName;
    private String tel;
    private String title;

    /**
     * picList is declared before videoList but parcelled after it, so declaration order does not
     * govern the Parcel layout for these two.
     */
    private List<AttachBean> picList;
    private List<AttachBean> videoList;
    /**
     * isOpen is declared and parcelled last, after both lists, unlike QaBean, where it sits among
     * the ints.
     */
    private int isOpen;

    public int getComplainType() {
        return complainType;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getHandleId() {
        return handleId;
    }

    public int getHandleSource() {
        return handleSource;
    }

    public int getHandleState() {
        return handleState;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getHandleUnitName() {
        return handleUnitName;
    }

    public String getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public List<AttachBean> getPicList() {
        return picList;
    }

    /**
     * Builds a fresh list of each attachment's path, in picList order; a null or empty picList
     * yields an empty list, never null. For example, two attachments produce a two-element list
     * holding their two paths. Changing the returned list leaves picList untouched.
     */
    public List<String> getPicStringList() {
        List<String> list = new ArrayList<>();
        // The isEmpty check only skips an empty loop; the null check keeps a bean built without
        // pictures from throwing.
        if (picList != null && !picList.isEmpty()) {
            for (AttachBean bean : picList) {
                list.add(bean.getPath());
            }
        }

        return list;
    }

    public int getPoliticType() {
        return politicType;
    }

    public int getQaType() {
        return qaType;
    }

    public int getSatisfy() {
        return satisfy;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSpeakFirstId() {
        return speakFirstId;
    }

    public int getSpeakSort() {
        return speakSort;
    }

    public String getSpeakUserId() {
        return speakUserId;
    }

    public String getSpeakUserName() {
        return speakUserName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public List<AttachBean> getVideoList() {
        return videoList;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public void setHandleSource(int handleSource) {
        this.handleSource = handleSource;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleUnitName(String handleUnitName) {
        this.handleUnitName = handleUnitName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setPicList(List<AttachBean> picList) {
        this.picList = picList;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public void setQaType(int qaType) {
        this.qaType = qaType;
    }

    public void setSatisfy(int satisfy) {
        this.satisfy = satisfy;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpeakFirstId(String speakFirstId) {
        this.speakFirstId = speakFirstId;
    }

    public void setSpeakSort(int speakSort) {
        this.speakSort = speakSort;
    }

    public void setSpeakUserId(String speakUserId) {
        this.speakUserId = speakUserId;
    }

    public void setSpeakUserName(String speakUserName) {
        this.speakUserName = speakUserName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoList(List<AttachBean> videoList) {
        this.videoList = videoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The scalars go out in declaration order with no names or tags, so the constructor must
        // match the type and position of each one.
        dest.writeInt(this.complainType);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.handleId);
        dest.writeInt(this.handleSource);
        dest.writeInt(this.handleState);
        dest.writeInt(this.handleType);
        dest.writeString(this.handleUnitName);
        dest.writeString(this.id);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.politicType);
        dest.writeInt(this.qaType);
        dest.writeInt(this.satisfy);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.speakFirstId);
        dest.writeInt(this.speakSort);
        dest.writeString(this.speakUserId);
        dest.writeString(this.speakUserName);
        dest.writeString(this.tel);
        dest.writeString(this.title);
        // videoList is written before picList; the constructor reads them in the same swapped
        // order, and a null list round-trips as null.
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.picList);
        // isOpen comes after two variable-length lists, so it can only be found once both lists
        // have been read in full.
        dest.writeInt(this.isOpen);
    }

    /**
     * The no-arg constructor leaves both lists null, so getPicList and getVideoList can return
     * null while getPicStringList returns an empty list.
     */
    public QaDetailBean() {
    }

    public QaDetailBean(Parcel in) {
        this.complainType = in.readInt();
        this.content = in.readString();
        this.createtime = in.readString();
        this.handleId = in.readString();
        this.handleSource = in.readInt();
        this.handleState = in.readInt();
        this.handleType = in.readInt();
        this.handleUnitName = in.readString();
        this.id = in.readString();
        this.isPublic = in.readInt();
        this.politicType = in.readInt();
        this.qaType = in.readInt();
        this.satisfy = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.speakFirstId = in.readString();
        this.speakSort = in.readInt();
        this.speakUserId = in.readString();
        this.speakUserName = in.readString();
        this.tel = in.readString();
        this.title = in.readString();
        // Both lists are rebuilt with AttachBean.CREATOR; if the counts written by writeTypedList
        // were misread, isOpen below would come from the wrong bytes.
        this.videoList = in.createTypedArrayList(AttachBean.CREATOR);
        this.picList = in.createTypedArrayList(AttachBean.CREATOR);
        this.isOpen = in.readInt();
    }

    /**
     * Framework entry point: createFromParcel defers to the Parcel constructor, and newArray hands
     * back an array of nulls.
     */
    public static final Parcelable.Creator<QaDetailBean> CREATOR = new Parcelable.Creator<QaDetailBean>() {
        @Override
        public QaDetailBean createFromParcel(Parcel source) {
            return new QaDetailBean(source);
        }

        @Override
        public QaDetailBean[] newArray(int size) {
            return new QaDetailBean[size];
        }
    };
}
