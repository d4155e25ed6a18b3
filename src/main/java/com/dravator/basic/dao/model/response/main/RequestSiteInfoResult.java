/*
 * Carries a site's configuration as a plain bean with getters and setters, and moves it between
 * Android components as a Parcelable. writeToParcel writes the base class's data first and then
 * every field in one fixed order. The Parcel constructor, reached through CREATOR, and
 * readFromParcel both read the fields back in that same order, so all three must change together.
 * getExpandInfo is the one accessor with logic: it parses the siteExtent JSON text and copies
 * parts of it into the expandInfo object it returns, creating that object when needed.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class RequestSiteInfoResult extends BaseResponse implements Parcelable {
    /**
     * Rebuilds instances from a Parcel by delegating to the Parcel constructor, so that
     * constructor's read order is the one that must match writeToParcel.
     */
    public static final Creator<RequestSiteInfoResult> CREATOR = new Creator<RequestSiteInfoResult>() {
        @Override
        public RequestSiteInfoResult createFromParcel(Parcel source) {return new RequestSiteInfoResult(source);}

        // Only the array is allocated; its elements start as null.
        @Override
        public RequestSiteInfoResult[] newArray(int size) {return new RequestSiteInfoResult[size];}
    };
    /**
     * The order of these declarations does not matter to parcelling; only the order of calls in
     * writeToParcel and the two readers does.
     */
    private String apiSign;
    private int autowatermark;
    private String code;
    private String domain;
    private String guidePic;
    private String id;
    private int imageRadian;
    private int isShield;
    private int ischeck;
    private int iscomment;
    private int isonline;
    private String lesseeId;
    private String listviewRatio;
    private int listviewType;
    private String logo;
    private String name;
    private int opacity;
    private String path;
    private int splitLine;
    private int state;
    private String watermarkimg;
    private int watermarkpos;
    private String privacyStatementUrl;
    private String agreementUrl;
    private int isOpenPaiPai;

    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String floatJsonPath;
    private String downloadUrl;
    /**
     * The only long field: it is written with writeLong and read with readLong, and reading it as
     * an int would shift every field after it.
     */
    private long siteStaticVersion;

    /**
     * Holds this default only in objects built with the no-argument constructor; the Parcel
     * constructor replaces it with whatever was written, including null if a caller set null.
     */
    private String objectStorage = "ali";
    private List<ChannelJson> channelsJson;


    /**
     * Not only set directly: getExpandInfo may create this object, and it overwrites the dark
     * mode, expiry, time and slogan values here on each call while siteExtent is non-empty.
     */
    private ExpandInfoResponse expandInfo;

    private int payAbility;

    private String version;
    private int listStyle;//新闻列表展示样式 1,有边框，2无边框
    private int playBtPosition;//视频播放按钮位置：1,封面居中；2.标题后
    private int carouselType;//轮播（1：1-1 2：S-S 3：S-M-S）
    private int isOpenHpb;//首页是否需要开启弹窗广告（1：开启--是，2：关闭--否）
    private String hpbUrl;
    private String description;
    /**
     * JSON text that getExpandInfo parses as ExpandNewResponse; a null or empty value leaves
     * expandInfo untouched.
     */
    private String siteExtent;
    private String siteVersion;
    private int isAndriodStoreCheck;
    /**
     * Parcelled with writeStringList and createStringArrayList, so a null list comes back as null
     * and a non-null one comes back as a new list.
     */
    private List<String> openMarket;
    private int reporterCardStyle;//稿件投递样式
    private AppStyleData appStyle;//新APP首页样式配置
    private AppExtendConfigInfo extendConfigInfo;

    private List<AppMicroData> microAppList;
    /**
     * Written and read as a nested Parcelable, so TopNewsInfo must itself implement Parcelable.
     */
    private TopNewsInfo topNewsInfo;

    private String themeColor;//应用主题色
    private String defaultShareDesc;//分享的内容
    private String homeBackgroundImg;//App首页背景图
    private int commentSortStyle;//评论排序方式 1.最新时间+热门 2.最新时间+热度 3.热门+最新时间

    /**
     * Every field starts at null or 0 here, except objectStorage, which keeps its declared
     * default.
     */
    public RequestSiteInfoResult() {}

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }


    public String getAdJsonPath() {return adJsonPath;}


    public String getAgreementUrl() {return agreementUrl;}

    public String getApiSign() { return apiSign; }

    public AppStyleData getAppStyle() { return appStyle; }

    public int getAutowatermark() { return autowatermark; }

    public int getCarouselType() { return carouselType; }

    public List<ChannelJson> getChannelsJson() { return channelsJson; }

    public String getCode() { return code; }

    public int getCommentSortStyle() { return commentSortStyle; }

    public String getDefaultShareDesc() { return defaultShareDesc; }

    public String getDescription() { return description; }

    public String getDomain() { return domain; }

    public String getDownloadUrl() {return downloadUrl;}

    public String getEjectJsonPath() {return ejectJsonPath;}

    /**
     * While siteExtent is non-empty, rebuilds the mapped values on every call, so values set
     * through setExpandInfo for those properties are overwritten. When siteExtent is null or
     * empty, it returns the stored expandInfo, which may be null. The stored instance is reused
     * and changed in place, so a caller still holding an earlier result sees the new values.
     */
    public ExpandInfoResponse getExpandInfo() {
        if (!TextUtils.isEmpty(siteExtent)){
            // Created before parsing, so even if parsing yields null the method returns an empty,
            // non-null object rather than null.
            if (expandInfo==null){
                expandInfo = new ExpandInfoResponse();
            }
            ExpandNewResponse response = GsonUtils.fromJson(siteExtent,ExpandNewResponse.class);
            if (response!=null){
                // Remaps clientMode to darkMode: 2 stays 2, 3 becomes 1, and 4 becomes 3. Any
                // other value, including 1, becomes 0. For example, a siteExtent whose clientMode
                // is 3 makes getExpandInfo().getDarkMode() report 1.
                if (response.getClientMode()==2){
                    expandInfo.setDarkMode(2);
                }else if (response.getClientMode()==3){
                    expandInfo.setDarkMode(1);
                }else if (response.getClientMode()==4){
                    expandInfo.setDarkMode(3);
                }else {
                    expandInfo.setDarkMode(0);
                }
                // Copied unchanged, though the names differ: endTimestamp becomes endTime and
                // startTimestamp becomes startTime.
                expandInfo.setIsExpire(response.getIsExpire());
                expandInfo.setEndTime(response.getEndTimestamp());
                expandInfo.setStartTime(response.getStartTimestamp());
                expandInfo.setAppSlogan(response.getAppSlogan());
            }
        }
        return expandInfo;
    }

    public AppExtendConfigInfo getExtendConfigInfo() { return extendConfigInfo; }

    public String getFloatJsonPath() {return floatJsonPath;}

    public String getGuidePic() {
        return guidePic;
    }

    public String getHomeBackgroundImg() { return homeBackgroundImg; }

    public String getHpbUrl() { return hpbUrl; }

    public String getId() {
        return id;
    }

    public int getImageRadian() { return imageRadian; }

    public int getIsAndriodStoreCheck() { return isAndriodStoreCheck; }

    public int getIsOpenHpb() { return isOpenHpb; }

    public int getIsOpenPaiPai() {return isOpenPaiPai;}

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsonline() {
        return isonline;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public int getListStyle() { return listStyle; }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public String getLogo() {
        return logo;
    }

    public List<AppMicroData> getMicroAppList() { return microAppList; }

    public String getName() { return name; }

    public String getObjectStorage() { return objectStorage; }

    public int getOpacity() { return opacity; }

    public List<String> getOpenMarket() { return openMarket; }

    public String getPath() {
        return path;
    }

    public int getPayAbility() {return payAbility;}

    public int getPlayBtPosition() { return playBtPosition; }

    public String getPrivacyStatementUrl() {return privacyStatementUrl;}

    public int getReporterCardStyle() { return reporterCardStyle; }

    public String getSiteExtent() { return siteExtent; }

    public long getSiteStaticVersion() {return siteStaticVersion;}

    public String getSiteVersion() { return siteVersion; }

    public int getSplitLine() {
        return splitLine;
    }

    public int getState() {
        return state;
    }

    public String getThemeColor() { return themeColor; }

    public TopNewsInfo getTopNewsInfo() { return topNewsInfo; }

    public String getVersion() { return version; }

    public String getVersionJsonPath() {return versionJsonPath;}

    public String getWatermarkimg() {
        return watermarkimg;
    }

    public int getWatermarkpos() {
        return watermarkpos;
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor. It must read in
     * exactly the order writeToParcel writes.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // The base class's data comes first in the stream, so this call must run before any field
        // is read.
        super.readFromParcel(source);
        this.apiSign = source.readString();
        this.autowatermark = source.readInt();
        this.code = source.readString();
        this.domain = source.readString();
        this.guidePic = source.readString();
        this.id = source.readString();
        this.imageRadian = source.readInt();
        this.isShield = source.readInt();
        this.ischeck = source.readInt();
        this.iscomment = source.readInt();
        this.isonline = source.readInt();
        this.lesseeId = source.readString();
        this.listviewRatio = source.readString();
        this.listviewType = source.readInt();
        this.logo = source.readString();
        this.name = source.readString();
        this.opacity = source.readInt();
        this.path = source.readString();
        this.splitLine = source.readInt();
        this.state = source.readInt();
        this.watermarkimg = source.readString();
        this.watermarkpos = source.readInt();
        this.privacyStatementUrl = source.readString();
        this.agreementUrl = source.readString();
        this.isOpenPaiPai = source.readInt();
        this.adJsonPath = source.readString();
        this.versionJsonPath = source.readString();
        this.ejectJsonPath = source.readString();
        this.floatJsonPath = source.readString();
        this.downloadUrl = source.readString();
        this.siteStaticVersion = source.readLong();

        this.objectStorage = source.readString();
        // Pairs with writeTypedList. A null list was written as a count of -1 and reads back as
        // null; each element is rebuilt through ChannelJson.CREATOR.
        this.channelsJson = source.createTypedArrayList(ChannelJson.CREATOR);

        // Uses the class loader of ExpandInfoResponse to load the class named in the stream; a
        // null written by writeParcelable reads back as null.
        this.expandInfo = source.readParcelable(ExpandInfoResponse.class.getClassLoader());
        this.payAbility = source.readInt();

        this.version = source.readString();
        this.listStyle = source.readInt();
        this.playBtPosition = source.readInt();
        this.carouselType = source.readInt();
        this.isOpenHpb = source.readInt();
        this.hpbUrl = source.readString();
        this.description = source.readString();
        // Restored as raw text next to the separately restored expandInfo, so the next
        // getExpandInfo call again overwrites the mapped values from this text.
        this.siteExtent = source.readString();

        this.siteVersion = source.readString();
        this.isAndriodStoreCheck = source.readInt();
        this.openMarket = source.createStringArrayList();
        this.reporterCardStyle = source.readInt();
        this.appStyle = source.readParcelable(AppStyleData.class.getClassLoader());
        this.extendConfigInfo = source.readParcelable(AppExtendConfigInfo.class.getClassLoader());

        this.microAppList = source.createTypedArrayList(AppMicroData.CREATOR);
        this.topNewsInfo = source.readParcelable(TopNewsInfo.class.getClassLoader());
        this.themeColor = source.readString();
        this.defaultShareDesc = source.readString();
        this.homeBackgroundImg = source.readString();
        this.commentSortStyle = source.readInt();
    }

    public void setAdJsonPath(String adJsonPath) {this.adJsonPath = adJsonPath;}

    public void setAgreementUrl(String agreementUrl) {this.agreementUrl = agreementUrl;}

    public void setApiSign(String apiSign) { this.apiSign = apiSign; }

    public void setAppStyle(AppStyleData appStyle) { this.appStyle = appStyle; }

    public void setAutowatermark(int autowatermark) { this.autowatermark = autowatermark; }

    public void setCarouselType(int carouselType) { this.carouselType = carouselType; }

    public void setChannelsJson(List<ChannelJson> channelsJson) { this.channelsJson = channelsJson; }

    public void setCode(String code) { this.code = code; }

    public void setCommentSortStyle(int commentSortStyle) { this.commentSortStyle = commentSortStyle; }

    public void setDefaultShareDesc(String defaultShareDesc) { this.defaultShareDesc = defaultShareDesc; }

    public void setDescription(String description) { this.description = description; }

    public void setDomain(String domain) { this.domain = domain; }

    public void setDownloadUrl(String downloadUrl) {this.downloadUrl = downloadUrl;}

    public void setEjectJsonPath(String ejectJsonPath) {this.ejectJsonPath = ejectJsonPath;}

    public void setExpandInfo(ExpandInfoResponse expandInfo) { this.expandInfo = expandInfo; }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) { this.extendConfigInfo = extendConfigInfo; }

    public void setFloatJsonPath(String floatJsonPath) {this.floatJsonPath = floatJsonPath;}

    public void setGuidePic(String guidePic) { this.guidePic = guidePic; }

    public void setHomeBackgroundImg(String homeBackgroundImg) { this.homeBackgroundImg = homeBackgroundImg; }

    public void setHpbUrl(String hpbUrl) { this.hpbUrl = hpbUrl; }

    public void setId(String id) { this.id = id; }

    public void setImageRadian(int imageRadian) { this.imageRadian = imageRadian; }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) { this.isAndriodStoreCheck = isAndriodStoreCheck; }

    public void setIsOpenHpb(int isOpenHpb) { this.isOpenHpb = isOpenHpb; }

    public void setIsOpenPaiPai(int isOpenPaiPai) {this.isOpenPaiPai = isOpenPaiPai;}

    public void setIsShield(int isShield) { this.isShield = isShield; }

    public void setIscheck(int ischeck) { this.ischeck = ischeck; }

    public void setIscomment(int iscomment) { this.iscomment = iscomment; }

    public void setIsonline(int isonline) { this.isonline = isonline; }

    public void setLesseeId(String lesseeId) { this.lesseeId = lesseeId; }

    public void setListStyle(int listStyle) { this.listStyle = listStyle; }

    public void setListviewRatio(String listviewRatio) { this.listviewRatio = listviewRatio; }

    public void setListviewType(int listviewType) { this.listviewType = listviewType; }

    public void setLogo(String logo) { this.logo = logo; }

    public void setMicroAppList(List<AppMicroData> microAppList) { this.microAppList = microAppList; }

    public void setName(String name) { this.name = name; }

    public void setObjectStorage(String objectStorage) { this.objectStorage = objectStorage; }

    public void setOpacity(int opacity) { this.opacity = opacity; }

    public void setOpenMarket(List<String> openMarket) { this.openMarket = openMarket; }

    public void setPath(String path) { this.path = path; }

    public void setPayAbility(int payAbility) {this.payAbility = payAbility;}

    public void setPlayBtPosition(int playBtPosition) { this.playBtPosition = playBtPosition; }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {this.privacyStatementUrl = privacyStatementUrl;}

    public void setReporterCardStyle(int reporterCardStyle) { this.reporterCardStyle = reporterCardStyle; }

    public void setSiteExtent(String siteExtent) { this.siteExtent = siteExtent; }

    public void setSiteStaticVersion(long siteStaticVersion) {this.siteStaticVersion = siteStaticVersion;}

    public void setSiteVersion(String siteVersion) { this.siteVersion = siteVersion; }

    public void setSplitLine(int splitLine) { this.splitLine = splitLine; }

    public void setState(int state) { this.state = state; }

    public void setThemeColor(String themeColor) { this.themeColor = themeColor; }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) { this.topNewsInfo = topNewsInfo; }

    public void setVersion(String version) { this.version = version; }

    public void setVersionJsonPath(String versionJsonPath) {this.versionJsonPath = versionJsonPath;}

    public void setWatermarkimg(String watermarkimg) { this.watermarkimg = watermarkimg; }

    public void setWatermarkpos(int watermarkpos) { this.watermarkpos = watermarkpos; }

    /**
     * Writes the base data, then each field in the order both readers expect. Adding, removing,
     * reordering or retyping a write here without the same change in readFromParcel and the Parcel
     * constructor misaligns every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.apiSign);
        dest.writeInt(this.autowatermark);
        dest.writeString(this.code);
        dest.writeString(this.domain);
        dest.writeString(this.guidePic);
        dest.writeString(this.id);
        dest.writeInt(this.imageRadian);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.iscomment);
        dest.writeInt(this.isonline);
        dest.writeString(this.lesseeId);
        dest.writeString(this.listviewRatio);
        dest.writeInt(this.listviewType);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeInt(this.opacity);
        dest.writeString(this.path);
        dest.writeInt(this.splitLine);
        dest.writeInt(this.state);
        dest.writeString(this.watermarkimg);
        dest.writeInt(this.watermarkpos);
        dest.writeString(this.privacyStatementUrl);
        dest.writeString(this.agreementUrl);
        dest.writeInt(this.isOpenPaiPai);
        dest.writeString(this.adJsonPath);
        dest.writeString(this.versionJsonPath);
        dest.writeString(this.ejectJsonPath);
        dest.writeString(this.floatJsonPath);
        dest.writeString(this.downloadUrl);
        dest.writeLong(this.siteStaticVersion);
        dest.writeString(this.objectStorage);
        // Writes a count and then each element, using a count of -1 for a null list.
        dest.writeTypedList(this.channelsJson);

        // The flags pass through to the nested object's own writeToParcel.
        dest.writeParcelable(this.expandInfo, flags);
        dest.writeInt(this.payAbility);
        dest.writeString(this.version);
        dest.writeInt(this.listStyle);
        dest.writeInt(this.playBtPosition);
        dest.writeInt(this.carouselType);
        dest.writeInt(this.isOpenHpb);
        dest.writeString(this.hpbUrl);

        dest.writeString(this.description);
        dest.writeString(this.siteExtent);

        dest.writeString(this.siteVersion);
        dest.writeInt(this.isAndriodStoreCheck);
        dest.writeStringList(this.openMarket);
        dest.writeInt(this.reporterCardStyle);
        dest.writeParcelable(this.appStyle, flags);
        dest.writeParcelable(this.extendConfigInfo, flags);
        dest.writeTypedList(this.microAppList);
        dest.writeParcelable(this.topNewsInfo, flags);
        dest.writeString(this.themeColor);
        dest.writeString(this.defaultShareDesc);
        dest.writeString(this.homeBackgroundImg);
        dest.writeInt(this.commentSortStyle);
    }

    /**
     * Field initializers run before this body, so the objectStorage default is always replaced by
     * the value read from the stream.
     */
    public RequestSiteInfoResult(Parcel in) {
        super(in);
        this.apiSign = in.readString();
        this.autowatermark = in.readInt();
        this.code = in.readString();
        this.domain = in.readString();
        this.guidePic = in.readString();
        this.id = in.readString();
        this.imageRadian = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isonline = in.readInt();
        this.lesseeId = in.readString();
        this.listviewRatio = in.readString();
        this.listviewType = in.readInt();
        this.logo = in.readString();
        this.name = in.readString();
        this.opacity = in.readInt();
        this.path = in.readString();
        this.splitLine = in.readInt();
        this.state = in.readInt();
        this.watermarkimg = in.readString();
        this.watermarkpos = in.readInt();
        this.privacyStatementUrl = in.readString();
        this.agreementUrl = in.readString();
        this.isOpenPaiPai = in.readInt();
        this.adJsonPath = in.readString();
        this.versionJsonPath = in.readString();
        this.ejectJsonPath = in.readString();
        this.floatJsonPath = in.readString();
        this.downloadUrl = in.readString();
        this.siteStaticVersion = in.readLong();
        this.objectStorage = in.readString();
        this.channelsJson = in.createTypedArrayList(ChannelJson.CREATOR);

        this.expandInfo = in.readParcelable(ExpandInfoResponse.class.getClassLoader());
        this.payAbility = in.readInt();
        this.version = in.readString();
        this.listStyle = in.readInt();
        this.playBtPosition = in.readInt();
        this.carouselType = in.readInt();
        this.isOpenHpb = in.readInt();
        this.hpbUrl = in.readString();
        this.description = in.readString();
        this.siteExtent = in.readString();

        this.siteVersion = in.readString();
        this.isAndriodStoreCheck = in.readInt();
        this.openMarket = in.createStringArrayList();
        this.reporterCardStyle = in.readInt();
        this.appStyle = in.readParcelable(AppStyleData.class.getClassLoader());
        this.extendConfigInfo = in.readParcelable(AppExtendConfigInfo.class.getClassLoader());

        this.microAppList = in.createTypedArrayList(AppMicroData.CREATOR);
        this.topNewsInfo = in.readParcelable(TopNewsInfo.class.getClassLoader());
        this.themeColor = in.readString();
        this.defaultShareDesc = in.readString();
        this.homeBackgroundImg = in.readString();
        this.commentSortStyle = in.readInt();
    }
}
