/*
 * Carries four strings, itemIds, voteId, userId and source, between Android components through a
 * Parcel. writeToParcel writes them in declaration order and the Parcel constructor reads them
 * back in the same order.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteInfoBean implements Parcelable {

    /**
     * Kept as one String, not a list. The class does not split or check it.
     */
    private String itemIds;
    private String voteId;
    private String userId;
    private String source;

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public VoteInfoBean() {
    }

    /**
     * All four slots are strings, so reading them in a different order would not fail but would
     * put, for example, voteId into itemIds.
     */
    public VoteInfoBean(Parcel in) {
        this.itemIds = in.readString();
        this.voteId = in.readString();
        this.userId = in.readString();
        this.source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemIds);
        dest.writeString(this.voteId);
        dest.writeString(this.userId);
        dest.writeString(this.source);
    }

    /**
     * createFromParcel hands the Parcel to the constructor above. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<VoteInfoBean> CREATOR = new Parcelable.Creator<VoteInfoBean>() {
        @Override
        public VoteInfoBean createFromParcel(Parcel source) {
            return new VoteInfoBean(source);
        }

        @Override
        public VoteInfoBean[] newArray(int size) {
            return new VoteInfoBean[size];
        }
    };
}
