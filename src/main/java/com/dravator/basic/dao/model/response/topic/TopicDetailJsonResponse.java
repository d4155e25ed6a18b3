/*
 * Holds one page of a topic's detail feed (the topic itself, carousel items, content items and
 * channels) together with paging counters, and travels between Android components as a Parcelable.
 * The paging counters feed noMoreData, which decides whether another page can be requested.
 * getCarouseList copies the carousel title flag from the nested TopicDetailResult onto each
 * carousel item before returning the list, so that flag only takes effect once topicDetail is set.
 * writeToParcel and the Parcel constructor must keep the same field order, with the superclass
 * state first.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopicDetailJsonResponse extends BaseResponse implements Cloneable {
    public static final int MAX_JSON_PAGES = 5;
    public static final int MAX_JSON_SIZE = 50;
    private int contentType;
    private boolean isHasChild;
    private int total;
    private int jsonSize;
    private int pageNum;
    private int pageSize;
    private int pages;
    private TopicDetailResult topicDetail;
    private List<NewsItemBean> carouseList;
    private List<NewsItemBean> contentList;
    private List<TopicChannelBean> channelList;
    public TopicDetailJsonResponse() {
    }
    public Object clone() {
        try {
            return super.clone();
        }catch(CloneNotSupportedException e){
            return new NewsContentResult();
        }
    }

    public List<NewsItemBean> getCarouseList() {
        // Each call changes the carousel items in place. A notShowCarouseTitle of 1 marks every
        // item to hide its title, any other non-null value marks it to show, and null leaves the
        // items as they were. Without topicDetail or a list, the list is returned unchanged, and
        // it may be null.
        if(topicDetail != null && carouseList != null) {
            Integer notShowCarouseTitle = topicDetail.getNotShowCarouseTitle();
            if(notShowCarouseTitle != null) {
                for(NewsItemBean itemBean : carouseList) {
                    itemBean.setNotShowCarouseTitle(notShowCarouseTitle == 1);
                }
            }
        }
        return carouseList;
    }

    public List<TopicChannelBean> getChannelList() {
        return channelList;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public int getContentType() {
        return contentType;
    }

    public int getJsonSize() {
        return jsonSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public TopicDetailResult getTopicDetail() {
        return topicDetail;
    }

    public int getTotal() {
        return total;
    }


    public boolean isHasChild() {
        return isHasChild;
    }

    public boolean noMoreData() {
        // Page 1 with pages still 0 never counts as the end, even when total is 0.
        if(pages == 0 && pageNum == 1) {
            return false;
        }
        // Otherwise the end is reached once the rows covered so far reach total. For example,
        // pageNum 2, pageSize 20 and total 35 gives 40 >= 35, which is true, while pageNum 1 gives
        // 20 < 35, which is false. A pageNum of 0 always yields false.
        return pageNum != 0 && pageNum * pageSize >= total;
    }

    public void setCarouseList(List<NewsItemBean> carouseList) {
        this.carouseList = carouseList;
    }

    public void setChannelList(List<TopicChannelBean> channelList) {
        this.channelList = channelList;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    public void setJsonSize(int jsonSize) {
        this.jsonSize = jsonSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTopicDetail(TopicDetailResult topicDetail) {
        this.topicDetail = topicDetail;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. The Parcel constructor reads the same
     * sequence, so a field added or moved here must be added or moved there at the same position,
     * or every later value is read shifted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contentType);
        // Parcel has no plain boolean write here, so the flag goes out as one byte, and any
        // nonzero byte reads back as true.
        dest.writeByte(this.isHasChild ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.jsonSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeParcelable(this.topicDetail, flags);
        dest.writeTypedList(this.carouseList);
        dest.writeTypedList(this.contentList);
        dest.writeTypedList(this.channelList);
    }

    /**
     * Expects the Parcel to be positioned where writeToParcel began, because super(in) consumes
     * the base fields before these reads.
     */
    public TopicDetailJsonResponse(Parcel in) {
        super(in);
        this.contentType = in.readInt();
        this.isHasChild = in.readByte() != 0;
        this.total = in.readInt();
        this.jsonSize = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        // Passing TopicDetailResult's class loader lets the nested Parcelable's CREATOR be found.
        // Each list is rebuilt through its element type's CREATOR, and a list that was null when
        // written comes back as null.
        this.topicDetail = in.readParcelable(TopicDetailResult.class.getClassLoader());
        this.carouseList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.channelList = in.createTypedArrayList(TopicChannelBean.CREATOR);
    }

    /**
     * Android calls this to rebuild instances from a Parcel, for example when one is passed in a
     * Bundle or Intent.
     */
    public static final Creator<TopicDetailJsonResponse> CREATOR = new Creator<TopicDetailJsonResponse>() {
        public TopicDetailJsonResponse createFromParcel(Parcel source) {
            return new TopicDetailJsonResponse(source);
        }

        public TopicDetailJsonResponse[] newArray(int size) {
            return new TopicDetailJsonResponse[size];
        }
    };
}
