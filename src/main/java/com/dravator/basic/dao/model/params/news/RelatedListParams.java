/*
 * Builds the request for a related-recommendation list. The content id and item count come from a
 * GetRelatedRecomListParams, and the user id comes from UserInfoManager when the object is
 * constructed. getMap adds these entries to the inherited map and returns whatever the parent's
 * getMap returns. Parcel data follows the parent's fields in the order userId, contentId,
 * itemNumber.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.HashMap;

public class RelatedListParams extends RecommendPublicCloudParam {

    private String userId;

    private String contentId;

    private int itemNumber;

    public RelatedListParams() {
    }

    /**
     * userId is read from UserInfoManager only here. Later changes to the signed-in user are not
     * seen unless setUserId is called, though getMap checks hasId again at build time.
     */
    public RelatedListParams(GetRelatedRecomListParams params) {
        this.userId = UserInfoManager.getInstance().getUserId();
        this.contentId = params.getContentId();
        this.itemNumber = params.getItemNumber();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    @Override
    public HashMap<String, String> getMap() {
        // userId is sent only while UserInfoManager reports an id. Otherwise no userId entry is
        // added here, even if the field holds a value.
        if (UserInfoManager.getInstance().hasId()) {
            map.put("userId", this.userId);
        }
        map.put("contentId", contentId);
        map.put("itemNumber", String.valueOf(itemNumber));
        // The entries are put before the parent's getMap runs, and the parent's result is what
        // callers receive.
        return super.getMap();
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first to match super(in) in the Parcel constructor, which then reads
        // userId, contentId and itemNumber in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeInt(this.itemNumber);
    }

    public RelatedListParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.contentId = in.readString();
        this.itemNumber = in.readInt();
    }

    public static final Parcelable.Creator<RelatedListParams> CREATOR = new Parcelable.Creator<RelatedListParams>() {
        @Override
        public RelatedListParams createFromParcel(Parcel source) {
            return new RelatedListParams(source);
        }

        @Override
        public RelatedListParams[] newArray(int size) {
            return new RelatedListParams[size];
        }
    };
}
