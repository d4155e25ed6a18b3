/*
 * Builds the request parameters for a list call: a page number and page size, plus the current
 * user's id, added on top of the entries from PublicCloudBaseParam. getMap reads the stored user
 * again on every call, so a login change between calls shows up in the next map. The two ints
 * travel through a Parcel after the base fields, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class PublicCloudListCommonParams extends PublicCloudBaseParam {
    private int pageNum;
    private int pageSize;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Unset ints are sent as their default, so a fresh object yields pageNum "0" and pageSize
        // "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The id goes in under both userId and thirdId; with no stored user or an empty id, this
        // method adds neither key.
        UserInfoBean bean = new LocalDataManager(ActivityUtils.getContext()).getUserInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            map.put("userId", bean.getId());
            map.put("thirdId", bean.getId());
        }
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

    public PublicCloudListCommonParams() {
    }

    public PublicCloudListCommonParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<PublicCloudListCommonParams> CREATOR = new Parcelable.Creator<PublicCloudListCommonParams>() {
        @Override
        public PublicCloudListCommonParams createFromParcel(Parcel source) {
            return new PublicCloudListCommonParams(source);
        }

        @Override
        public PublicCloudListCommonParams[] newArray(int size) {
            return new PublicCloudListCommonParams[size];
        }
    };
}
