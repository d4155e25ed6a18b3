/*
 * Carries a list of CloudRctBean items and a long version on top of the BaseResponse fields. It
 * writes them to a Parcel after the base part and reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.util.List;

/**
 * <b>功能描述：</b>云热推新闻列表<br>
 */
public class CloudRctListResponse extends BaseResponse implements Parcelable {

    public static final Creator<CloudRctListResponse> CREATOR = new Creator<CloudRctListResponse>() {
        public CloudRctListResponse createFromParcel(Parcel in) {
            return new CloudRctListResponse(in);
        }

        public CloudRctListResponse[] newArray(int size) {
            return new CloudRctListResponse[size];
        }
    };
    private List<CloudRctBean> list;
    private long version;

    public CloudRctListResponse() {
    }

    public CloudRctListResponse(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each element with CloudRctBean.CREATOR, and a list that
        // was written as null comes back as null.
        list = in.createTypedArrayList(CloudRctBean.CREATOR);
        version = in.readLong();
    }

    public List<CloudRctBean> getList() {
        return list;
    }

    public void setList(List<CloudRctBean> list) {
        this.list = list;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length and then each element through its own writeToParcel; a
        // null list is written as length -1.
        dest.writeTypedList(list);
        dest.writeLong(version);
    }
}
