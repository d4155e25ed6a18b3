/*
 * Flat record of twenty-one values, ten ints and eleven strings, that crosses Android Parcel
 * boundaries. writeToParcel and the Parcel constructor both follow field declaration order, not
 * the alphabetical order of the accessors below. The two orders differ as early as complainType
 * and complainName.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

public class QaBean implements Parcelable {

    /**
     * complainType comes before complainName here, and that is the order in which they are
     * parcelled.
     */
    private int complainType;
    private String complainName;
    private String createtime;
    private String handleId;
    private int handleSource;
    /**
     * The handle ints and the isOpen and isPublic ints are held raw; no code here maps them to
     * states or flags, and unset ones stay 0.
     */
    private int handleState;
    private int handleType;
    private String handleUnitName;
    private String id;
    private int isOpen;
    private int isPublic;
    private int politicType;
    private int qaType;
    private String siteId;
    private int sort;
    /**
     * speakFirstId, speakSort, speakUserId and speakUserName travel together in the Parcel,
     * between sort and tel.
     */
    private String speakFirstId;
    private int speakSort;
    private String speakUserId;
    private String speakUserName;
    /**
     * tel and title are the last two strings written and read; a field appended after title must
     * be appended in both methods.
     */
    private String tel;
    private String title;

    /**
     * The accessors follow alphabetical order, which is why complainName comes before complainType
     * here.
     */
    public String getComplainName() {
        return complainName;
    }

    public int getComplainType() {
        return complainType;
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

    public int getPoliticType() {
        return politicType;
    }

    public int getQaType() {
        return qaType;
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

    public void setComplainName(String complainName) {
        this.complainName = complainName;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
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

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public void setQaType(int qaType) {
        this.qaType = qaType;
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

    @Override
    public int describeContents() {
        // Returns 0: none of the fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order with no tags, so the reader depends on position alone: the
        // first value is an int, the next three are strings, then three ints, and so on through
        // title.
        dest.writeInt(this.complainType);
        dest.writeString(this.complainName);
        dest.writeString(this.createtime);
        dest.writeString(this.handleId);
        dest.writeInt(this.handleSource);
        dest.writeInt(this.handleState);
        dest.writeInt(this.handleType);
        dest.writeString(this.handleUnitName);
        dest.writeString(this.id);
        dest.writeInt(this.isOpen);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.politicType);
        dest.writeInt(this.qaType);
        dest.writeString(this.siteId);
        // sort is written between siteId and speakFirstId; moving it here but not in the
        // constructor would misread every value after it.
        dest.writeInt(this.sort);
        dest.writeString(this.speakFirstId);
        dest.writeInt(this.speakSort);
        dest.writeString(this.speakUserId);
        dest.writeString(this.speakUserName);
        dest.writeString(this.tel);
        dest.writeString(this.title);
    }

    /**
     * The no-arg constructor leaves strings null and ints 0 for the setters to fill.
     */
    public QaBean() {
    }

    public QaBean(Parcel in) {
        // Mirrors writeToParcel read for read; a String written as null reads back as null.
        this.complainType = in.readInt();
        this.complainName = in.readString();
        this.createtime = in.readString();
        this.handleId = in.readString();
        this.handleSource = in.readInt();
        this.handleState = in.readInt();
        this.handleType = in.readInt();
        this.handleUnitName = in.readString();
        this.id = in.readString();
        this.isOpen = in.readInt();
        this.isPublic = in.readInt();
        this.politicType = in.readInt();
        this.qaType = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.speakFirstId = in.readString();
        this.speakSort = in.readInt();
        this.speakUserId = in.readString();
        this.speakUserName = in.readString();
        this.tel = in.readString();
        this.title = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild QaBean; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<QaBean> CREATOR = new Parcelable.Creator<QaBean>() {
        @Override
        public QaBean createFromParcel(Parcel source) {
            return new QaBean(source);
        }

        @Override
        public QaBean[] newArray(int size) {
            return new QaBean[size];
        }
    };
}
