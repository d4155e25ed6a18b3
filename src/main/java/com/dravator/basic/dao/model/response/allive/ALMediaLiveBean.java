/*
 * Describes one media live entry and, through its list field, can also carry further entries of
 * the same type, on top of the base list response fields. getTitle is the only accessor that
 * alters its value, turning a null or empty title into "". Parceling writes the base fields, then
 * six Strings, two longs, two ints and the nested list, and the Parcel constructor reads them back
 * in that order, recursing into each list element through CREATOR.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ALMediaLiveBean extends BaseListResponse {
    /**
     * Named castState values: 0 for living, 3 for stopped; castState is a plain int, so other
     * values can still be stored.
     */
    public static final int CASTSTATE_LIVING = 0;

    public static final int CASTSTATE_STOP = 3;

    private String castCoverImg;
    private int castState;
    private String contentId;
    private String createtime;
    /**
     * onlineUser is a String in this class, kept as received, unlike the int counters beside it.
     */
    private String onlineUser;
    private String recordUrl;
    private String title;
    private long duration;
    private long visitCount;
    private int isTop;
    private List<ALMediaLiveBean> list;


    public String getCastCoverImg() {
        return castCoverImg;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(String onlineUser) {
        this.onlineUser = onlineUser;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getTitle() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null.
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public List<ALMediaLiveBean> getList() {
        return list;
    }

    public void setList(List<ALMediaLiveBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.castCoverImg);
        dest.writeString(this.contentId);
        dest.writeString(this.createtime);
        dest.writeString(this.onlineUser);
        dest.writeString(this.recordUrl);
        dest.writeString(this.title);
        // duration and visitCount are longs and must stay paired with readLong in the constructor;
        // reading them with readInt would shift every later field.
        dest.writeLong(this.duration);
        dest.writeLong(this.visitCount);
        // castState is written after the longs rather than in declaration order; the constructor
        // mirrors this.
        dest.writeInt(this.castState);
        dest.writeInt(this.isTop);
        // writeTypedList writes a length of -1 for a null list and createTypedArrayList returns
        // null for it, so a null list stays null after the round trip instead of becoming empty.
        dest.writeTypedList(this.list);
    }

    public ALMediaLiveBean() {
    }

    public ALMediaLiveBean(Parcel in) {
        super(in);
        this.castCoverImg = in.readString();
        this.contentId = in.readString();
        this.createtime = in.readString();
        this.onlineUser = in.readString();
        this.recordUrl = in.readString();
        this.title = in.readString();
        this.duration = in.readLong();
        this.visitCount = in.readLong();
        this.castState = in.readInt();
        this.isTop = in.readInt();
        // createTypedArrayList calls CREATOR for each element, which re-enters this constructor,
        // so nested lists are rebuilt level by level.
        this.list = in.createTypedArrayList(ALMediaLiveBean.CREATOR);
    }

    public static final Parcelable.Creator<ALMediaLiveBean> CREATOR = new Parcelable.Creator<ALMediaLiveBean>() {
        @Override
        public ALMediaLiveBean createFromParcel(Parcel source) {
            return new ALMediaLiveBean(source);
        }

        @Override
        public ALMediaLiveBean[] newArray(int size) {
            return new ALMediaLiveBean[size];
        }
    };
}
