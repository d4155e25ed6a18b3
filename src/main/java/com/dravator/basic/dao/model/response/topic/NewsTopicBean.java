/*
 * Holds one topic's fields as a mutable bean and carries them between Android components as a
 * Parcelable. Values arrive through the setters, and most getters hand back the stored value. The
 * exceptions are getTitle, which falls back from shorttitle to title, and getUrl, which returns a
 * signed form of the stored url. writeToParcel, readFromParcel and the Parcel constructor must
 * walk the same fields in one shared order, and CREATOR rebuilds instances through that
 * constructor. Several image and list-pattern fields have two accessor pairs that differ only in
 * the case of the m after get or set, and both pairs read and write the same field.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.SignUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * No field is validated. A bean made with the no-argument constructor starts with null strings and
 * lists, zero numbers and false, apart from showTitle.
 */
public class NewsTopicBean implements Parcelable{

	private int culturalactivitySubscribe;
	private String author;
	private String committime;
	private String createtime;
	private String description;
	private String id;
	private int ischild;
	private String lastpublishTime;
	/**
	 * Each image value comes as a plain name plus the same name with _s, and the class treats
	 * every one of them as an independent string with no link between the pair.
	 */
	private String mCarouselImg;
	private String mCarouselImg_s;
	private String mCoverImg;
	private String mCoverImg_s;
	private String mCoverImg1;
	private String mCoverImg1_s;
	private String mCoverImg2;
	private String mCoverImg2_s;
	private String mCoverImg3;
	private String mCoverImg3_s;
	private int mListpattern;
	private String mSharePic;
	private String mSharePic_s;
	private String mTopicLogo;
	private String offlineTime;
	private String publishTime;
	private String shorttitle;
	private String siteId;
	private int sort;
	private int state;
	private String tally;
	private String title;
	private String topicBackground;
	private String topicBackground_s;
	private String url;
	private String otherUrl;
	private String userId;
	private String userName;
	private String sourceName;
	private int coverStyle;
	private int coverScroll;
	/**
	 * The four NewsItemBean lists are stored by reference in their setters, so a caller that keeps
	 * the list it passed in shares it with this bean until a parcel round trip creates new lists.
	 */
	private List<NewsItemBean> coverList;
	private List<NewsItemBean> carouselList;
	private String detailJsonPath;
	private String groupJsonUrl;
	private List<NewsItemBean> contentList;
	private List<NewsItemBean> timeLineList;
	private int topicGroupType;
	private boolean hideChannel;
	/**
	 * The only long field, written and read with writeLong and readLong, so it takes eight bytes
	 * in the parcel instead of four.
	 */
	private long version;
	private int linkType;
	private String channelId;
	private String relChannelId;
	/**
	 * Starts at 1, so a bean built without a parcel and never given setShowTitle reports 1. When a
	 * bean is read from a parcel, the int that was written replaces this starting value.
	 */
	private int showTitle=1;
	/**
	 * This is the last value in the parcel order. A new field appended after it must also be
	 * appended at the end of readFromParcel and the Parcel constructor.
	 */
	private int eerdsBx;

	public int getEerdsBx() {
		return eerdsBx;
	}

	public void setEerdsBx(int eerdsBx) {
		this.eerdsBx = eerdsBx;
	}

	public String getRelChannelId() {
		return relChannelId;
	}

	public void setRelChannelId(String relChannelId) {
		this.relChannelId = relChannelId;
	}

	public int getShowTitle() {
		return showTitle;
	}

	public void setShowTitle(int showTitle) {
		this.showTitle = showTitle;
	}

	public int getLinkType() {
		return linkType;
	}

	public String getOtherUrl() {
		return otherUrl;
	}

	public void setOtherUrl(String otherUrl) {
		this.otherUrl = otherUrl;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setCoverStyle(int coverStyle) {
		this.coverStyle = coverStyle;
	}

	public int getCoverScroll() {
		return coverScroll;
	}

	public void setCoverScroll(int coverScroll) {
		this.coverScroll = coverScroll;
	}

	public int getCoverStyle() {
		return coverStyle;
	}

	/**
	 * getMCarouselImg and getmCarouselImg further down read the same field, as do the other M/m
	 * pairs, so a value set through either name is returned by both.
	 */
	public String getMCarouselImg() {
		return mCarouselImg;
	}

	public void setMCarouselImg(String mCarouselImg) {
		this.mCarouselImg = mCarouselImg;
	}

	public String getMCarouselImg_s() {
		return mCarouselImg_s;
	}

	public void setMCarouselImg_s(String mCarouselImg_s) {
		this.mCarouselImg_s = mCarouselImg_s;
	}

	public String getMCoverImg() {
		return mCoverImg;
	}

	public void setMCoverImg(String mCoverImg) {
		this.mCoverImg = mCoverImg;
	}

	public String getMCoverImg_s() {
		return mCoverImg_s;
	}

	public void setMCoverImg_s(String mCoverImg_s) {
		this.mCoverImg_s = mCoverImg_s;
	}

	public int getMListpattern() {
		return mListpattern;
	}

	public void setMListpattern(int mListpattern) {
		this.mListpattern = mListpattern;
	}

	public String getMSharePic() {
		return mSharePic;
	}

	public void setMSharePic(String mSharePic) {
		this.mSharePic = mSharePic;
	}

	public String getMSharePic_s() {
		return mSharePic_s;
	}

	public void setMSharePic_s(String mSharePic_s) {
		this.mSharePic_s = mSharePic_s;
	}

	public String getMTopicLogo() {
		return mTopicLogo;
	}

	public void setMTopicLogo(String mTopicLogo) {
		this.mTopicLogo = mTopicLogo;
	}

	/**
	 * Returns the stored list itself, which is null if it was never set or was parcelled as null.
	 */
	public List<NewsItemBean> getCarouselList() {
		return carouselList;
	}
	public void setCarouselList(List<NewsItemBean> carouselList) {
		this.carouselList = carouselList;
	}

	public List<NewsItemBean> getCoverList() {
		return coverList;
	}

	public void setCoverList(List<NewsItemBean> coverList) {
		this.coverList = coverList;
	}

	/**
	 * 获取专题分组详情JSON文件名称
	 */
	public String getDetailJsonPath() {
		return detailJsonPath;
	}

	/**
	 * 获取专题分组列表JSON文件完整web访问地址
	 */
	public String getGroupJsonUrl() {
		return groupJsonUrl;
	}

	public List<NewsItemBean> getContentList() {
		return contentList;
	}

	public List<NewsItemBean> getTimeLineList() {
		return timeLineList;
	}

	public int getTopicGroupType() {
		return topicGroupType;
	}

	public boolean isHideChannel() {
		return hideChannel;
	}

	public long getVersion() {
		return version;
	}

	public int getCulturalactivitySubscribe() {
		return culturalactivitySubscribe;
	}

	public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
		this.culturalactivitySubscribe = culturalactivitySubscribe;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCommittime() {
		return committime;
	}

	public void setCommittime(String committime) {
		this.committime = committime;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIschild() {
		return ischild;
	}

	public void setIschild(int ischild) {
		this.ischild = ischild;
	}

	public String getLastpublishTime() {
		return lastpublishTime;
	}

	public void setLastpublishTime(String lastpublishTime) {
		this.lastpublishTime = lastpublishTime;
	}

	/**
	 * This lowercase pair shares its field with getMCarouselImg. The other getm/setm methods below
	 * likewise share fields with their getM/setM twins, except mCoverImg1 to mCoverImg3 and their
	 * _s forms, which have only the lowercase pair.
	 */
	public String getmCarouselImg() {
		return mCarouselImg;
	}

	public void setmCarouselImg(String mCarouselImg) {
		this.mCarouselImg = mCarouselImg;
	}

	public String getmCarouselImg_s() {
		return mCarouselImg_s;
	}

	public void setmCarouselImg_s(String mCarouselImg_s) {
		this.mCarouselImg_s = mCarouselImg_s;
	}

	public String getmCoverImg() {
		return mCoverImg;
	}

	public void setmCoverImg(String mCoverImg) {
		this.mCoverImg = mCoverImg;
	}

	public String getmCoverImg_s() {
		return mCoverImg_s;
	}

	public void setmCoverImg_s(String mCoverImg_s) {
		this.mCoverImg_s = mCoverImg_s;
	}

	public String getmCoverImg1() {
		return mCoverImg1;
	}

	public void setmCoverImg1(String mCoverImg1) {
		this.mCoverImg1 = mCoverImg1;
	}

	public String getmCoverImg1_s() {
		return mCoverImg1_s;
	}

	public void setmCoverImg1_s(String mCoverImg1_s) {
		this.mCoverImg1_s = mCoverImg1_s;
	}

	public String getmCoverImg2() {
		return mCoverImg2;
	}

	public void setmCoverImg2(String mCoverImg2) {
		this.mCoverImg2 = mCoverImg2;
	}

	public String getmCoverImg2_s() {
		return mCoverImg2_s;
	}

	public void setmCoverImg2_s(String mCoverImg2_s) {
		this.mCoverImg2_s = mCoverImg2_s;
	}

	public String getmCoverImg3() {
		return mCoverImg3;
	}

	public void setmCoverImg3(String mCoverImg3) {
		this.mCoverImg3 = mCoverImg3;
	}

	public String getmCoverImg3_s() {
		return mCoverImg3_s;
	}

	public void setmCoverImg3_s(String mCoverImg3_s) {
		this.mCoverImg3_s = mCoverImg3_s;
	}

	public int getmListpattern() {
		return mListpattern;
	}

	public void setmListpattern(int mListpattern) {
		this.mListpattern = mListpattern;
	}

	public String getmSharePic() {
		return mSharePic;
	}

	public void setmSharePic(String mSharePic) {
		this.mSharePic = mSharePic;
	}

	public String getmSharePic_s() {
		return mSharePic_s;
	}

	public void setmSharePic_s(String mSharePic_s) {
		this.mSharePic_s = mSharePic_s;
	}

	public String getmTopicLogo() {
		return mTopicLogo;
	}

	public void setmTopicLogo(String mTopicLogo) {
		this.mTopicLogo = mTopicLogo;
	}

	public String getOfflineTime() {
		return offlineTime;
	}

	public void setOfflineTime(String offlineTime) {
		this.offlineTime = offlineTime;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getShorttitle() {
		return shorttitle;
	}

	public void setShorttitle(String shorttitle) {
		this.shorttitle = shorttitle;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getTally() {
		return tally;
	}

	public void setTally(String tally) {
		this.tally = tally;
	}

	/**
	 * Returns shorttitle only when it contains a non-whitespace character; a null, empty or blank
	 * shorttitle falls back to title, which may itself be null. Example: shorttitle "  " trims to
	 * empty, so title is returned, while shorttitle " News " is returned as is, untrimmed.
	 */
	public String getTitle() {
		// This check catches null and the empty string before trim runs, so trim is never called
		// on null.
		if(TextUtils.isEmpty(shorttitle)){
			return title;
		}else if(TextUtils.isEmpty(shorttitle.trim())){
			return title;
		}
		return shorttitle;
	}

	/**
	 * Ignores shorttitle and always returns the stored title, unlike getTitle.
	 */
	public String getLongTitle(){
		return title;
	}

	/**
	 * Setting title does not change what getTitle returns while shorttitle holds non-blank text.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTopicBackground() {
		return topicBackground;
	}

	public void setTopicBackground(String topicBackground) {
		this.topicBackground = topicBackground;
	}

	public String getTopicBackground_s() {
		return topicBackground_s;
	}

	public void setTopicBackground_s(String topicBackground_s) {
		this.topicBackground_s = topicBackground_s;
	}

	/**
	 * Computes the signed url again on every call from the stored url and the api sign of
	 * AppThemeInstance's current theme. getApiSign is called on whatever getAppTheme returns, so
	 * that value must not be null here. The raw value from setUrl is never returned directly.
	 */
	public String getUrl() {
		// 对url进行sign签名
		return SignUtils.signUrl(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
	}

	/**
	 * Stores the unsigned url. writeToParcel also writes this raw value, so a copy read back from
	 * a parcel signs it again in getUrl.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setDetailJsonPath(String detailJsonPath) {
		this.detailJsonPath = detailJsonPath;
	}

	public void setGroupJsonUrl(String groupJsonUrl) {
		this.groupJsonUrl = groupJsonUrl;
	}


	public void setContentList(List<NewsItemBean> contentList) {
		this.contentList = contentList;
	}

	public void setTimeLineList(List<NewsItemBean> timeLineList) {
		this.timeLineList = timeLineList;
	}

	public void setTopicGroupType(int topicGroupType) {
		this.topicGroupType = topicGroupType;
	}

	public void setHideChannel(boolean hideChannel) {
		this.hideChannel = hideChannel;
	}

	public void setVersion(long version) {
		this.version = version;
	}


	public NewsTopicBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.culturalactivitySubscribe);
		dest.writeString(this.author);
		// writeTypedList writes a count and then each NewsItemBean. A null list is written as -1
		// and read back as null by createTypedArrayList, so a null list and an empty list come
		// back as different values.
		dest.writeTypedList(this.carouselList);
		dest.writeString(this.committime);
		dest.writeString(this.createtime);
		dest.writeString(this.description);
		dest.writeString(this.id);
		dest.writeInt(this.ischild);
		dest.writeString(this.lastpublishTime);
		dest.writeString(this.mCarouselImg);
		dest.writeString(this.mCarouselImg_s);
		dest.writeString(this.mCoverImg);
		dest.writeString(this.mCoverImg_s);
		dest.writeString(this.mCoverImg1);
		dest.writeString(this.mCoverImg1_s);
		dest.writeString(this.mCoverImg2);
		dest.writeString(this.mCoverImg2_s);
		dest.writeString(this.mCoverImg3);
		dest.writeString(this.mCoverImg3_s);
		dest.writeInt(this.mListpattern);
		dest.writeString(this.mSharePic);
		dest.writeString(this.mSharePic_s);
		dest.writeString(this.mTopicLogo);
		dest.writeString(this.offlineTime);
		dest.writeString(this.publishTime);
		dest.writeString(this.shorttitle);
		dest.writeString(this.siteId);
		dest.writeInt(this.sort);
		dest.writeInt(this.state);
		dest.writeString(this.tally);
		dest.writeString(this.title);
		dest.writeString(this.topicBackground);
		dest.writeString(this.topicBackground_s);
		dest.writeString(this.url);
		dest.writeString(this.otherUrl);
		dest.writeString(this.userId);
		dest.writeString(this.userName);
		dest.writeString(this.sourceName);
		dest.writeInt(this.coverStyle);
		dest.writeInt(this.coverScroll);
		dest.writeTypedList(this.coverList);
		dest.writeString(this.detailJsonPath);
		dest.writeString(this.groupJsonUrl);
		dest.writeTypedList(this.contentList);
		dest.writeTypedList(this.timeLineList);
		dest.writeInt(this.topicGroupType);
		// The boolean is stored as one byte, true as 1 and false as 0, and both readers turn any
		// non-zero byte back into true.
		dest.writeByte(this.hideChannel ? (byte) 1 : (byte) 0);
		dest.writeLong(this.version);
		dest.writeInt(this.linkType);
		dest.writeString(this.channelId);
		dest.writeString(this.relChannelId);
		dest.writeInt(this.showTitle);
		dest.writeInt(this.eerdsBx);
	}

	/**
	 * Overwrites every field of an existing instance from the parcel. It repeats the Parcel
	 * constructor line for line, so a change to either one must be copied to the other and to
	 * writeToParcel. A parcel not produced by writeToParcel assigns values to the wrong fields.
	 */
	public void readFromParcel(Parcel source) {
		this.culturalactivitySubscribe = source.readInt();
		this.author = source.readString();
		// Each list is rebuilt with NewsItemBean.CREATOR into a new list object, replacing any
		// list the instance held before.
		this.carouselList = source.createTypedArrayList(NewsItemBean.CREATOR);
		this.committime = source.readString();
		this.createtime = source.readString();
		this.description = source.readString();
		this.id = source.readString();
		this.ischild = source.readInt();
		this.lastpublishTime = source.readString();
		this.mCarouselImg = source.readString();
		this.mCarouselImg_s = source.readString();
		this.mCoverImg = source.readString();
		this.mCoverImg_s = source.readString();
		this.mCoverImg1 = source.readString();
		this.mCoverImg1_s = source.readString();
		this.mCoverImg2 = source.readString();
		this.mCoverImg2_s = source.readString();
		this.mCoverImg3 = source.readString();
		this.mCoverImg3_s = source.readString();
		this.mListpattern = source.readInt();
		this.mSharePic = source.readString();
		this.mSharePic_s = source.readString();
		this.mTopicLogo = source.readString();
		this.offlineTime = source.readString();
		this.publishTime = source.readString();
		this.shorttitle = source.readString();
		this.siteId = source.readString();
		this.sort = source.readInt();
		this.state = source.readInt();
		this.tally = source.readString();
		this.title = source.readString();
		this.topicBackground = source.readString();
		this.topicBackground_s = source.readString();
		this.url = source.readString();
		this.otherUrl = source.readString();
		this.userId = source.readString();
		this.userName = source.readString();
		this.sourceName = source.readString();
		this.coverStyle = source.readInt();
		this.coverScroll = source.readInt();
		this.coverList = source.createTypedArrayList(NewsItemBean.CREATOR);
		this.detailJsonPath = source.readString();
		this.groupJsonUrl = source.readString();
		this.contentList = source.createTypedArrayList(NewsItemBean.CREATOR);
		this.timeLineList = source.createTypedArrayList(NewsItemBean.CREATOR);
		this.topicGroupType = source.readInt();
		this.hideChannel = source.readByte() != 0;
		this.version = source.readLong();
		this.linkType=source.readInt();
		this.channelId=source.readString();
		this.relChannelId=source.readString();
		this.showTitle=source.readInt();
		this.eerdsBx=source.readInt();
	}

	/**
	 * CREATOR calls this constructor. Field initializers run first, so showTitle is briefly 1
	 * until the int read near the end replaces it.
	 */
	public NewsTopicBean(Parcel in) {
		this.culturalactivitySubscribe = in.readInt();
		this.author = in.readString();
		this.carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
		this.committime = in.readString();
		this.createtime = in.readString();
		this.description = in.readString();
		this.id = in.readString();
		this.ischild = in.readInt();
		this.lastpublishTime = in.readString();
		this.mCarouselImg = in.readString();
		this.mCarouselImg_s = in.readString();
		this.mCoverImg = in.readString();
		this.mCoverImg_s = in.readString();
		this.mCoverImg1 = in.readString();
		this.mCoverImg1_s = in.readString();
		this.mCoverImg2 = in.readString();
		this.mCoverImg2_s = in.readString();
		this.mCoverImg3 = in.readString();
		this.mCoverImg3_s = in.readString();
		this.mListpattern = in.readInt();
		this.mSharePic = in.readString();
		this.mSharePic_s = in.readString();
		this.mTopicLogo = in.readString();
		this.offlineTime = in.readString();
		this.publishTime = in.readString();
		this.shorttitle = in.readString();
		this.siteId = in.readString();
		this.sort = in.readInt();
		this.state = in.readInt();
		this.tally = in.readString();
		this.title = in.readString();
		this.topicBackground = in.readString();
		this.topicBackground_s = in.readString();
		this.url = in.readString();
		this.otherUrl = in.readString();
		this.userId = in.readString();
		this.userName = in.readString();
		this.sourceName = in.readString();
		this.coverStyle = in.readInt();
		this.coverScroll = in.readInt();
		this.coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
		this.detailJsonPath = in.readString();
		this.groupJsonUrl = in.readString();
		this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
		this.timeLineList = in.createTypedArrayList(NewsItemBean.CREATOR);
		this.topicGroupType = in.readInt();
		this.hideChannel = in.readByte() != 0;
		this.version = in.readLong();
		this.linkType=in.readInt();
		this.channelId=in.readString();
		this.relChannelId=in.readString();
		this.showTitle=in.readInt();
		this.eerdsBx=in.readInt();
	}

	/**
	 * Android looks up this public static CREATOR to rebuild NewsTopicBean objects from a Parcel.
	 * createFromParcel always goes through the Parcel constructor, not readFromParcel.
	 */
	public static final Creator<NewsTopicBean> CREATOR = new Creator<NewsTopicBean>() {
		@Override
		public NewsTopicBean createFromParcel(Parcel source) {
			return new NewsTopicBean(source);
		}

		@Override
		public NewsTopicBean[] newArray(int size) {
			// Returns an array of the given size whose slots are all null.
			return new NewsTopicBean[size];
		}
	};
}
