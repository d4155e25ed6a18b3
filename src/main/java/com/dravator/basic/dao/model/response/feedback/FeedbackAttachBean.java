/*
 * Describes one feedback attachment: content and site ids, creation time as text, a duration, file
 * name, path, md5, title, an int type and a wh string. It serialises all of these through a
 * Parcel. FeedbackBean keeps a list of these and writes it with writeTypedList, so this class's
 * writeToParcel and CREATOR define each list element's layout. Both the Parcel constructor and
 * readFromParcel read the eleven values in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackAttachBean implements Parcelable {

    private String contentId;
    private String createtime;
    /**
     * duration and type are the two int fields, at slots three and ten of the parcel order; every
     * other field is a string.
     */
    private int duration;
    private String fileName;
    private String id;
    private String md5;
    private String path;
    private String siteId;
    private String title;
    private int type;
    private String wh;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every string null and both ints 0.
     */
    public FeedbackAttachBean() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWh() {
        return wh;
    }

    /**
     * Fills an existing instance in place, in the same order as the Parcel constructor. The parcel
     * must be positioned at data written by writeToParcel, because any mismatch shifts every later
     * field.
     */
    public void readFromParcel(Parcel source) {
        contentId = source.readString();
        createtime = source.readString();
        duration = source.readInt();
        fileName = source.readString();
        id = source.readString();
        md5 = source.readString();
        path = source.readString();
        siteId = source.readString();
        title = source.readString();
        type = source.readInt();
        wh = source.readString();
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWh(String wh) {
        this.wh = wh;
    }

    /**
     * This order is the layout shared with readFromParcel and the Parcel constructor; a new field
     * must go in at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeInt(this.duration);
        dest.writeString(this.fileName);
        dest.writeString(this.id);
        dest.writeString(this.md5);
        dest.writeString(this.path);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.wh);
    }

    /**
     * Called through CREATOR, which also runs when FeedbackBean rebuilds its attachment list with
     * createTypedArrayList.
     */
    public FeedbackAttachBean(Parcel in) {
        this.contentId = in.readString();
        this.createtime = in.readString();
        this.duration = in.readInt();
        this.fileName = in.readString();
        this.id = in.readString();
        this.md5 = in.readString();
        this.path = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.wh = in.readString();
    }

    /**
     * createFromParcel builds through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<FeedbackAttachBean> CREATOR = new Creator<FeedbackAttachBean>() {
        @Override
        public FeedbackAttachBean createFromParcel(Parcel source) {
            return new FeedbackAttachBean(source);
        }

        @Override
        public FeedbackAttachBean[] newArray(int size) {
            return new FeedbackAttachBean[size];
        }
    };
}
