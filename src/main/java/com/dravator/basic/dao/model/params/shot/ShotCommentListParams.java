/*
 * Holds the shot id and paging values for a request that lists the comments of one shot. getMap
 * adds all three entries with no conditions, so a null shootId is still put into the map.
 * writeToParcel and the Parcel constructor carry the same fields in the order shootId, pageNum,
 * pageSize, each after the base class's own data.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ShotCommentListParams extends BaseParam {

    private String shootId;
    private int pageNum;
    private int pageSize;

    public ShotCommentListParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The returned map is discarded; the entries that follow are added to the inherited map
        // field.
        super.getMap();
        map.put("shootId", shootId);
        // The ints are converted with String.valueOf, so pageNum 1 becomes "1"; values never set
        // go out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShootId() {
        return shootId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and super(in) reads first; the three fields then follow in
        // a fixed order that the Parcel constructor repeats.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public ShotCommentListParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<ShotCommentListParams> CREATOR = new Parcelable.Creator<ShotCommentListParams>() {
        @Override
        public ShotCommentListParams createFromParcel(Parcel source) {
            return new ShotCommentListParams(source);
        }

        @Override
        public ShotCommentListParams[] newArray(int size) {
            return new ShotCommentListParams[size];
        }
    };
}
