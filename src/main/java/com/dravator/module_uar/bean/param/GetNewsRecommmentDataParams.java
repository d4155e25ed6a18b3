/*
 * Bundles the parameters of a news recommendation request: caller ids, a recommendation position,
 * a channel name, a list of content to exclude, paging values, and reload and card flags. The
 * whole object, including each nested ExcludeIdsBean, is Parcelable. writeToParcel flattens the
 * base fields, six strings, the typed exclusion list, then the numbers and flags, and the Parcel
 * constructor reads them back in that sequence. ExcludeIdsBean writes only its own three strings
 * and is rebuilt through its CREATOR rather than by class name.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetNewsRecommmentDataParams extends UarBaseParams {
    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private String recPosId;
    private String channelName;
    private List<ExcludeIdsBean> excludeIds;
    private int itemNumber;
    private boolean isReload;
    private int reloadType;
    private int pageNum;
    private boolean isCard;

    public boolean isReload() {
        return isReload;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Stores the list reference as given, so writeToParcel serialises whatever the list holds at
     * the moment it runs.
     */
    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setRecPosId(String recPosId) {
        this.recPosId = recPosId;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public void setReloadType(int reloadType) {
        this.reloadType = reloadType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDevId() {
        return devId;
    }

    public List<ExcludeIdsBean> getExcludeIds() {
        return excludeIds;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getRecPosId() {
        return recPosId;
    }

    public int getReloadType() {
        return reloadType;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCard() {
        return isCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first; the Parcel constructor starts with super(in) so it reads
        // them at the same point.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        // writeTypedList writes the element count and then each ExcludeIdsBean's own writeToParcel
        // output, with no class name per element; a null list is recorded as null.
        dest.writeTypedList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        // Each boolean travels as one byte, 1 for true and 0 for false, which the read side turns
        // back with a != 0 test.
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeInt(this.pageNum);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
    }

    public GetNewsRecommmentDataParams() {
    }

    /**
     * Reads in the write order: six strings, the exclusion list, itemNumber, isReload, reloadType,
     * pageNum, isCard. The list sits between the strings and the ints, so it must be read at
     * exactly that point.
     */
    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        // createTypedArrayList rebuilds each element with ExcludeIdsBean.CREATOR and returns null
        // when a null list was written, so getExcludeIds can return null after a round trip.
        this.excludeIds = in.createTypedArrayList(ExcludeIdsBean.CREATOR);
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.pageNum = in.readInt();
        this.isCard = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GetNewsRecommmentDataParams> CREATOR = new Parcelable.Creator<GetNewsRecommmentDataParams>() {
        @Override
        public GetNewsRecommmentDataParams createFromParcel(Parcel source) {
            return new GetNewsRecommmentDataParams(source);
        }

        @Override
        public GetNewsRecommmentDataParams[] newArray(int size) {
            return new GetNewsRecommmentDataParams[size];
        }
    };

    /**
     * One entry of the exclusion list, identifying a piece of content by platform, app and content
     * id; it is parcelled as three strings with no superclass data.
     */
    public static class ExcludeIdsBean implements Parcelable {
        private String platformId;
        private String appId;
        private String contentId;

        public String getAppId() {
            return appId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

        public ExcludeIdsBean() {
        }

        /**
         * Reads the three strings in the order ExcludeIdsBean.writeToParcel writes them:
         * platformId, appId, contentId.
         */
        public ExcludeIdsBean(Parcel in) {
            this.platformId = in.readString();
            this.appId = in.readString();
            this.contentId = in.readString();
        }

        public static final Parcelable.Creator<ExcludeIdsBean> CREATOR = new Parcelable.Creator<ExcludeIdsBean>() {
            @Override
            public ExcludeIdsBean createFromParcel(Parcel source) {
                return new ExcludeIdsBean(source);
            }

            @Override
            public ExcludeIdsBean[] newArray(int size) {
                return new ExcludeIdsBean[size];
            }
        };
    }
}
