/*
 * Carries share content (a title, text, a page link, an icon link and a list of integer share
 * types) between Android components through a Parcel. writeToParcel writes the four strings and
 * then the list, and the Parcel constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShareElectorBean implements Parcelable {

    private String title;
    private String content;
    private String shareUrl;
    private String shareIconUrl;
    private List<Integer> shareType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public List<Integer> getShareType() {
        return shareType;
    }

    public void setShareType(List<Integer> shareType) {
        this.shareType = shareType;
    }

    public ShareElectorBean() {
    }

    public ShareElectorBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.shareUrl = in.readString();
        this.shareIconUrl = in.readString();
        // readList appends into an existing list, so one is created first. A list written as null
        // therefore comes back as an empty list instead of null.
        this.shareType = new ArrayList<Integer>();
        // Integer's class loader is passed so each element written by writeList can be rebuilt as
        // an Integer.
        in.readList(this.shareType, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareIconUrl);
        // writeList tags each element with its type, so the list may hold only values Parcel can
        // write, here Integer.
        dest.writeList(this.shareType);
    }

    public static final Parcelable.Creator<ShareElectorBean> CREATOR = new Parcelable.Creator<ShareElectorBean>() {
        @Override
        public ShareElectorBean createFromParcel(Parcel source) {
            return new ShareElectorBean(source);
        }

        @Override
        public ShareElectorBean[] newArray(int size) {
            return new ShareElectorBean[size];
        }
    };
}
