/*
 * Models one community post: author details, text content, an image list, plate and sort keys,
 * review state, and comment, praise and share counts. It also holds an optional list of posts of
 * the same type alongside an int total. Serialisation writes the superclass's data and then every
 * field in one fixed order. The Parcel constructor and readFromParcel read in that same order,
 * using this class's CREATOR for nested posts and ImageInfo's CREATOR for images. getImgList and
 * setImgList are second names for the fileList accessors, so both pairs work on the same list.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

public class CommunityListBean extends BaseResponse {

    /**
     * Nested posts, parcelled recursively; a null list stays null after a round trip.
     */
    private List<CommunityListBean> list;
    //1:文章,2:图片，3:文章+图片
    private int style;
    //普通图片列表 一张或多张
    private List<ImageInfo> fileList;
    private String id;
    //标题（文章）
    private String title;
    //userId
    private String userId;
    //内容，可带图 格式为  文字+分隔符+id+分隔符+文字
    private String content;
    private String createtime;
    private String siteId;
    //板块id 跟顶部消息同时为0时整条消息删除
    private String plateId;
    //消息排序值
    private String sort;
    //用于顶部消息排序
    private String topSort;
    //顶部消息板块id
    private String topPlateId;

    private int state;//消息状态 0：待审核 1:审核通过 -1：审核不通过
    private String publishTime;

    //用户座右名
    private String personalSignature;
    //用户头像地址
    private String userImg;
    //评论数量
    private long commentCount;
    //点赞数量
    private long praiseCount;
    //分享数
    private long shareCount;

    private String url;//跳转地址
    /**
     * A plain int, unlike the three counters above, which are longs. It is parcelled with
     * writeInt, so changing its type means changing the writer and both readers.
     */
    private int total;

    private String userName;
    private String topPlateName;


    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public List<CommunityListBean> getList() {
        return list;
    }

    public void setList(List<CommunityListBean> list) {
        this.list = list;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImageInfo> fileList) {
        this.fileList = fileList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTopSort() {
        return topSort;
    }

    public void setTopSort(String topSort) {
        this.topSort = topSort;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Returns the same field as getFileList, so callers using either name see one list.
     */
    public List<ImageInfo> getImgList() {
        return fileList;
    }

    /**
     * Replaces fileList itself; a later getFileList returns this same list.
     */
    public void setImgList(List<ImageInfo> imgList) {
        this.fileList = imgList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTopPlateName() {
        return topPlateName;
    }

    public void setTopPlateName(String topPlateName) {
        this.topPlateName = topPlateName;
    }

    /**
     * Leaves reference fields null and numeric fields zero until the setters fill them.
     */
    public CommunityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Nested posts are written before style, and each element writes its own superclass data,
        // fields and nested list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.style);
        // Images are written as a typed list and read back with ImageInfo.CREATOR. ImageInfo must
        // write and read its own fields consistently, or everything after this point will be out
        // of line.
        dest.writeTypedList(this.fileList);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.plateId);
        dest.writeString(this.sort);
        dest.writeString(this.topSort);
        dest.writeString(this.topPlateId);
        dest.writeInt(this.state);
        dest.writeString(this.publishTime);
        dest.writeString(this.personalSignature);
        dest.writeString(this.userImg);
        // The three counters are longs and must be read with readLong; reading them as ints would
        // shift every field that follows.
        dest.writeLong(this.commentCount);
        dest.writeLong(this.praiseCount);
        dest.writeLong(this.shareCount);
        dest.writeString(this.url);
        dest.writeInt(this.total);
        dest.writeString(this.userName);
        dest.writeString(this.topPlateName);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The order below mirrors writeToParcel field for field. A mismatch leaves every later
        // field reading data that was meant for another.
        this.list = source.createTypedArrayList(CommunityListBean.CREATOR);
        this.style = source.readInt();
        this.fileList = source.createTypedArrayList(ImageInfo.CREATOR);
        this.id = source.readString();
        this.title = source.readString();
        this.userId = source.readString();
        this.content = source.readString();
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.plateId = source.readString();
        this.sort = source.readString();
        this.topSort = source.readString();
        this.topPlateId = source.readString();
        this.state = source.readInt();
        this.publishTime = source.readString();
        this.personalSignature = source.readString();
        this.userImg = source.readString();
        this.commentCount = source.readLong();
        this.praiseCount = source.readLong();
        this.shareCount = source.readLong();
        this.url = source.readString();
        this.total = source.readInt();
        this.userName = source.readString();
        this.topPlateName = source.readString();
    }

    public CommunityListBean(Parcel in) {
        super(in);
        // Same sequence as readFromParcel. Construction through CREATOR runs this after super(in)
        // has consumed the superclass part.
        this.list = in.createTypedArrayList(CommunityListBean.CREATOR);
        this.style = in.readInt();
        this.fileList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.id = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.plateId = in.readString();
        this.sort = in.readString();
        this.topSort = in.readString();
        this.topPlateId = in.readString();
        this.state = in.readInt();
        this.publishTime = in.readString();
        this.personalSignature = in.readString();
        this.userImg = in.readString();
        this.commentCount = in.readLong();
        this.praiseCount = in.readLong();
        this.shareCount = in.readLong();
        this.url = in.readString();
        this.total = in.readInt();
        this.userName = in.readString();
        this.topPlateName = in.readString();
    }

    /**
     * The nested-list reads also use this CREATOR, so replacing it affects both top-level and
     * nested unparcelling.
     */
    public static final Parcelable.Creator<CommunityListBean> CREATOR = new Parcelable.Creator<CommunityListBean>() {
        @Override
        public CommunityListBean createFromParcel(Parcel source) {
            return new CommunityListBean(source);
        }

        @Override
        public CommunityListBean[] newArray(int size) {
            return new CommunityListBean[size];
        }
    };
}
