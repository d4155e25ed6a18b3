/*
 * Holds one entry with channel, programme and vod ids, start and end times, a duration, several
 * media paths, a cover image and a shield status. From those fields it decides which URL a player
 * should receive. getPlayUrl picks the m3u8 path, the plain path or an empty string, based on
 * shieldStatus and the cover image. isPlayInfoEmpty then reports whether the entry has nothing
 * usable. All fields travel through a Parcel in one fixed order, shared by the Parcel constructor
 * and writeToParcel.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EPGBean  implements Parcelable  {

	private String channelId;
	private String coverImg;
	private String createtime;
	private long duration;
	private long endTime;
	private String epgDate;
	private String id;
	private String md5;
	private String path;//原视频
	private String playBackUrl;//回移
	private String m3u8Path;//m3u转码
	private String programId;
	private long startTime;
	private String title;
	private String vodId;
	/**是否需要加载封面图 1是 0否*/
	private int isBroadcastImg;
	/**屏蔽状态：0\否  1\是  2\待审核*/
	private int shieldStatus;

	public EPGBean() {
	}


	public String getChannelId() {
		return channelId;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getCreatetime() {
		return createtime;
	}

	public long getDuration() {
		return duration;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getEpgDate() {
		return epgDate;
	}

	public String getId() {
		return id;
	}

	public int getIsBroadcastImg() {
		return isBroadcastImg;
	}

	public String getM3u8Path() {
		return m3u8Path;
	}

	public String getMd5() {
		return md5;
	}

	/**
	 * Returns "" instead of null; because both fallbacks in getPlayUrl go through here and
	 * m3u8Path is returned only when non-empty, getPlayUrl never returns null.
	 */
	public String getPath() {
		return path == null ? "" : path;
	}

	public String getPlayBackUrl() {
		return playBackUrl;
	}

	//返回播放地址,返回空字符串时,表示不能播放
	public String getPlayUrl() {
		// Status 1: a non-empty cover image yields "" and otherwise the path is returned. Example:
		// coverImg "c.jpg" with path "v.mp4" gives ""; coverImg null with path "v.mp4" gives
		// "v.mp4".
		if(shieldStatus == 1){
			return !TextUtils.isEmpty(getCoverImg()) ? "" :getPath();
		}else {
			// Every other status, including 2, prefers a non-empty m3u8Path and falls back to
			// path.
			if(!TextUtils.isEmpty(m3u8Path)) {
				return m3u8Path;
			}else {
				return getPath();
			}
		}
	}

	public String getProgramId() {
		return programId;
	}

	public int getShieldStatus() {
		return shieldStatus;
	}

	//是否不能播放
	public boolean isPlayInfoEmpty(){
		// Only status 0 consults getPlayUrl. Any other status counts as having play info when
		// either path or coverImg is set. So status 1 with coverImg "c.jpg" gives false here,
		// while getPlayUrl returns "".
		if(shieldStatus == 0){
			return TextUtils.isEmpty(getPlayUrl());
		}else {
			return TextUtils.isEmpty(getPath()) && TextUtils.isEmpty(getCoverImg());
		}
	}

	//是否被屏蔽了
	public boolean isShield(){
		return shieldStatus == 1;
	}

	public long getStartTime() {
		return startTime;
	}

	public String getTitle() {
		return title;
	}

	public String getVodId() {
		return vodId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	/**
	 * The int argument is widened into the long field, so durations outside int range cannot be
	 * set through this method.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setEpgDate(String epgDate) {
		this.epgDate = epgDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsBroadcastImg(int isBroadcastImg) {
		this.isBroadcastImg = isBroadcastImg;
	}

	public void setM3u8Path(String m3u8Path) {
		this.m3u8Path = m3u8Path;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPlayBackUrl(String playBackUrl) {
		this.playBackUrl = playBackUrl;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public void setShieldStatus(int shieldStatus) {
		this.shieldStatus = shieldStatus;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVodId(String vodId) {
		this.vodId = vodId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: three longs sit among the
	 * strings, and the two ints come last. Adding or reordering a field means changing both
	 * methods, or every later value is misread.
	 */
	public EPGBean(Parcel in) {
		channelId = in.readString();
		coverImg = in.readString();
		createtime = in.readString();
		duration = in.readLong();
		endTime = in.readLong();
		epgDate = in.readString();
		id = in.readString();
		md5 = in.readString();
		path = in.readString();
		playBackUrl = in.readString();
		m3u8Path = in.readString();
		programId = in.readString();
		startTime = in.readLong();
		title = in.readString();
		vodId = in.readString();
		isBroadcastImg = in.readInt();
		shieldStatus = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(channelId);
		dest.writeString(coverImg);
		dest.writeString(createtime);
		dest.writeLong(duration);
		dest.writeLong(endTime);
		dest.writeString(epgDate);
		dest.writeString(id);
		dest.writeString(md5);
		dest.writeString(path);
		dest.writeString(playBackUrl);
		dest.writeString(m3u8Path);
		dest.writeString(programId);
		dest.writeLong(startTime);
		dest.writeString(title);
		dest.writeString(vodId);
		dest.writeInt(isBroadcastImg);
		dest.writeInt(shieldStatus);
	}

	public static final Creator<EPGBean> CREATOR = new Creator<EPGBean>() {
		@Override
		public EPGBean createFromParcel(Parcel source) {
			return new EPGBean(source);
		}

		@Override
		public EPGBean[] newArray(int size) {
			return new EPGBean[size];
		}
	};

}
