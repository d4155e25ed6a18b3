/*
 * Describes one page of a live's comments: which live, the page number and size, a version string,
 * a page type, and a JSON flag with a path. getMap turns every field into a string entry on top of
 * the base map. writeToParcel and the Parcel constructor copy all seven fields in one fixed order
 * after the base class's own state.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the live comment list request.
 */
public class LiveCommentListParams extends BaseParam {

    // The page type of the live training centre, whose comments come from their own endpoint.
    public static final int TRAIN_CENTER = 1;

    /**
     * Sent as the text "true" or "false", and carried through a Parcel as one byte.
     */
    private boolean requestJson;
    private String jsonPath;
    /**
     * Left at 0 unless set, which differs from TRAIN_CENTER.
     */
    private int pageType;
    private String liveId;
    private int pageSize;
    private String version;
    private int pageNum;

    public LiveCommentListParams() {
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Every numeric and boolean field is converted with String.valueOf, so unset ones are sent
        // as "0" or "false" rather than omitted. String fields that were never set become null
        // values.
        map.put("requestJson", String.valueOf(requestJson));
        map.put("jsonPath", jsonPath);
        map.put("pageType", String.valueOf(pageType));
        map.put("liveId", liveId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("version", version);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is written as a byte, 1 for true and 0 for false, which the constructor
        // reads back as nonzero meaning true.
        dest.writeByte(this.requestJson ? (byte) 1 : (byte) 0);
        dest.writeString(this.jsonPath);
        dest.writeInt(this.pageType);
        dest.writeString(this.liveId);
        dest.writeInt(this.pageSize);
        dest.writeString(this.version);
        dest.writeInt(this.pageNum);
    }

    /**
     * Seven reads in the write order: byte, string, int, string, int, string, int. Adding a field
     * means adding it at the same position on both sides.
     */
    public LiveCommentListParams(Parcel in) {
        super(in);
        this.requestJson = in.readByte() != 0;
        this.jsonPath = in.readString();
        this.pageType = in.readInt();
        this.liveId = in.readString();
        this.pageSize = in.readInt();
        this.version = in.readString();
        this.pageNum = in.readInt();
    }

    public static final Parcelable.Creator<LiveCommentListParams> CREATOR = new Parcelable.Creator<LiveCommentListParams>() {
        @Override
        public LiveCommentListParams createFromParcel(Parcel source) {
            return new LiveCommentListParams(source);
        }

        @Override
        public LiveCommentListParams[] newArray(int size) {
            return new LiveCommentListParams[size];
        }
    };
}
