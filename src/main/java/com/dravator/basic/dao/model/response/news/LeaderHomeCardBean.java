/*
 * Holds a list of LeaderBean together with a version, a total and a position, on top of
 * CommonResponse. writeToParcel writes the inherited fields, the typed list, the long version, and
 * then the two ints. The Parcel constructor reads them back in that order after super(in), and
 * CREATOR delegates to it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.main.LeaderBean;

import java.util.List;

public class LeaderHomeCardBean extends CommonResponse {
    private List<LeaderBean> list;
    private long version;
    private int total;
    private int position;

    public LeaderHomeCardBean() {
        // status is an inherited field. Setting it here means an instance built in code carries
        // 200 until something overwrites it. The Parcel constructor does not set it this way; it
        // takes status from whatever super(in) reads.
        this.status = 200;
    }


    public List<LeaderBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }

    public long getVersion() {
        return version;
    }


    public void setList(List<LeaderBean> list) {
        this.list = list;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * version is read with readLong to match writeLong. Reading it as an int would leave four
     * bytes behind and corrupt total and position.
     */
    public LeaderHomeCardBean(Parcel in) {
        super(in);
        list = in.createTypedArrayList(LeaderBean.CREATOR);
        version = in.readLong();
        total = in.readInt();
        position = in.readInt();
    }

    public static final Creator<LeaderHomeCardBean> CREATOR = new Creator<LeaderHomeCardBean>() {
        @Override
        public LeaderHomeCardBean createFromParcel(Parcel in) {
            return new LeaderHomeCardBean(in);
        }

        @Override
        public LeaderHomeCardBean[] newArray(int size) {
            return new LeaderHomeCardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list comes before version, total and position, and the constructor depends on that
        // order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
        dest.writeLong(version);
        dest.writeInt(total);
        dest.writeInt(position);
    }
}
