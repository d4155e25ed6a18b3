/*
 * Data holder for one user with a status, head image, name and id, Parcelable so it can pass
 * between Android components. The four fields go through the parcel in the order status, headimg,
 * userName, userId. onlineBean2LiveUserBean copies them into a new LiveLinkUserBean.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineFansBean implements Parcelable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String headimg;
    private String userName;
    private String userId;

    public String getHeadimg() {
        return headimg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OnlineFansBean() {
    }

    /**
     * The int status is written before the strings. The Parcel constructor must read in the same
     * order or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.headimg);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
    }

    public static final Parcelable.Creator<OnlineFansBean> CREATOR = new Parcelable.Creator<OnlineFansBean>() {
        @Override
        public OnlineFansBean createFromParcel(Parcel source) {
            return new OnlineFansBean(source);
        }

        @Override
        public OnlineFansBean[] newArray(int size) {
            return new OnlineFansBean[size];
        }
    };

    public OnlineFansBean(Parcel in) {
        this.status = in.readInt();
        this.headimg = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
    }

    /**
     * Returns a new LiveLinkUserBean with the head image, name, id and status copied over. Its
     * media fields, type, lmType and timestamp stay at their defaults, null or zero. Later setter
     * calls on either object do not change the other.
     */
    public LiveLinkUserBean onlineBean2LiveUserBean() {
        LiveLinkUserBean liveLinkUserBean = new LiveLinkUserBean();
        liveLinkUserBean.setUserHeadImg(getHeadimg());
        liveLinkUserBean.setUserName(getUserName());
        liveLinkUserBean.setUserId(getUserId());
        liveLinkUserBean.setStatus(getStatus());

        return liveLinkUserBean;
    }
}
