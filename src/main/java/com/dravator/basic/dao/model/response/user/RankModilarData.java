/*
 * Models one street of the rank module together with a nested list of cottages, and moves both
 * through Parcelable. The outer writeToParcel writes the id, display name and template, then
 * passes the cottage list to writeTypedList, which calls each CottagesBean's own writeToParcel.
 * The Parcel constructor reads the same fields in that order and rebuilds the list through
 * CottagesBean.CREATOR. Each class must keep its own write and read order in step, since neither
 * checks the other's layout.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * One street of the rank module (town list), with its display name, the template it belongs to
 * and the cottages under it.
 */
public class RankModilarData implements Parcelable {

    /**
     * A long, written with writeLong and read with readLong; it defaults to 0 when not set.
     */
    private long id;
    private String displayName;
    private String template;
    /**
     * Null until set. A null list stays null after a parcel round trip, because writeTypedList
     * marks it with -1.
     */
    private List<CottagesBean> modilarrankCottageVos;

    public RankModilarData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public void setModilarrankCottageVos(List<CottagesBean> modilarrankCottageVos) {
        this.modilarrankCottageVos = modilarrankCottageVos;
    }

    /**
     * One cottage (village) under a street; nodes of the cottage tree are keyed by its id.
     */
    public static class CottagesBean implements Parcelable {

        /**
         * A long, and the first value in the cottage's parcel layout.
         */
        private long id;
        private String title;

        public CottagesBean() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id then title. The CottagesBean Parcel constructor reads the long
            // before the string, so any change to one side must be made on the other.
            dest.writeLong(this.id);
            dest.writeString(this.title);
        }

        protected CottagesBean(Parcel in) {
            this.id = in.readLong();
            this.title = in.readString();
        }

        /**
         * Used by the outer class to rebuild modilarrankCottageVos element by element.
         */
        public static final Creator<CottagesBean> CREATOR = new Creator<CottagesBean>() {
            @Override
            public CottagesBean createFromParcel(Parcel source) {
                return new CottagesBean(source);
            }

            @Override
            public CottagesBean[] newArray(int size) {
                return new CottagesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.displayName);
        dest.writeString(this.template);
        // Each cottage is written by its own writeToParcel, without a class name, so the reader
        // must know the element type; the constructor supplies CottagesBean.CREATOR for that.
        dest.writeTypedList(this.modilarrankCottageVos);
    }

    protected RankModilarData(Parcel in) {
        this.id = in.readLong();
        this.displayName = in.readString();
        this.template = in.readString();
        // createTypedArrayList reads the count and calls CottagesBean.CREATOR once per element,
        // returning null when the count is -1.
        this.modilarrankCottageVos = in.createTypedArrayList(CottagesBean.CREATOR);
    }

    public static final Creator<RankModilarData> CREATOR = new Creator<RankModilarData>() {
        @Override
        public RankModilarData createFromParcel(Parcel source) {
            return new RankModilarData(source);
        }

        @Override
        public RankModilarData[] newArray(int size) {
            return new RankModilarData[size];
        }
    };
}
