/*
 * Holds one reward entry (amount, selection value and id) that can also carry a nested list of
 * further ApperciateBean entries, so a single type serves as both the list response and its items.
 * Parcelling writes the BaseResponse fields, then the list, select, rewardMoney and id, and the
 * Parcel constructor reads them back in exactly that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Description 打赏列表
 */

public class ApperciateBean extends BaseResponse {
    private String rewardMoney;
    private int select;
    private List<ApperciateBean> list;
    private String id;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public List<ApperciateBean> getList() {
        return list;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public int getSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ApperciateBean> list) {
        this.list = list;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        // rewardMoney is kept as a String, so no numeric rounding happens while it is parcelled.
        dest.writeInt(this.select);
        dest.writeString(this.rewardMoney);
        dest.writeString(this.id);
    }

    public ApperciateBean() {
    }

    public ApperciateBean(Parcel in) {
        super(in);
        // The nested list is rebuilt recursively with this class's own CREATOR, so each item in
        // turn reads its own BaseResponse fields and its own nested list.
        this.list = in.createTypedArrayList(ApperciateBean.CREATOR);
        this.select = in.readInt();
        this.rewardMoney = in.readString();
        this.id = in.readString();
    }

    public static final Creator<ApperciateBean> CREATOR = new Creator<ApperciateBean>() {
        @Override
        public ApperciateBean createFromParcel(Parcel source) {
            return new ApperciateBean(source);
        }

        @Override
        public ApperciateBean[] newArray(int size) {
            return new ApperciateBean[size];
        }
    };
}
