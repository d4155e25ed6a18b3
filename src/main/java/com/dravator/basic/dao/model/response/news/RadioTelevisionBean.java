/*
 * Carries one response record of string and int fields on top of the BaseResponse fields, and
 * moves it across an Android Parcel. writeToParcel lets the base class write first and then
 * appends each field in a fixed order. readFromParcel and the Parcel constructor both let the base
 * read first and then read the fields back in that same order. CREATOR builds new instances
 * through the constructor. Apart from getUrl, every getter returns its field as stored; getUrl
 * signs the stored url with the current app theme's API sign each time it is read, while the
 * parcel carries the raw url.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import cn.eltetor.SignUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * Because this extends BaseResponse, every parcel path must call the matching super method before
 * touching its own fields, since the base part of the parcel comes first.
 */
public class RadioTelevisionBean extends BaseResponse {

    /**
     * The sequence inside writeToParcel, not this declaration order, fixes the parcel layout; the
     * two readers must follow that sequence.
     */
    private String channelName;
    private String city;
    private String cityCode;
    private String code;
    private String copyrightParty;
    private String county;
    private String countyCode;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String id;
    private String roomId;
    /**
     * Int fields default to 0 when never set and are always written, so a reader of the parcel
     * cannot tell an unset value from a real 0; String fields, by contrast, stay null until set.
     */
    private int chatRoomType;
    private int chatType;
    private String vodId;
    private int level;
    /**
     * The live program times are kept as strings exactly as set; nothing in this class parses or
     * checks them.
     */
    private String liveProgramEndTime;
    private String liveProgramName;
    private String liveProgramStartTime;
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String mCoverImg_s;
    private int mListpattern;
    private String province;
    private String provinceCode;
    private String shareUrl;
    private String siteId;
    private int sort;
    private int type;
    private String url;
    private int shieldStatus;
    private int linkType;
    private String otherUrl;
    private String tally;
    private String channelId;
    private String summary;
    private String path;
    private String title;
    private int vodType;
    private String programId;
    private int recordSwitch;
    private int isBroadcastImg;


    /**
     * Leaves every String null and every int 0, for filling through setters or readFromParcel.
     */
    public RadioTelevisionBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no field needs special marshalling such as a file descriptor.
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCopyrightParty() {
        return copyrightParty;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public int getLevel() {
        return level;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLiveProgramEndTime() {
        return liveProgramEndTime;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getLiveProgramStartTime() {
        return liveProgramStartTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPath() {
        return path;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSummary() {
        return summary;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    // The stored url combined with the app theme's API sign.
    public String getUrl() {
        // The sign is fetched on every call, so the result follows whichever theme is current at
        // that moment, and it is never cached. The field keeps the raw value and writeToParcel
        // sends that raw value. Passing getUrl() back into setUrl would therefore store an already
        // signed string that is signed again on the next read.
        return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getVodId() {
        return vodId;
    }

    public int getVodType() {
        return vodType;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields must be consumed first because writeToParcel writes them first. Every
        // later read then overwrites this instance's value, so an existing object can be refilled
        // from a parcel.
        super.readFromParcel(source);
        this.channelName = source.readString();
        this.city = source.readString();
        this.cityCode = source.readString();
        this.code = source.readString();
        this.copyrightParty = source.readString();
        this.county = source.readString();
        this.countyCode = source.readString();
        this.coverImg = source.readString();
        this.coverImg_s = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.roomId = source.readString();
        // Ints are interleaved with strings, so each read must use the same type as the write at
        // that position. For example, the parcel holds roomId as a string, then chatRoomType and
        // chatType as ints, then vodId as a string. Reading vodId before the two ints would make
        // readString consume int data and misalign every field after it.
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.vodId = source.readString();
        this.level = source.readInt();
        this.liveProgramEndTime = source.readString();
        this.liveProgramName = source.readString();
        this.liveProgramStartTime = source.readString();
        this.mCarouselImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg_s = source.readString();
        this.mListpattern = source.readInt();
        this.province = source.readString();
        this.provinceCode = source.readString();
        this.shareUrl = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.type = source.readInt();
        // The url comes back raw, exactly as it was written, and is signed only when getUrl is
        // later called.
        this.url = source.readString();
        this.shieldStatus = source.readInt();
        this.linkType = source.readInt();
        this.otherUrl = source.readString();
        this.tally = source.readString();
        this.channelId = source.readString();
        this.summary = source.readString();
        this.path = source.readString();
        this.title = source.readString();
        this.vodType = source.readInt();
        this.programId = source.readString();
        this.recordSwitch = source.readInt();
        this.isBroadcastImg = source.readInt();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCopyrightParty(String copyrightParty) {
        this.copyrightParty = copyrightParty;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveProgramEndTime(String liveProgramEndTime) {
        this.liveProgramEndTime = liveProgramEndTime;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setLiveProgramStartTime(String liveProgramStartTime) {
        this.liveProgramStartTime = liveProgramStartTime;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the value unchanged; signing happens only on read, in getUrl.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the contract for readFromParcel and the Parcel constructor. Any new
        // field has to be added at the same position in all three methods, otherwise every value
        // after it shifts on the receiving side.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelName);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.code);
        dest.writeString(this.copyrightParty);
        dest.writeString(this.county);
        dest.writeString(this.countyCode);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.vodId);
        dest.writeInt(this.level);
        dest.writeString(this.liveProgramEndTime);
        dest.writeString(this.liveProgramName);
        dest.writeString(this.liveProgramStartTime);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        // Writes the stored field rather than getUrl(), so no signature is baked into the parcel;
        // the receiver signs again with its own current theme when it reads the url.
        dest.writeString(this.url);
        dest.writeInt(this.shieldStatus);
        dest.writeInt(this.linkType);
        dest.writeString(this.otherUrl);
        dest.writeString(this.tally);
        dest.writeString(this.channelId);
        dest.writeString(this.summary);
        dest.writeString(this.path);
        dest.writeString(this.title);
        dest.writeInt(this.vodType);
        dest.writeString(this.programId);
        dest.writeInt(this.recordSwitch);
        dest.writeInt(this.isBroadcastImg);
    }

    /**
     * Repeats the reads of readFromParcel instead of delegating to it, so both must be kept in
     * step with writeToParcel. super(in) consumes the base fields before this class reads its own.
     */
    public RadioTelevisionBean(Parcel in) {
        super(in);
        this.channelName = in.readString();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.code = in.readString();
        this.copyrightParty = in.readString();
        this.county = in.readString();
        this.countyCode = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.vodId = in.readString();
        this.level = in.readInt();
        this.liveProgramEndTime = in.readString();
        this.liveProgramName = in.readString();
        this.liveProgramStartTime = in.readString();
        this.mCarouselImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.shieldStatus = in.readInt();
        this.linkType = in.readInt();
        this.otherUrl = in.readString();
        this.tally = in.readString();
        this.channelId = in.readString();
        this.summary = in.readString();
        this.path = in.readString();
        this.title = in.readString();
        this.vodType = in.readInt();
        this.programId = in.readString();
        this.recordSwitch = in.readInt();
        this.isBroadcastImg = in.readInt();
    }

    /**
     * Android rebuilds Parcelable objects through this public static field. createFromParcel goes
     * through the Parcel constructor, and newArray returns an array of the requested size with
     * every slot null.
     */
    public static final Parcelable.Creator<RadioTelevisionBean> CREATOR = new Parcelable.Creator<RadioTelevisionBean>() {
        @Override
        public RadioTelevisionBean createFromParcel(Parcel source) {
            return new RadioTelevisionBean(source);
        }

        @Override
        public RadioTelevisionBean[] newArray(int size) {
            return new RadioTelevisionBean[size];
        }
    };
}
