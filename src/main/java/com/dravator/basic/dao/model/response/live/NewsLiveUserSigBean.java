/*
 * Extends BaseResponse with one nested DataBean holding user and session strings plus two int
 * fields. Parceling writes the BaseResponse part first, then DataBean as a self-describing
 * parcelable. The constructor reads them back in that order. DataBean flattens its twelve fields
 * in a fixed order that its own Parcel constructor mirrors.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class NewsLiveUserSigBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records DataBean's class name before its contents, which lets
        // readParcelable rebuild it. A null data is written as a null marker and comes back as
        // null.
        dest.writeParcelable(this.data, flags);
    }

    public NewsLiveUserSigBean() {
    }

    public NewsLiveUserSigBean(Parcel in) {
        // The BaseResponse part is read first to match writeToParcel, which calls super before
        // writing data.
        super(in);
        // DataBean's class loader is passed so readParcelable can resolve the class name stored by
        // writeParcelable.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewsLiveUserSigBean> CREATOR = new Parcelable.Creator<NewsLiveUserSigBean>() {
        @Override
        public NewsLiveUserSigBean createFromParcel(Parcel source) {
            return new NewsLiveUserSigBean(source);
        }

        @Override
        public NewsLiveUserSigBean[] newArray(int size) {
            return new NewsLiveUserSigBean[size];
        }
    };

    /**
     * Nested and static, so it can be created and parceled without an enclosing
     * NewsLiveUserSigBean.
     */
    public static class DataBean implements Parcelable {

        private String faceUrl;
        private String headimg;
        private String id;
        private String name;
        private String accid;
        /**
         * An int field, so it reads as 0 when never set. The same holds for interactStatus.
         */
        private int type;
        private String userId;
        private String userSig;
        private String token;
        private String SDKAppID;
        private String url;
        private int interactStatus;

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSDKAppID() {
            return SDKAppID;
        }

        public void setSDKAppID(String SDKAppID) {
            this.SDKAppID = SDKAppID;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInteractStatus() {
            return interactStatus;
        }

        public void setInteractStatus(int interactStatus) {
            this.interactStatus = interactStatus;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ten strings and two ints go out in declaration order, faceUrl first and interactStatus
         * last. The Parcel constructor below reads that exact sequence, and a change on one side
         * only shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.faceUrl);
            dest.writeString(this.headimg);
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.accid);
            dest.writeInt(this.type);
            dest.writeString(this.userId);
            dest.writeString(this.userSig);
            dest.writeString(this.token);
            dest.writeString(this.SDKAppID);
            dest.writeString(this.url);
            dest.writeInt(this.interactStatus);
        }

        public DataBean() {
        }

        /**
         * Reads the sequence written by writeToParcel: faceUrl, headimg, id, name, accid, type,
         * userId, userSig, token, SDKAppID, url, interactStatus.
         */
        public DataBean(Parcel in) {
            this.faceUrl = in.readString();
            this.headimg = in.readString();
            this.id = in.readString();
            this.name = in.readString();
            this.accid = in.readString();
            this.type = in.readInt();
            this.userId = in.readString();
            this.userSig = in.readString();
            this.token = in.readString();
            this.SDKAppID = in.readString();
            this.url = in.readString();
            this.interactStatus = in.readInt();
        }

        /**
         * readParcelable in the outer class reaches this CREATOR to turn the stored bytes back
         * into a DataBean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
