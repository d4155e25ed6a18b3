/*
 * Carries one feedback entry, made of contact details, content, creation time, ids, name, phone,
 * an int type and the user id. It also holds a list of FeedbackAttachBean attachments and a reply
 * status with reply text, and serialises everything through a Parcel. writeToParcel puts the
 * attachment list first, then the strings and ints, and ends with replyStatus and replyContent.
 * The Parcel constructor and readFromParcel read the values back in that same order. Attachments
 * are nested by delegating to FeedbackAttachBean's own parcel layout through its CREATOR.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeedbackBean implements Parcelable {

    private String contactInfo;
    private String content;
    private String createtime;
    private String id;
    private String name;
    private String siteId;
    private String tel;
    private int type;
    private String userId;
    /**
     * May be null. writeTypedList records a null list so that createTypedArrayList returns null,
     * while a non-null list comes back as a new ArrayList of rebuilt attachments.
     */
    private List<FeedbackAttachBean> attachList;

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    /**
     * Declared below its accessors, but parcelled last together with replyContent, after userId.
     */
    private int replyStatus;

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    private String replyContent;

    /**
     * The strings and the list start null, and both ints start at 0.
     */
    public FeedbackBean() {
    }

    /**
     * Refills this instance in place. It must read the list first, exactly as writeToParcel writes
     * it, or every later value lands in the wrong field.
     */
    public void readFromParcel(Parcel source) {
        attachList = source.createTypedArrayList(FeedbackAttachBean.CREATOR);
        contactInfo = source.readString();
        content = source.readString();
        createtime = source.readString();
        id = source.readString();
        name = source.readString();
        siteId = source.readString();
        tel = source.readString();
        type = source.readInt();
        userId = source.readString();
        replyStatus = source.readInt();
        replyContent = source.readString();
    }

    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new FeedbackBean(source);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };

    public String getContactInfo() {
        return contactInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTel() {
        return tel;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public List<FeedbackAttachBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<FeedbackAttachBean> attachList) {
        this.attachList = attachList;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first, and each element is written by FeedbackAttachBean.writeToParcel, so
        // changing that class's layout changes this one too.
        dest.writeTypedList(this.attachList);
        dest.writeString(this.contactInfo);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
        dest.writeString(this.tel);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeInt(replyStatus);
        dest.writeString(replyContent);
    }

    /**
     * Mirrors readFromParcel step for step; keep both in step with writeToParcel when fields are
     * added.
     */
    public FeedbackBean(Parcel in) {
        this.attachList = in.createTypedArrayList(FeedbackAttachBean.CREATOR);
        this.contactInfo = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.siteId = in.readString();
        this.tel = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        replyStatus = in.readInt();
        replyContent = in.readString();
    }
}
