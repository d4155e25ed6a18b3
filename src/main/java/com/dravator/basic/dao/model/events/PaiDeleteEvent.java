/*
 * Holds either a page of NewsItemBean entries with its page number or a single id, and is
 * Parcelable. Each non-Parcel constructor fills only its own fields: the list constructor leaves
 * id null, and the id constructor leaves the list null and pageNo 0.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class PaiDeleteEvent implements Parcelable {

    private List<NewsItemBean> mList;

    private int pageNo;

    private String id;

    public PaiDeleteEvent(List<NewsItemBean> list, int pageNo){
        mList = list;
        this.pageNo = pageNo;
    }

    public String getId() {
        return id;
    }

    public List<NewsItemBean> getList() {
        return mList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<NewsItemBean> list) {
        mList = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as list, pageNo, id, and the Parcel constructor mirrors this order. A null list
        // is written as a length of -1 and read back as null.
        dest.writeTypedList(this.mList);
        dest.writeInt(this.pageNo);
        dest.writeString(this.id);
    }

    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public PaiDeleteEvent(Parcel in) {
        // NewsItemBean.CREATOR rebuilds each element, so the list comes back as a new ArrayList of
        // fresh objects.
        this.mList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.pageNo = in.readInt();
        this.id = in.readString();
    }

    public static final Creator<PaiDeleteEvent> CREATOR = new Creator<PaiDeleteEvent>() {
        @Override
        public PaiDeleteEvent createFromParcel(Parcel source) {
            return new PaiDeleteEvent(source);
        }

        @Override
        public PaiDeleteEvent[] newArray(int size) {
            return new PaiDeleteEvent[size];
        }
    };
}
