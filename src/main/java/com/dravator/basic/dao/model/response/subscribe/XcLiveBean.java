/*
 * Holds one broadcast entry: cover image, title, record URL, visit count, online users, duration,
 * cast state and a top flag. It may also carry a list of further XcLiveBean entries, so the same
 * type serves both as one item and as a container of items on top of BaseListResponse. Parceling
 * is recursive: each nested entry is written and rebuilt through this class's own writeToParcel
 * and CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class XcLiveBean extends BaseListResponse {

    /**
     * Named values for castState. Nothing here checks castState, so setCastState accepts any int.
     */
    public static final int CASTSTATE_LIVING = 0;
    public static final int CASTSTATE_STOP = 3;

    private String castCoverImg;
    private String contentId;
    private String createtime;
    private String onlineUser;
    private String recordUrl;
    private String title;
    private long duration;
    private long visitCount;
    private int castState;

    private int isTop;

    /**
     * Entries of this same type, each of which can hold its own list. getList returns null when
     * the list is absent.
     */
    private List<XcLiveBean> list;

    public String getCastCoverImg() {
        return castCoverImg;
    }

    public int getCastState() {
        return castState;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getDuration() {
        return duration;
    }

    public int getIsTop() {
        return isTop;
    }

    public List<XcLiveBean> getList() {
        return list;
    }

    public String getOnlineUser() {
        return onlineUser;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getTitle() {
        // Returns "" for a null or empty title, but the field itself stays null. writeToParcel
        // therefore still writes null for it.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public void setCastCoverImg(String castCoverImg) {
        this.castCoverImg = castCoverImg;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setList(List<XcLiveBean> list) {
        this.list = list;
    }

    public void setOnlineUser(String onlineUser) {
        this.onlineUser = onlineUser;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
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
        // duration and visitCount are longs and must be read back with readLong. Reading either as
        // an int would misalign every value after it.
        dest.writeLong(this.duration);
        dest.writeLong(this.visitCount);
        dest.writeInt(this.castState);
        dest.writeInt(this.isTop);
        // Calls writeToParcel on each nested entry, which writes that entry's own list in turn, so
        // the whole tree is flattened depth-first into the Parcel.
        dest.writeTypedList(this.list);
    }

    public XcLiveBean() {
    }

    public XcLiveBean(Parcel in) {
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
        // CREATOR is a static field that is already set when the class loads, so this constructor
        // can use it to rebuild nested entries of its own type.
        this.list = in.createTypedArrayList(CREATOR);
    }

    public static final Parcelable.Creator<XcLiveBean> CREATOR = new Parcelable.Creator<XcLiveBean>() {
        @Override
        public XcLiveBean createFromParcel(Parcel source) {
            return new XcLiveBean(source);
        }

        @Override
        public XcLiveBean[] newArray(int size) {
            return new XcLiveBean[size];
        }
    };
}
