/*
 * Carries a recommendation list request with caller ids, a recommendation position, a card id, a
 * channel name, an item count, reload and card flags, and a list of content to exclude, and
 * parcels it after the UarBaseParams fields. The exclusion entries are ExcludeIdBean objects that
 * are Serializable rather than Parcelable, so the list goes through Parcel.writeList and readList,
 * which Java-serialise each element. The Parcel constructor creates a fresh ArrayList before
 * filling it, so a rebuilt object holds its own list.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetRecomListParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String recPosId;
    private String cardId;
    private String channelName;
    private int itemNumber;
    private boolean isReload;
    private boolean isCard;
    private List<ExcludeIdBean> excludeIds;


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Keeps the caller's list reference; changes made to that list before writeToParcel runs are
     * included in the parcel.
     */
    public void setExcludeIds(List<ExcludeIdBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCard() {
        return isCard;
    }

    public boolean isReload() {
        return isReload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: base fields, seven strings ending with channelName, itemNumber, then isReload and
        // isCard as one byte each, and the list last.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.cardId);
        dest.writeString(this.channelName);
        dest.writeInt(this.itemNumber);
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each element as a tagged value; ExcludeIdBean
        // elements are stored through Java serialisation because the class is Serializable.
        dest.writeList(this.excludeIds);
    }

    public GetRecomListParams() {
    }

    public GetRecomListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.cardId = in.readString();
        this.channelName = in.readString();
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.isCard = in.readByte() != 0;
        // readList adds entries to the list it is given instead of returning one, so the ArrayList
        // must exist before the call; a null list written by writeList therefore comes back as an
        // empty list.
        this.excludeIds = new ArrayList<ExcludeIdBean>();
        in.readList(this.excludeIds, ExcludeIdBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetRecomListParams> CREATOR = new Parcelable.Creator<GetRecomListParams>() {
        @Override
        public GetRecomListParams createFromParcel(Parcel source) {
            return new GetRecomListParams(source);
        }

        @Override
        public GetRecomListParams[] newArray(int size) {
            return new GetRecomListParams[size];
        }
    };

    /**
     * Exclusion entry with public fields and matching accessors; because it is Serializable,
     * writeList can store it without a CREATOR, and each non-transient field it adds becomes part
     * of the serialised bytes.
     */
    public static class ExcludeIdBean implements Serializable {

        public String platformId;
        public String appId;
        public String contentId;


        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }
    }
}
