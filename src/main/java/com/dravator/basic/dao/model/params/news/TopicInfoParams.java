/*
 * Holds the paging, style card and keyword filters of one topic request. getMap turns them into
 * the string map sent with the request, and the class moves between Android components as a
 * Parcelable. getMap first calls super.getMap() and then adds its own keys to the inherited map
 * field. writeToParcel and the Parcel constructor both handle the parent's data first and then the
 * four fields in one shared order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicInfoParams extends BaseParam {

    /**
     * Android calls this creator to rebuild an instance from a Parcel through the Parcel
     * constructor, and to allocate typed arrays of this class.
     */
    public static final Creator<TopicInfoParams> CREATOR = new Creator<TopicInfoParams>() {
        @Override
        public TopicInfoParams createFromParcel(Parcel source) {
            return new TopicInfoParams(source);
        }

        @Override
        public TopicInfoParams[] newArray(int size) {
            return new TopicInfoParams[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private String styleCardId;
    private String keyword;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * pageNum and pageSize are always sent as decimal text, so a value never set goes out as "0".
     * The two string filters are added only when TextUtils.isEmpty is false, so both null and ""
     * leave the key out entirely.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(styleCardId)) {
            map.put("styleCardId", styleCardId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    /**
     * The write order must match the Parcel constructor exactly: parent data, pageNum, pageSize,
     * styleCardId, keyword. If two writes were swapped, the reader would put values into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.styleCardId);
        dest.writeString(this.keyword);
    }

    public TopicInfoParams() {
    }

    /**
     * Reads in the same order writeToParcel wrote. The super call comes first so that the parent's
     * data is consumed before this class's fields.
     */
    public TopicInfoParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.styleCardId = in.readString();
        this.keyword = in.readString();
    }
}
