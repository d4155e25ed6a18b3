/*
 * Collects the filters for a paged list request tied to the signed-in user. getMap adds the phone
 * from UserInfoManager, adds the two optional text filters only when they are non-empty, and adds
 * the paging values. The Parcel methods copy all five fields, including the phone field, which
 * getMap does not read.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class BaseListParams extends BaseParam {
    private String phone;
    private String baseTypeArr;
    private String queryName;
    private int pageNum;
    private int pageSize;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBaseTypeArr() {
        return baseTypeArr;
    }

    public void setBaseTypeArr(String baseTypeArr) {
        this.baseTypeArr = baseTypeArr;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The phone that is sent comes from UserInfoManager on each call, not from the phone
        // field, so setPhone has no effect on the map.
        this.map.put("phone", UserInfoManager.getInstance().getUserInfo().getPhone());
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves the key
        // out. A string holding a single space is not empty and is sent.
        if (!TextUtils.isEmpty(baseTypeArr)) {
            this.map.put("baseTypeArr", baseTypeArr);
        }
        if (!TextUtils.isEmpty(queryName)) {
            this.map.put("queryName", queryName);
        }
        this.map.put("pageNum", String.valueOf(pageNum));
        this.map.put("pageSize", String.valueOf(pageSize));
        return this.map;
    }

    public static final Parcelable.Creator<BaseListParams> CREATOR = new Parcelable.Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel source) {
            return new BaseListParams(source);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five fields follow the base data in this order: phone, baseTypeArr, queryName, pageNum,
        // pageSize. The Parcel constructor must read them in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
        dest.writeString(this.baseTypeArr);
        dest.writeString(this.queryName);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public BaseListParams() {
    }

    public BaseListParams(Parcel in) {
        super(in);
        this.phone = in.readString();
        this.baseTypeArr = in.readString();
        this.queryName = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}
