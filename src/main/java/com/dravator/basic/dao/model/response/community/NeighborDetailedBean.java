/*
 * Models a comment-style item with author, content, parent id, reply name, praise state and count.
 * It also holds an optional embedded CommunityListBean and a list of items of this same type.
 * Parcelling writes the superclass data, the embedded bean, the nested list and then the scalar
 * fields in one fixed order that both readers follow. getPraiseCount is the only accessor with
 * logic: it reports at least 1 once isPraise is 1, while the stored and parcelled count stays as
 * it was set.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NeighborDetailedBean extends BaseResponse {
    /**
     * Embedded CommunityListBean, may be null; it is parcelled with writeParcelable and read back
     * with that class's loader.
     */
    private CommunityListBean totalBean;
    /**
     * Nested items of this type, parcelled recursively; a null list stays null.
     */
    private List<NeighborDetailedBean> list;
    //1:文章,2:图片，3:文章+图片
    private int style;

    private String id;
    //对应某条消息或其他id
    private String contentId;

    //userId
    private String userId;
    private String userName;
    //用户头像
    private String headImage;
    //内容，可带图 格式为  文字+分隔符+id+分隔符+文字
    private String content;
    //回复评论id  顶级评论为0
    private String pid;
    //回复人名字
    private String replyName;
    private String createtime;
    private String siteId;
    //板块id 跟顶部消息同时为0时整条消息删除
    private String plateId;
    private String publishTime;

    //消息排序值
    private String sort;
    private int state;

    private int praiseCount;
    //0:没点赞 1:已点赞
    private int isPraise;
    /**
     * A long here, while CommunityListBean's total is an int; it is written with writeLong and
     * must be read with readLong.
     */
    private long total;

    public NeighborDetailedBean() {
    }

    public CommunityListBean getTotalBean() {
        return totalBean;
    }

    public void setTotalBean(CommunityListBean totalBean) {
        this.totalBean = totalBean;
    }

    public List<NeighborDetailedBean> getList() {
        return list;
    }

    public void setList(List<NeighborDetailedBean> list) {
        this.list = list;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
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

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Reads isPraise through its getter and praiseCount directly. When praised, a stored count of
     * 0 or below is raised to 1. For example, isPraise 1 with praiseCount 0 gives 1, with -2 gives
     * 1, and with 5 gives 5; isPraise 0 with praiseCount 0 gives 0. The field itself is never
     * changed.
     */
    public int getPraiseCount() {
        // 已点赞时点赞数至少为 1
        if (getIsPraise() == 1) {
            return praiseCount > 0 ? praiseCount : 1;
        } else {
            return praiseCount;
        }
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The embedded bean goes right after the superclass data, and readParcelable relies on the
        // class name written here to rebuild it.
        dest.writeParcelable(this.totalBean, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.style);
        dest.writeString(this.id);
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.headImage);
        dest.writeString(this.content);
        dest.writeString(this.pid);
        dest.writeString(this.replyName);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.plateId);
        dest.writeString(this.publishTime);
        dest.writeString(this.sort);
        dest.writeInt(this.state);
        // isPraise is written before praiseCount, the reverse of declaration order; both readers
        // follow this order.
        dest.writeInt(this.isPraise);
        // Writes the raw field, not getPraiseCount(). A parcel round trip keeps the stored value,
        // and the minimum of 1 is applied again only when read through the getter.
        dest.writeInt(this.praiseCount);
        dest.writeLong(this.total);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // The order mirrors writeToParcel, and the class loader lets the embedded bean's class be
        // found when it is rebuilt.
        this.totalBean = source.readParcelable(CommunityListBean.class.getClassLoader());
        this.list = source.createTypedArrayList(NeighborDetailedBean.CREATOR);
        this.style = source.readInt();
        this.id = source.readString();
        this.contentId = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.headImage = source.readString();
        this.content = source.readString();
        this.pid = source.readString();
        this.replyName = source.readString();
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.plateId = source.readString();
        this.publishTime = source.readString();
        this.sort = source.readString();
        this.state = source.readInt();
        this.isPraise = source.readInt();
        this.praiseCount = source.readInt();
        this.total = source.readLong();
    }

    public NeighborDetailedBean(Parcel in) {
        super(in);
        this.totalBean = in.readParcelable(CommunityListBean.class.getClassLoader());
        // Each nested item is built with this class's CREATOR, recursing into this constructor
        // after its own super(in).
        this.list = in.createTypedArrayList(NeighborDetailedBean.CREATOR);
        this.style = in.readInt();
        this.id = in.readString();
        this.contentId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.headImage = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
        this.replyName = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.plateId = in.readString();
        this.publishTime = in.readString();
        this.sort = in.readString();
        this.state = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.total = in.readLong();
    }

    public static final Parcelable.Creator<NeighborDetailedBean> CREATOR = new Parcelable.Creator<NeighborDetailedBean>() {
        @Override
        public NeighborDetailedBean createFromParcel(Parcel source) {
            return new NeighborDetailedBean(source);
        }

        @Override
        public NeighborDetailedBean[] newArray(int size) {
            return new NeighborDetailedBean[size];
        }
    };
}
