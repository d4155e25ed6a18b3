/*
 * Carries a result message object and a time stamp on top of BaseResponse, and moves them through
 * a Parcel. The Parcel constructor and readFromParcel each read the BaseResponse part, then
 * msgObj, then timeStamp, which matches the order writeToParcel writes them in.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DoAdvanceNewResult extends BaseResponse {

    /**
     * Typed as Object, but writeToParcel casts it to Parcelable, so it must be null or a
     * Parcelable, or writing throws ClassCastException.
     */
    private Object msgObj;
    private long timeStamp;

    @Override
    public int describeContents() {
        return 0;
    }

    public Object getMsgObj() {
        return msgObj;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.msgObj = source.readParcelable(DoAdvanceNewResult.class.getClassLoader());
        this.timeStamp = source.readLong();
    }

    public void setMsgObj(Object msgObj) {
        this.msgObj = msgObj;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable((Parcelable) this.msgObj, flags);
        dest.writeLong(this.timeStamp);
    }

    public DoAdvanceNewResult() {
    }

    public DoAdvanceNewResult(Parcel in) {
        super(in);
        this.msgObj = in.readParcelable(DoAdvanceNewResult.class.getClassLoader());
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<DoAdvanceNewResult> CREATOR = new Parcelable.Creator<DoAdvanceNewResult>() {
        @Override
        public DoAdvanceNewResult createFromParcel(Parcel source) {
            return new DoAdvanceNewResult(source);
        }

        @Override
        public DoAdvanceNewResult[] newArray(int size) {
            return new DoAdvanceNewResult[size];
        }
    };
}
