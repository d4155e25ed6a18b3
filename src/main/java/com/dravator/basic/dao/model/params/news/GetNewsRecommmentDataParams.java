/*
 * Builds the request for recommended news content from platform, device, channel, recommendation
 * position, reload and card flags, paging, and a list of content ids to exclude. getMap flattens
 * everything to strings, serialises the exclusion list to JSON with Gson, and pins versionName and
 * salt before handing the map to the parent. The nested ExcludeIdsBean is both the element type of
 * that list and a Parcelable in its own right. That lets writeToParcel and the Parcel constructor
 * move the whole list with writeTypedList and createTypedArrayList.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.params.RecommendPublicCloudParam;

import java.util.HashMap;
import java.util.List;

public class GetNewsRecommmentDataParams extends RecommendPublicCloudParam {

    /**
     * 平台id
     */
    public String platformId;
    public String devId;
    public String channelName;
    public String recPosId;
    public boolean isReload;
    public boolean isCard;
    private int pageNumber;
    public int itemNumber;
    public int reloadType;
    /**
     * Each element names one content item by platformId, appId and contentId. The whole list is
     * sent as one JSON string under the key excludeIds.
     */
    public List<ExcludeIdsBean> excludeIds;

    @Override
    public int describeContents() {
        return 0;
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

    @Override
    public HashMap<String, String> getMap() {
        // Booleans go in as "true" or "false" and ints as decimal text, so reloadType 1 becomes
        // "1". String fields that are null, such as recPosId, are put as null values.
        map.put("platformId", platformId);
        map.put("devId", devId);
        map.put("channelName", channelName);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("reloadType", String.valueOf(reloadType));
        map.put("isReload", String.valueOf(isReload));
        map.put("isCard", String.valueOf(isCard));
        map.put("itemNumber", String.valueOf(itemNumber));
        // Gson renders a null list as the text "null" and an empty list as "[]". A bean with only
        // contentId set becomes [{"contentId":"x"}], because Gson leaves out null fields by
        // default.
        String json = new Gson().toJson(excludeIds);
        map.put("excludeIds", json);
        map.put("recPosId", recPosId);
        // Both inherited fields are overwritten on every call, before super.getMap() runs, so the
        // parent method already sees these values. Anything set on them earlier is lost once
        // getMap is called.
        versionName = "2.1.0";
        salt = "";
        super.getMap();
        return map;
    }

    public int getPageNumber() {
        return pageNumber;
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

    public boolean isCard() {
        return isCard;
    }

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

    public void setExcludeIds(List<ExcludeIdsBean> excludeIds) {
        this.excludeIds = excludeIds;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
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



    public GetNewsRecommmentDataParams() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order here differs from the field declaration order. The Parcel constructor
        // mirrors it step by step, with appId written last and read last.
        dest.writeString(this.platformId);
        dest.writeString(this.devId);
        dest.writeString(this.recPosId);
        dest.writeString(this.channelName);
        // writeTypedList stores the size followed by each bean through its own writeToParcel, or
        // -1 for a null list. createTypedArrayList reads it back with ExcludeIdsBean.CREATOR and
        // returns null for -1, so both null and empty lists come back as they were.
        dest.writeTypedList(this.excludeIds);
        dest.writeInt(this.itemNumber);
        dest.writeByte(this.isReload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reloadType);
        dest.writeByte(this.isCard ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNumber);
        dest.writeString(this.appId);
    }

    public GetNewsRecommmentDataParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.devId = in.readString();
        this.recPosId = in.readString();
        this.channelName = in.readString();
        this.excludeIds = in.createTypedArrayList(ExcludeIdsBean.CREATOR);
        this.itemNumber = in.readInt();
        this.isReload = in.readByte() != 0;
        this.reloadType = in.readInt();
        this.isCard = in.readByte() != 0;
        this.pageNumber = in.readInt();
        this.appId = in.readString();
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
     * Identifies one content item to leave out. It is serialised two ways: by Gson in the outer
     * getMap, and by its own Parcelable methods when the outer object is parcelled.
     */
    public static class ExcludeIdsBean implements Parcelable {

        public String platformId;
        public String appId;
        public String contentId;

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


        public ExcludeIdsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three strings are written and read in the same order: platformId, appId,
            // contentId.
            dest.writeString(this.platformId);
            dest.writeString(this.appId);
            dest.writeString(this.contentId);
        }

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
