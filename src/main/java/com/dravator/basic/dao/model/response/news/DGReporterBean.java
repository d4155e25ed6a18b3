/*
 * Describes one reporter of the reporter list and carries it across a Parcel. writeToParcel writes
 * id, memberId and name as strings, then authorType as an int, then faceImgPath as a string. The
 * protected constructor reads them back in that exact order, and CREATOR builds new instances from
 * a Parcel through it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reporter of the reporter list: id, member id, name, author type and avatar.
 */
public class DGReporterBean implements Parcelable {

    private String id;
    private String memberId;
    private String name;
    /**
     * The only int field; 0 when never set.
     */
    private int authorType;
    private String faceImgPath;

    public DGReporterBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthorType() {
        return authorType;
    }

    public void setAuthorType(int authorType) {
        this.authorType = authorType;
    }

    public String getFaceImgPath() {
        return faceImgPath;
    }

    public void setFaceImgPath(String faceImgPath) {
        this.faceImgPath = faceImgPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the Parcel layout; the int authorType sits between strings, so
        // changing its place on one side only shifts the reads of every later field.
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        dest.writeString(this.name);
        dest.writeInt(this.authorType);
        dest.writeString(this.faceImgPath);
    }

    protected DGReporterBean(Parcel in) {
        // Reads in the order writeToParcel wrote: three strings, then authorType as an int, then
        // faceImgPath.
        this.id = in.readString();
        this.memberId = in.readString();
        this.name = in.readString();
        this.authorType = in.readInt();
        this.faceImgPath = in.readString();
    }

    public static final Creator<DGReporterBean> CREATOR = new Creator<DGReporterBean>() {
        @Override
        public DGReporterBean createFromParcel(Parcel source) {
            return new DGReporterBean(source);
        }

        @Override
        public DGReporterBean[] newArray(int size) {
            return new DGReporterBean[size];
        }
    };
}
