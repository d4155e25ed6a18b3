/*
 * Holds a list of strings and a share URL on top of the base list response and passes them through
 * a Parcel. writeToParcel writes the base fields, the list, then the URL, and the Parcel
 * constructor reads them in the identical order, which any new field must also follow.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the rft base activity request.
 */
public class RftBaseActivityResult extends BaseListResponse {

    private List<String> list;
    private String shareUrl;

    public RftBaseActivityResult() {
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList keeps null apart from empty: a null list is read back as null by
        // createStringArrayList.
        dest.writeStringList(this.list);
        dest.writeString(this.shareUrl);
    }

    protected RftBaseActivityResult(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
        // readString returns null when a null URL was written.
        this.shareUrl = in.readString();
    }

    public static final Creator<RftBaseActivityResult> CREATOR = new Creator<RftBaseActivityResult>() {
        @Override
        public RftBaseActivityResult createFromParcel(Parcel source) {
            return new RftBaseActivityResult(source);
        }

        @Override
        public RftBaseActivityResult[] newArray(int size) {
            return new RftBaseActivityResult[size];
        }
    };
}
