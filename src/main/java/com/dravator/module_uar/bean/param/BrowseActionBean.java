package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * One action of the user on a content (open, close, share, like ...) reported with the
 * behaviour: where it came from, the keyword, the reasons given, and the spot on the screen.
 */
public class BrowseActionBean implements Parcelable {

    private String actType;
    private String sourceType;
    private String refPage;
    private String keyword;
    private String reason;
    private List<String> tags;
    private int position;
    private double x;
    private double y;

    public BrowseActionBean() {
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getRefPage() {
        return refPage;
    }

    public void setRefPage(String refPage) {
        this.refPage = refPage;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * What the user did with the content.
     */
    public enum BrowseActType {
        open, close, share, like, dislike, comment, mark, disinterest
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actType);
        dest.writeString(this.sourceType);
        dest.writeString(this.refPage);
        dest.writeString(this.keyword);
        dest.writeString(this.reason);
        dest.writeStringList(this.tags);
        dest.writeInt(this.position);
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
    }

    protected BrowseActionBean(Parcel in) {
        this.actType = in.readString();
        this.sourceType = in.readString();
        this.refPage = in.readString();
        this.keyword = in.readString();
        this.reason = in.readString();
        this.tags = in.createStringArrayList();
        this.position = in.readInt();
        this.x = in.readDouble();
        this.y = in.readDouble();
    }

    public static final Creator<BrowseActionBean> CREATOR = new Creator<BrowseActionBean>() {
        @Override
        public BrowseActionBean createFromParcel(Parcel source) {
            return new BrowseActionBean(source);
        }

        @Override
        public BrowseActionBean[] newArray(int size) {
            return new BrowseActionBean[size];
        }
    };
}
