/*
 * Holds one content entry of 31 fields (26 strings, 5 ints) and flattens it into an Android Parcel
 * for passing between components. Values arrive through setters on a no-argument instance or
 * through the Parcel constructor. writeToParcel and that constructor form a pair that must list
 * the same types in the same order, and CREATOR exposes the constructor to the platform.
 * GoldListBean nests this type inside its own parcel data, so any change to this layout affects
 * that class's round trip too. Accessor names keep a field's leading m as an uppercase M, so
 * mCoverImg3 maps to getMCoverImg3.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class GoldBean implements Parcelable {

    /**
     * mListpattern : 0
     * loginState : 0
     * groupId : string
     * icon : string
     * mCoverImg3 : string
     * description : string
     * mCoverImg1 : string
     * mCoverImg2 : string
     * title : string
     * type : 0
     * mCoverImg3_s : string
     * mCoverImg2_s : string
     * mCoverImg1_s : string
     * miniProgramId : string
     * nativeCode : string
     * servicename : string
     * id : string
     * mCoverImg : string
     * createtime : string
     * miniProgramHomePage : string
     * shorttitle : string
     * mCoverImg_s : string
     * builtinCode : string
     * sort : 0
     * builtinName : string
     * url : string
     * mCarouselImg : string
     * mCarouselImg_s : string
     * isFixedService : 0
     * siteId : string
     * publishTime : string
     */

    private int mListpattern;
    private int loginState;
    private String groupId;
    private String icon;
    /**
     * Four cover image fields (mCoverImg, mCoverImg1 to mCoverImg3) each have a _s companion, as
     * does mCarouselImg. All are plain strings, and nothing here links the two fields of a pair.
     */
    private String mCoverImg3;
    private String description;
    private String mCoverImg1;
    private String mCoverImg2;
    private String title;
    private int type;
    private String mCoverImg3_s;
    private String mCoverImg2_s;
    private String mCoverImg1_s;
    /**
     * miniProgramId and miniProgramHomePage are separate strings written apart in the parcel, at
     * positions 14 and 20.
     */
    private String miniProgramId;
    private String nativeCode;
    private String servicename;
    private String id;
    private String mCoverImg;
    private String createtime;
    private String miniProgramHomePage;
    private String shorttitle;
    private String mCoverImg_s;
    private String builtinCode;
    /**
     * Stored as an int that defaults to 0; nothing in this class orders entries by it.
     */
    private int sort;
    private String builtinName;
    private String url;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private int isFixedService;
    private String siteId;
    private String publishTime;

    /**
     * Every field stays at its default (null strings, 0 ints) until set; the getters never
     * substitute other values.
     */
    public GoldBean() {
    }

    /**
     * Getters and setters only read or assign the field. None validates, trims or converts, so a
     * null from the parcel comes back as null.
     */
    public int getMListpattern() {
        return mListpattern;
    }

    public int getLoginState() {
        return loginState;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIcon() {
        return icon;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getDescription() {
        return description;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public String getServicename() {
        return servicename;
    }

    public String getId() {
        return id;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public String getBuiltinCode() {
        return builtinCode;
    }

    public int getSort() {
        return sort;
    }

    public String getBuiltinName() {
        return builtinName;
    }

    public String getUrl() {
        return url;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public int getIsFixedService() {
        return isFixedService;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getPublishTime() {
        return publishTime;
    }


    /**
     * Setters replace the value without side effects; a later writeToParcel picks up whatever was
     * last set.
     */
    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBuiltinName(String builtinName) {
        this.builtinName = builtinName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setIsFixedService(int isFixedService) {
        this.isFixedService = isFixedService;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.loginState);
        // writeString accepts null, so an unset string is written as a null marker rather than
        // failing.
        dest.writeString(this.groupId);
        dest.writeString(this.icon);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.description);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.nativeCode);
        dest.writeString(this.servicename);
        dest.writeString(this.id);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.miniProgramHomePage);
        dest.writeString(this.shorttitle);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.builtinCode);
        // sort sits between builtinCode and builtinName; reading it as a string instead would
        // consume the wrong bytes and shift all later fields.
        dest.writeInt(this.sort);
        dest.writeString(this.builtinName);
        dest.writeString(this.url);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeInt(this.isFixedService);
        dest.writeString(this.siteId);
        // publishTime is written last, so it is the final value the constructor reads.
        dest.writeString(this.publishTime);
    }

    /**
     * Reads 31 values in writeToParcel's order. For example, the tenth read is readInt for type
     * because the tenth write was writeInt(type).
     */
    public GoldBean(Parcel in) {
        this.mListpattern = in.readInt();
        this.loginState = in.readInt();
        this.groupId = in.readString();
        this.icon = in.readString();
        this.mCoverImg3 = in.readString();
        this.description = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg1_s = in.readString();
        this.miniProgramId = in.readString();
        this.nativeCode = in.readString();
        this.servicename = in.readString();
        this.id = in.readString();
        this.mCoverImg = in.readString();
        this.createtime = in.readString();
        this.miniProgramHomePage = in.readString();
        this.shorttitle = in.readString();
        this.mCoverImg_s = in.readString();
        this.builtinCode = in.readString();
        this.sort = in.readInt();
        this.builtinName = in.readString();
        this.url = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        // isFixedService is the last int; only siteId and publishTime follow, both strings.
        this.isFixedService = in.readInt();
        this.siteId = in.readString();
        this.publishTime = in.readString();
    }

    /**
     * The platform looks up this public static field when unmarshalling a GoldBean, including when
     * GoldListBean reads its nested data; newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<GoldBean> CREATOR = new Parcelable.Creator<GoldBean>() {
        @Override
        public GoldBean createFromParcel(Parcel source) {
            return new GoldBean(source);
        }

        @Override
        public GoldBean[] newArray(int size) {
            return new GoldBean[size];
        }
    };
}
