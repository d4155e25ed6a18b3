/*
 * Describes one card in a carousel-style news list: display settings, a cover image, channel data
 * and a list of NewsItemBean entries. It is both a multi-type list item for the adapter library's
 * MultiItemEntity and a CarouselData source. getItemType turns resourceType and showStyle into
 * view type 0, 1 or 2, and getTitle reuses that result to replace the stored title with fixed
 * labels for some cards. writeToParcel, the Parcel constructor and readFromParcel all handle the
 * fields from sourceType through showData in one shared order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.ChannelFlags;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PhotoCarouselCardBean implements Parcelable, MultiItemEntity, CarouselData {
    private int sourceType;
    private int showMore;
    /**
     * Only the value 2 has an effect, in getItemType, and only when resourceType is neither 2 nor
     * 3.
     */
    private int showStyle;
    /**
     * Decides both the view type and the title. A value of 2 forces view type 2 and its fixed
     * label; a value of 3 blocks view type 1 and gives the topic label in getTitle.
     */
    private int resourceType;
    private String coverImg;
    private String coverImg_s;
    private NewsItemBean newsItemBean;
    private String url;
    private String channelCode;
    private String channelId;
    private String channelName;
    private String channelUrl;
    private String jsonPath;
    /**
     * Stored title. getTitle returns it only when resourceType is neither 2 nor 3.
     */
    private String title;
    private List<NewsItemBean> list;
    private int dynamicCardType;
    private int showData;
    /**
     * Source for getCarouselTitle and getCarouselDesc. While it is null, both return an empty
     * string.
     */
    private SourceData sourceData;

    private NewsMultiChannelCityPlateListBean cityPlateList;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getShowMore() {
        return showMore;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public NewsItemBean getNewsItemBean() {
        return newsItemBean;
    }

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public int getDynamicCardType() {
        return dynamicCardType;
    }

    public void setDynamicCardType(int dynamicCardType) {
        this.dynamicCardType = dynamicCardType;
    }

    public int getShowData() {
        return showData;
    }

    public void setShowData(int showData) {
        this.showData = showData;
    }

    public SourceData getSourceData() {
        return sourceData;
    }

    public void setSourceData(SourceData sourceData) {
        this.sourceData = sourceData;
    }

    public NewsMultiChannelCityPlateListBean getCityPlateList() {
        return cityPlateList;
    }

    public void setCityPlateList(NewsMultiChannelCityPlateListBean cityPlateList) {
        this.cityPlateList = cityPlateList;
    }

    /**
     * resourceType 2 always gives view type 2, whatever showStyle holds. Otherwise showStyle 2
     * gives type 1, unless resourceType is 3. For example, showStyle 2 with resourceType 1 gives
     * 1, showStyle 2 with resourceType 3 gives 0, and showStyle 1 gives 0.
     */
    @Override
    public int getItemType() {
        if (getResourceType() == 2) {
            return 2;
        }
        return getShowStyle() == 2 && getResourceType() != 3 ? 1 : 0;
    }

    /**
     * Item type 2 only happens when resourceType is 2, so the two fixed-label branches never
     * overlap. A title set through setTitle is ignored for resourceType 2 or 3.
     */
    public String getTitle() {
        if (getItemType() == 2) {
            return "兴趣圈";
        }
        if (getResourceType() == 3){
            // Which of the two labels is used depends only on ChannelFlags.isVariant45().
            return ChannelFlags.isVariant45()?"安庆专题":"专题";
        }
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match both the Parcel constructor and readFromParcel, so any change has
     * to be made in all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceType);
        dest.writeInt(this.showMore);
        dest.writeInt(this.showStyle);
        dest.writeInt(this.resourceType);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        // writeParcelable records the class name with the item, and the readers use NewsItemBean's
        // class loader to resolve it.
        dest.writeParcelable(this.newsItemBean, flags);
        dest.writeString(this.url);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.channelUrl);
        dest.writeString(this.jsonPath);
        dest.writeString(this.title);
        // Paired with createTypedArrayList(NewsItemBean.CREATOR), which rebuilds each entry
        // without per-element class names.
        dest.writeTypedList(this.list);
        dest.writeInt(this.dynamicCardType);
        dest.writeInt(this.showData);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, in the same
     * order, overwriting each parcelled field.
     */
    public void readFromParcel(Parcel source) {
        this.sourceType = source.readInt();
        this.showMore = source.readInt();
        this.showStyle = source.readInt();
        this.resourceType = source.readInt();
        this.coverImg = source.readString();
        this.coverImg_s = source.readString();
        this.newsItemBean = source.readParcelable(NewsItemBean.class.getClassLoader());
        this.url = source.readString();
        this.channelCode = source.readString();
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.channelUrl = source.readString();
        this.jsonPath = source.readString();
        this.title = source.readString();
        this.list = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.dynamicCardType = source.readInt();
        this.showData = source.readInt();
    }

    public PhotoCarouselCardBean() {
    }

    public PhotoCarouselCardBean(Parcel in) {
        this.sourceType = in.readInt();
        this.showMore = in.readInt();
        this.showStyle = in.readInt();
        this.resourceType = in.readInt();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        this.url = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelUrl = in.readString();
        this.jsonPath = in.readString();
        this.title = in.readString();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.dynamicCardType = in.readInt();
        this.showData = in.readInt();
    }

    public static final Parcelable.Creator<PhotoCarouselCardBean> CREATOR = new Parcelable.Creator<PhotoCarouselCardBean>() {
        @Override
        public PhotoCarouselCardBean createFromParcel(Parcel source) {
            return new PhotoCarouselCardBean(source);
        }

        @Override
        public PhotoCarouselCardBean[] newArray(int size) {
            return new PhotoCarouselCardBean[size];
        }
    };

    /**
     * Delegates to sourceData and falls back to an empty string, so callers never get null from
     * this card when sourceData is missing.
     */
    @Override
    public String getCarouselTitle() {
        if (sourceData != null) {
            return sourceData.getCarouselTitle();
        }
        return "";
    }

    @Override
    public String getCarouselDesc() {
        if (sourceData != null) {
            return sourceData.getCarouselTip();
        }
        return "";
    }

    /**
     * The carousel image is the cover image, coverImg. The smaller coverImg_s is not used here.
     */
    @Override
    public String getCarouselImg() {
        return coverImg;
    }

    /**
     * Always returns an empty string, so this card never offers a news id to the carousel.
     */
    @Override
    public String getCarouselNewsId() {
        return "";
    }

    /**
     * The only getter for channelId. It satisfies CarouselData and returns the stored value
     * unchanged.
     */
    @Override
    public String getChannelId() {
        return channelId;
    }
}
