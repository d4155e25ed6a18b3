/*
 * Adds a list of PushMsgChildEntity items and a noMoreData flag to the shared list response base.
 * Both are parcelled after the base fields, the list first and then the flag.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the push message request.
 */
public class PushMessageResponse extends BaseListResponse {

    private List<PushMsgChildEntity> list;
    /**
     * False by default, so an unset response reads as having more data.
     */
    private boolean noMoreData;

    public PushMessageResponse() {
    }

    public List<PushMsgChildEntity> getList() {
        return list;
    }

    public void setList(List<PushMsgChildEntity> list) {
        this.list = list;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count and then each entity through its own writeToParcel. A
        // null list is stored as -1 and createTypedArrayList rebuilds it as null.
        dest.writeTypedList(this.list);
        // The flag travels as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true, so only 0 reads back as false.
        dest.writeByte(this.noMoreData ? (byte) 1 : (byte) 0);
    }

    protected PushMessageResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PushMsgChildEntity.CREATOR);
        this.noMoreData = in.readByte() != 0;
    }

    public static final Creator<PushMessageResponse> CREATOR = new Creator<PushMessageResponse>() {
        @Override
        public PushMessageResponse createFromParcel(Parcel source) {
            return new PushMessageResponse(source);
        }

        @Override
        public PushMessageResponse[] newArray(int size) {
            return new PushMessageResponse[size];
        }
    };
}
