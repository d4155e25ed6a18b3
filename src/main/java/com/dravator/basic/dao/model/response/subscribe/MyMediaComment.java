/*
 * Models a comment record with a nested list of the same type. It also turns the stored province,
 * city and county into a display label whose detail depends on app-wide settings from
 * AppThemeInstance. Because it extends BaseListResponse, parcelling writes the base fields first,
 * then the nested list, then this class's own fields, and the Parcel constructor reads them in
 * that same order. Each nested item is again a full MyMediaComment carrying its own base fields,
 * so the list can nest to any depth.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.List;

public class MyMediaComment extends BaseListResponse {

    /**
     * Only stored, exposed and parcelled here. Nothing in this class reads it to change behaviour.
     */
    private int mListpattern;

    private String content;
    private String contentId;
    private String contentTitle;
    private String state;
    private int contentType;
    private String createTime;
    private String id;
    private int level;
    private String province;
    private String city;
    private String county;
    /**
     * Holds child records of this same type. writeToParcel and the Parcel constructor recurse into
     * each element through MyMediaComment.CREATOR.
     */
    private List<MyMediaComment> list;

    public MyMediaComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCounty() {
        return county;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public List<MyMediaComment> getList() {
        return list;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns null when region display is switched off or when the configured level is not 1, 2 or
     * 3, so callers must handle null. Both settings are read from the AppThemeInstance singleton
     * on every call, so the result follows the current configuration rather than the one in effect
     * when the object was built.
     */
    public String getRegion() {
        if (AppThemeInstance.getInstance().isShowRegion()) {
            switch (AppThemeInstance.getInstance().getRegionLevel()) {
                case 1:
                    // Level 1 uses the province unchanged, or "未知" when it is null or empty.
                    // TextUtils.isEmpty treats both cases the same.
                    return TextUtils.isEmpty(getProvince()) ? "未知" : getProvince();
                case 2:
                    // A missing city or "内网IP" is shown as "未知". Any other city gets "市" appended,
                    // so a city value X becomes "X市".
                    return TextUtils.isEmpty(getCity()) || TextUtils.equals(getCity(), "内网IP") ? "未知" : getCity() + "市";
                case 3:
                    // The county gets "区县" appended; a missing county is shown as "未知".
                    return TextUtils.isEmpty(getCounty()) ? "未知" : getCounty() + "区县";
                // Any other level returns null, the same as when region display is disabled.
                default:
                    return null;

            }
        } else {
            return null;
        }
    }

    public String getState() {
        return state;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MyMediaComment> list) {
        this.list = list;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeString(this.contentTitle);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.state);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeInt(this.level);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
    }

    public MyMediaComment(Parcel in) {
        super(in);
        // Reads the nested list through this class's own CREATOR, recursing once per child. A list
        // written as null comes back null rather than empty.
        this.list = in.createTypedArrayList(MyMediaComment.CREATOR);
        this.content = in.readString();
        this.contentId = in.readString();
        this.contentTitle = in.readString();
        this.mListpattern = in.readInt();
        this.state = in.readString();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.id = in.readString();
        this.level = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
    }

    /**
     * Android uses this factory to rebuild both this object and each element of the nested list.
     */
    public static final Parcelable.Creator<MyMediaComment> CREATOR = new Parcelable.Creator<MyMediaComment>() {
        @Override
        public MyMediaComment createFromParcel(Parcel source) {
            return new MyMediaComment(source);
        }

        @Override
        public MyMediaComment[] newArray(int size) {
            return new MyMediaComment[size];
        }
    };
}
