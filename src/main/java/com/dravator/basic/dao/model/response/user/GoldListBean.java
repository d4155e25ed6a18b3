/*
 * Wraps one GoldBean in data together with five flat fields and parcels them all. The nested bean
 * is written first through writeParcelable and rebuilt through GoldBean's CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class GoldListBean implements Parcelable {

    /**
     * data : GoldBean
     * isTop : 0
     * contentId : string
     * siteId : string
     * id : string
     * contentType : 0
     */

    private GoldBean data;
    private int isTop;
    private String contentId;
    private String siteId;
    private String id;
    private int contentType;

    public GoldListBean() {
    }

    /**
     * Returns null when data was never set or when a null was parcelled.
     */
    public GoldBean getData() {
        return data;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getContentId() {
        return contentId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setData(GoldBean data) {
        this.data = data;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its fields, and writes a null
        // marker when data is null, so the reader needs no separate presence flag.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.isTop);
        dest.writeString(this.contentId);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
    }

    public GoldListBean(Parcel in) {
        // GoldBean's class loader lets the Parcel resolve the class name written above and find
        // GoldBean.CREATOR. The nested bean must be read first, matching the write, before isTop
        // and the other fields.
        this.data = in.readParcelable(GoldBean.class.getClassLoader());
        this.isTop = in.readInt();
        this.contentId = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
    }

    public static final Parcelable.Creator<GoldListBean> CREATOR = new Parcelable.Creator<GoldListBean>() {
        @Override
        public GoldListBean createFromParcel(Parcel source) {
            return new GoldListBean(source);
        }

        @Override
        public GoldListBean[] newArray(int size) {
            return new GoldListBean[size];
        }
    };
}
