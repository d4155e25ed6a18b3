/*
 * Holds one video-on-demand record and packs it into an Android Parcel. The record carries cover
 * image links, status codes, time fields and an optional list of nested child records. The Parcel
 * constructor and writeToParcel handle the fields in one shared positional order, and the child
 * and result lists recurse through CREATOR and TimeNodeBeanResult.CREATOR. Every field is plain
 * mutable state behind a getter and setter with no checks, so nulls and zeros pass straight
 * through. clone gives a shallow copy, and equals and hashCode compare the same field set.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Cloneable so that super.clone in clone succeeds; without it Object.clone would throw,
 * and clone would end in its AssertionError.
 */
public class ProgramVodNewsVo implements Parcelable, Cloneable {

    private String id;//点播id
    private String title;//标题长标题
    private String path;//视频路径
    private String createtime;//创建时间
    private int source;
    private String fileName;//文件名
    private String coverImg;//大封面
    private String coverImg_s;//小封面
    private String md5;//视频的md5
    private int size;//视频大小
    private int length;//视频的播放时长
    private String pid;//频道的id-可以理解为栏目或者是直播间
    private String siteId;//站点id
    private String programId;//节目单下直播id
    private String summary;//摘要
    private int type;//视频类型
    private String channelId;
    private int vodType;//点播类型
    private String m3u8Path;
    private String liveUrl;
    private String shareUrl;
    private String userId;
    private String userName;//发布视频的app用户名
    private String offlineTime;//视频下架的时间
    private String period;
    /**
     * Kept out of the parcel stream, so a record rebuilt by CREATOR has this null, yet equals and
     * hashCode still compare it.
     */
    private ArrayList<Integer> timeList;
    private String startTime;
    private String endTime;
    /**
     * Parceled last, after keyword, through TimeNodeBeanResult.CREATOR; a null list stays null
     * across the parcel, and an empty one comes back empty.
     */
    private List<TimeNodeBeanResult> result;
    private int channelType;//频道的类型


    private int transCodeStatus;//视频转码的状态
    private int transM3u8Status;//视频生成的m3u8格式的文件的状态
    private int state;
    private int ossClip;
    private int clipCodeStatus;
    private int sort;
    private int isPush;
    private int isLink;
    private int isRecommend;
    private String metadata;
    private String osspath;
    private String thirdId;
    private String previewPath;
    private String previewCoverImg;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private int mListpattern;
    private String publishTime;

    /**
     * Neither parceled nor compared: equals and hashCode skip it, so two records that differ only
     * here are equal and hash alike, and a parcel copy has it null.
     */
    private String playStateJson;
    private String keyword;//搜索的关键字


    /**
     * Children are the same type, so parceling, equals and hashCode all recurse through each
     * child's own childVodList; the structure must stay a tree, since a child that contains one of
     * its ancestors would make these recurse without end.
     */
    private List<ProgramVodNewsVo> childVodList;

    /**
     * Leaves every reference field null and every int 0; the class sets no other defaults.
     */
    public ProgramVodNewsVo() {
    }

    /**
     * Rebuilds a record by reading values in exactly the order writeToParcel wrote them. Parcel
     * values carry no names, so each read must match the type and position of its write. If a
     * field were added only here, every later read would be shifted by one slot; for example,
     * title would receive thirdId's string. CREATOR.createFromParcel calls this for the top record
     * and for each nested child.
     */
    public ProgramVodNewsVo(Parcel in) {
        channelId = in.readString();
        channelType = in.readInt();
        // Reads the child count and then each child through this class's CREATOR; a count of -1,
        // written for a null list, gives null, while 0 gives an empty ArrayList.
        childVodList = in.createTypedArrayList(CREATOR);
        clipCodeStatus = in.readInt();
        coverImg = in.readString();
        coverImg_s = in.readString();
        createtime = in.readString();
        endTime = in.readString();
        fileName = in.readString();
        id = in.readString();
        isLink = in.readInt();
        isPush = in.readInt();
        isRecommend = in.readInt();
        length = in.readInt();
        m3u8Path = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        md5 = in.readString();
        metadata = in.readString();
        offlineTime = in.readString();
        ossClip = in.readInt();
        osspath = in.readString();
        path = in.readString();
        liveUrl = in.readString();
        period = in.readString();
        pid = in.readString();
        previewCoverImg = in.readString();
        previewPath = in.readString();
        programId = in.readString();
        publishTime = in.readString();
        shareUrl = in.readString();
        siteId = in.readString();
        size = in.readInt();
        sort = in.readInt();
        source = in.readInt();
        startTime = in.readString();
        state = in.readInt();
        summary = in.readString();
        thirdId = in.readString();
        title = in.readString();
        transCodeStatus = in.readInt();
        transM3u8Status = in.readInt();
        type = in.readInt();
        userId = in.readString();
        userName = in.readString();
        vodType = in.readInt();
        // keyword and result come after vodType both here and in writeToParcel; a new field must
        // be added at the same position in both.
        keyword = in.readString();
        result = in.createTypedArrayList(TimeNodeBeanResult.CREATOR);
    }

    public String getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in equals,
     * hashCode and the next writeToParcel.
     */
    public List<ProgramVodNewsVo> getChildVodList() {
        return childVodList;
    }

    public int getClipCodeStatus() {
        return clipCodeStatus;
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

    public String getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public int getIsLink() {
        return isLink;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLength() {
        return length;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public String getMd5() {
        return md5;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOssClip() {
        return ossClip;
    }

    public String getOsspath() {
        return osspath;
    }

    public String getPath() {
        return path;
    }

    public String getPeriod() {
        return period;
    }

    public String getPid() {
        return pid;
    }

    public String getPlayStateJson() {
        return playStateJson;
    }

    public String getPreviewCoverImg() {
        return previewCoverImg;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getProgramId() {
        return programId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<TimeNodeBeanResult> getResult() {
        return result;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getThirdId() {
        return thirdId;
    }

    /**
     * Typed as ArrayList rather than List, matching setTimeList; the list is returned as stored.
     */
    public ArrayList<Integer> getTimeList() {
        return timeList;
    }

    public String getTitle() {
        return title;
    }

    public int getTransCodeStatus() {
        return transCodeStatus;
    }

    public int getTransM3u8Status() {
        return transM3u8Status;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVodType() {
        return vodType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list change this record's
     * equality and what it parcels.
     */
    public void setChildVodList(List<ProgramVodNewsVo> childVodList) {
        this.childVodList = childVodList;
    }

    public void setClipCodeStatus(int clipCodeStatus) {
        this.clipCodeStatus = clipCodeStatus;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOssClip(int ossClip) {
        this.ossClip = ossClip;
    }

    public void setOsspath(String osspath) {
        this.osspath = osspath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlayStateJson(String playStateJson) {
        this.playStateJson = playStateJson;
    }

    public void setPreviewCoverImg(String previewCoverImg) {
        this.previewCoverImg = previewCoverImg;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * The same reference rule as setChildVodList applies: no copy is taken, and null is accepted.
     */
    public void setResult(List<TimeNodeBeanResult> result) {
        this.result = result;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    /**
     * Stores the given list by reference; equals compares this value, but writeToParcel does not
     * write it.
     */
    public void setTimeList(ArrayList<Integer> timeList) {
        this.timeList = timeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransCodeStatus(int transCodeStatus) {
        this.transCodeStatus = transCodeStatus;
    }

    public void setTransM3u8Status(int transM3u8Status) {
        this.transM3u8Status = transM3u8Status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Writes each field in the order the Parcel constructor reads it. That order is mostly
     * alphabetical, with liveUrl after path and with keyword and result moved to the end, and the
     * two methods must stay in step. The flags argument is unused here. writeString accepts null,
     * so null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeInt(channelType);
        // Writes the child count, or -1 for null, then each child through its own writeToParcel,
        // so the whole subtree is flattened depth-first.
        dest.writeTypedList(childVodList);
        dest.writeInt(clipCodeStatus);
        dest.writeString(coverImg);
        dest.writeString(coverImg_s);
        dest.writeString(createtime);
        dest.writeString(endTime);
        dest.writeString(fileName);
        dest.writeString(id);
        dest.writeInt(isLink);
        dest.writeInt(isPush);
        dest.writeInt(isRecommend);
        dest.writeInt(length);
        dest.writeString(m3u8Path);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(md5);
        dest.writeString(metadata);
        dest.writeString(offlineTime);
        dest.writeInt(ossClip);
        dest.writeString(osspath);
        dest.writeString(path);
        dest.writeString(liveUrl);
        dest.writeString(period);
        dest.writeString(pid);
        dest.writeString(previewCoverImg);
        dest.writeString(previewPath);
        dest.writeString(programId);
        dest.writeString(publishTime);
        dest.writeString(shareUrl);
        dest.writeString(siteId);
        dest.writeInt(size);
        dest.writeInt(sort);
        dest.writeInt(source);
        dest.writeString(startTime);
        dest.writeInt(state);
        dest.writeString(summary);
        dest.writeString(thirdId);
        dest.writeString(title);
        dest.writeInt(transCodeStatus);
        dest.writeInt(transM3u8Status);
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(vodType);
        dest.writeString(keyword);
        // Must stay the final write, to match the constructor's final read of result.
        dest.writeTypedList(result);
    }

    /**
     * Android looks up a Parcelable's creator by the public static field name CREATOR, so the name
     * must stay; the Parcel constructor also passes it to createTypedArrayList to rebuild
     * children.
     */
    public static final Creator<ProgramVodNewsVo> CREATOR = new Creator<ProgramVodNewsVo>() {
        @Override
        public ProgramVodNewsVo createFromParcel(Parcel in) {
            return new ProgramVodNewsVo(in);
        }

        @Override
        public ProgramVodNewsVo[] newArray(int size) {
            return new ProgramVodNewsVo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor; the contents are only strings, ints and
     * lists of parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes a shallow field copy through Object.clone. Strings and ints are independent
     * afterwards, but childVodList, result and timeList are the same list objects, so adding to
     * clone.getChildVodList() also adds to the original's list. Giving the clone a new list
     * through a setter separates them.
     */
    @Override
    public ProgramVodNewsVo clone() {
        try {
            return (ProgramVodNewsVo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable; turning the checked
            // exception into an unchecked error lets clone declare no throws clause.
            throw new AssertionError();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProgramVodNewsVo that = (ProgramVodNewsVo) o;
        // The int fields are tested first, and the && chain stops at the first difference, so
        // cheap comparisons run before the string and list ones. Objects.equals treats two nulls
        // as equal, and list comparison walks the elements in order, recursing into each child
        // record's equals. The field set must match hashCode exactly, or equal records could hash
        // differently.
        return channelType == that.channelType &&
                clipCodeStatus == that.clipCodeStatus &&
                isLink == that.isLink &&
                isPush == that.isPush &&
                isRecommend == that.isRecommend &&
                length == that.length &&
                mListpattern == that.mListpattern &&
                ossClip == that.ossClip &&
                source == that.source &&
                size == that.size &&
                sort == that.sort &&
                state == that.state &&
                transCodeStatus == that.transCodeStatus &&
                transM3u8Status == that.transM3u8Status &&
                type == that.type &&
                vodType == that.vodType &&
                Objects.equals(channelId, that.channelId) &&
                Objects.equals(childVodList, that.childVodList) &&
                Objects.equals(coverImg, that.coverImg) &&
                Objects.equals(coverImg_s, that.coverImg_s) &&
                Objects.equals(createtime, that.createtime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(id, that.id) &&
                Objects.equals(m3u8Path, that.m3u8Path) &&
                Objects.equals(mCoverImg, that.mCoverImg) &&
                Objects.equals(mCoverImg1, that.mCoverImg1) &&
                Objects.equals(mCoverImg1_s, that.mCoverImg1_s) &&
                Objects.equals(mCoverImg2, that.mCoverImg2) &&
                Objects.equals(mCoverImg2_s, that.mCoverImg2_s) &&
                Objects.equals(mCoverImg3, that.mCoverImg3) &&
                Objects.equals(mCoverImg3_s, that.mCoverImg3_s) &&
                Objects.equals(mCoverImg_s, that.mCoverImg_s) &&
                Objects.equals(md5, that.md5) &&
                Objects.equals(metadata, that.metadata) &&
                Objects.equals(offlineTime, that.offlineTime) &&
                Objects.equals(osspath, that.osspath) &&
                Objects.equals(path, that.path) &&
                Objects.equals(liveUrl, that.liveUrl) &&
                Objects.equals(period, that.period) &&
                Objects.equals(pid, that.pid) &&
                Objects.equals(previewCoverImg, that.previewCoverImg) &&
                Objects.equals(previewPath, that.previewPath) &&
                Objects.equals(programId, that.programId) &&
                Objects.equals(publishTime, that.publishTime) &&
                Objects.equals(shareUrl, that.shareUrl) &&
                Objects.equals(siteId, that.siteId) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(summary, that.summary) &&
                Objects.equals(thirdId, that.thirdId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(keyword, that.keyword) &&
                Objects.equals(result, that.result) &&
                Objects.equals(timeList, that.timeList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, channelType, childVodList, clipCodeStatus, coverImg, coverImg_s, createtime, endTime,
                fileName, id, isLink, isPush, isRecommend, length, m3u8Path, mCoverImg, mCoverImg1, mCoverImg1_s,
                mCoverImg2, mCoverImg2_s, mCoverImg3, mCoverImg3_s, mCoverImg_s, mListpattern, md5, metadata, offlineTime,
                ossClip, osspath, path, liveUrl, period, pid, previewCoverImg, previewPath, programId, publishTime,
                shareUrl, siteId, size, sort, source, startTime, state, summary, thirdId, title, transCodeStatus,
                transM3u8Status, type, userId, userName, vodType, keyword, result, timeList);
    }
}
