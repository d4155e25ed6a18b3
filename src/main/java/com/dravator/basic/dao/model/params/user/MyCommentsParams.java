/*
 * Request parameters for a paged list of comments. getMap adds pageNum and pageSize as decimal
 * strings to the map from BaseParam. In a Parcel, the base fields come first and then the two ints
 * in a fixed order, which the Parcel constructor reads back the same way.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MyCommentsParams extends BaseParam {

    private int pageNum;
    private int pageSize;

    public MyCommentsParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both ints default to 0 when their setters are never called, so an untouched instance
        // sends "0" for each; setPageNum(3) sends pageNum "3".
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads in the order writeToParcel wrote: the base fields through super(in), then pageNum,
     * then pageSize.
     */
    public MyCommentsParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor, so any field
     * added there must also be written in writeToParcel.
     */
    public static final Parcelable.Creator<MyCommentsParams> CREATOR = new Parcelable.Creator<MyCommentsParams>() {
        @Override
        public MyCommentsParams createFromParcel(Parcel source) {
            return new MyCommentsParams(source);
        }

        @Override
        public MyCommentsParams[] newArray(int size) {
            return new MyCommentsParams[size];
        }
    };
}
