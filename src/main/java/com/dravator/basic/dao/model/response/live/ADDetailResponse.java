/*
 * Holds one advertisement record as a BaseResponse subclass. It exposes its cover, id and title to
 * carousel code through CarouselData, and carries a list of nested ADImgResponse images. Instances
 * move between Android components as Parcels: writeToParcel writes the BaseResponse part first and
 * then every field in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. The data field holds a further ADDetailResponse, so one
 * parcel can carry a nested chain of these records. CREATOR is what Parcel readers, including
 * ADListResponse, use to rebuild instances.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.ArrayList;
import java.util.List;

public class ADDetailResponse extends BaseResponse implements CarouselData {

    private int adType;
    private String cover;
    /**
     * Alternative cover address; getCover_s falls back to cover when this is null or empty.
     */
    private String cover_s;
    private String createtime;
    private String endTime;
    private String id;
    private String siteId;
    private String title;
    private String startTime;
    private String detailJson;
    private int isWork;

    private String imgDesc;
    private String imgText;
    private String videoPath;
    private String linkUrl;
    private String userId;
    private String userName;
    private List<ADImgResponse> imgList;
    /**
     * timeStamp, dataType, version and contentType have no accessors here, yet they are still
     * written to and read from the parcel, so they survive the round trip.
     */
    private long timeStamp;
    /**
     * A nested record of the same type, parceled with writeParcelable; it may be null and may
     * itself hold another nested record.
     */
    private ADDetailResponse data;
    private String dataType;
    private String version;
    private int contentType;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdType() {
        return adType;
    }

    @Override
    public String getCarouselImg() {
        return cover;
    }

    @Override
    public String getCarouselNewsId() {
        return id;
    }

    @Override
    public String getCarouselTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        // TextUtils.isEmpty treats null and "" alike, so with cover_s "" and cover "a.jpg" this
        // returns "a.jpg"; when both are empty, cover itself is returned, possibly null.
        return TextUtils.isEmpty(cover_s) ? cover : cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public ADDetailResponse getData() {
        return data;
    }

    public String getDetailJson() {
        return detailJson;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public List<ADImgResponse> getImgList() {
        // A null list yields a fresh empty ArrayList, so callers can iterate without a null check.
        // Items added to that returned list are not stored on this object, so use setImgList to
        // keep them.
        return imgList == null ? new ArrayList<>() : imgList;
    }

    public String getImgText() {
        return imgText;
    }

    public int getIsWork() {
        return isWork;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setData(ADDetailResponse data) {
        this.data = data;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public void setImgList(List<ADImgResponse> imgList) {
        this.imgList = imgList;
    }

    public void setImgText(String imgText) {
        this.imgText = imgText;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * One image entry of an advertisement; it parcels its own six string fields so the outer class
     * can store the list with writeTypedList.
     */
    public static class ADImgResponse implements Parcelable {

        private String adId;
        private String createtime;
        private String id;
        private String path;
        private String siteId;
        private String summary;

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAdId() {
            return adId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getSummary() {
            return summary;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        @Override
        public String toString() {
            return "ADImgResponse{" +
                    "adId='" + adId + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", id='" + id + '\'' +
                    ", path='" + path + '\'' +
                    ", siteId='" + siteId + '\'' +
                    ", summary='" + summary + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the six strings in declaration order; the Parcel constructor below reads them
            // back in exactly this order, and any mismatch would shift every later field.
            dest.writeString(this.adId);
            dest.writeString(this.createtime);
            dest.writeString(this.id);
            dest.writeString(this.path);
            dest.writeString(this.siteId);
            dest.writeString(this.summary);
        }

        public ADImgResponse() {
        }

        public ADImgResponse(Parcel in) {
            this.adId = in.readString();
            this.createtime = in.readString();
            this.id = in.readString();
            this.path = in.readString();
            this.siteId = in.readString();
            this.summary = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each list
         * element.
         */
        public static final Parcelable.Creator<ADImgResponse> CREATOR = new Parcelable.Creator<ADImgResponse>() {
            @Override
            public ADImgResponse createFromParcel(Parcel source) {
                return new ADImgResponse(source);
            }

            @Override
            public ADImgResponse[] newArray(int size) {
                return new ADImgResponse[size];
            }
        };
    }

    @Override
    public String toString() {
        // Covers only the advertisement fields and imgList; timeStamp, data, dataType, version and
        // contentType are left out of the text.
        return "ADDetailResponse{" +
                "adType=" + adType +
                ", cover='" + cover + '\'' +
                ", cover_s='" + cover_s + '\'' +
                ", createtime='" + createtime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", id='" + id + '\'' +
                ", siteId='" + siteId + '\'' +
                ", title='" + title + '\'' +
                ", startTime='" + startTime + '\'' +
                ", detailJson='" + detailJson + '\'' +
                ", isWork=" + isWork +
                ", imgDesc='" + imgDesc + '\'' +
                ", imgText='" + imgText + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", imgList=" + imgList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part goes first because the Parcel constructor calls super(in) before
        // reading any field declared here.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.adType);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeString(this.startTime);
        dest.writeString(this.detailJson);
        dest.writeInt(this.isWork);
        dest.writeString(this.imgDesc);
        dest.writeString(this.imgText);
        dest.writeString(this.videoPath);
        dest.writeString(this.linkUrl);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // writeTypedList stores the list length and then each element, or a -1 marker for a null
        // list; createTypedArrayList turns that marker back into null rather than an empty list.
        dest.writeTypedList(this.imgList);
        dest.writeLong(this.timeStamp);
        // The nested record is written with its class name so readParcelable can find its creator;
        // a null value comes back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.dataType);
        dest.writeString(this.version);
        dest.writeInt(this.contentType);
    }

    public ADDetailResponse() {
    }

    /**
     * Must mirror writeToParcel field for field, including the int, long and list entries, since a
     * Parcel has no field names and is read purely by position.
     */
    public ADDetailResponse(Parcel in) {
        super(in);
        this.adType = in.readInt();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.startTime = in.readString();
        this.detailJson = in.readString();
        this.isWork = in.readInt();
        this.imgDesc = in.readString();
        this.imgText = in.readString();
        this.videoPath = in.readString();
        this.linkUrl = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.imgList = in.createTypedArrayList(ADImgResponse.CREATOR);
        this.timeStamp = in.readLong();
        // Passing this class's loader lets the nested ADDetailResponse class be resolved when the
        // parcel is read in another component.
        this.data = in.readParcelable(ADDetailResponse.class.getClassLoader());
        this.dataType = in.readString();
        this.version = in.readString();
        this.contentType = in.readInt();
    }

    /**
     * Parcelable readers look up this static CREATOR field to build single instances and arrays of
     * this type.
     */
    public static final Parcelable.Creator<ADDetailResponse> CREATOR = new Parcelable.Creator<ADDetailResponse>() {
        @Override
        public ADDetailResponse createFromParcel(Parcel source) {
            return new ADDetailResponse(source);
        }

        @Override
        public ADDetailResponse[] newArray(int size) {
            return new ADDetailResponse[size];
        }
    };
}
