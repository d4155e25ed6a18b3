/*
 * Extends BaseResponse with version update details: an int update indicator, a download URL,
 * content, a title, a version string and a creation time string. Its Parcel form is the base
 * fields followed by one int and five strings, and the Parcel constructor reads them back in the
 * same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VersionUpdateResult extends BaseResponse {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first here, and the constructor calls super(in) first, so the base
        // fields precede these six values on both sides.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isUpdate);
        dest.writeString(this.downUrl);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.version);
        dest.writeString(this.createtime);
    }

    public VersionUpdateResult() {
    }

    public VersionUpdateResult(Parcel in) {
        super(in);
        // isUpdate is the only int in the record; moving it among the strings would make readInt
        // and readString consume each other's bytes.
        this.isUpdate = in.readInt();
        this.downUrl = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.version = in.readString();
        this.createtime = in.readString();
    }

    public static final Parcelable.Creator<VersionUpdateResult> CREATOR =
            new Parcelable.Creator<VersionUpdateResult>() {
                @Override
                public VersionUpdateResult createFromParcel(Parcel source) {
                    return new VersionUpdateResult(source);
                }

                @Override
                public VersionUpdateResult[] newArray(int size) {
                    return new VersionUpdateResult[size];
                }
            };

    /**
     * These fields are declared after CREATOR, but the Parcel order comes from writeToParcel, not
     * from declaration order.
     */
    private int isUpdate;
    private String downUrl;
    private String content;
    private String title;
    private String version;
    private String createtime;

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }



    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

}
