/*
 * Holds one paper period and its list of editions, on top of BaseResponse's fields. It sits in the
 * middle of the parcelled tree: LastPeriodBean nests one of these, and it nests PaperPeriodBean
 * entries that hold articles and then pictures. Its six strings have the same names as those in
 * LastPeriodBean, but the two classes are filled and parcelled separately.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PaperPeriodResult extends BaseResponse {

    private String code;
    private String id;
    private String name;
    private String periodImg;
    private String periodTime;
    private String url;
    /**
     * May be null, and stays null across a parcel round trip when written as null.
     */
    private List<PaperPeriodBean> editionList;

    public PaperPeriodResult() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public List<PaperPeriodBean> getEditionList() {
        return editionList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPeriodImg() {
        return periodImg;
    }

    public String getPeriodTime() {
        return periodTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEditionList(List<PaperPeriodBean> editionList) {
        this.editionList = editionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriodImg(String periodImg) {
        this.periodImg = periodImg;
    }

    public void setPeriodTime(String periodTime) {
        this.periodTime = periodTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The base fields go first, then the six strings, with the edition list last; the Parcel
     * constructor mirrors this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.periodImg);
        dest.writeString(this.periodTime);
        dest.writeString(this.url);
        dest.writeTypedList(this.editionList);
    }

    /**
     * LastPeriodBean reaches this class through readParcelable and the recorded class name rather
     * than through a direct reference to this field.
     */
    public static final Creator<PaperPeriodResult> CREATOR = new Creator<PaperPeriodResult>() {
        @Override
        public PaperPeriodResult createFromParcel(Parcel source) {
            return new PaperPeriodResult(source);
        }

        @Override
        public PaperPeriodResult[] newArray(int size) {
            return new PaperPeriodResult[size];
        }
    };

    /**
     * super(in) must run before the string reads because the base fields come first in the parcel.
     */
    public PaperPeriodResult(Parcel in) {
        super(in);
        this.code = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.periodImg = in.readString();
        this.periodTime = in.readString();
        this.url = in.readString();
        // Rebuilds each edition through PaperPeriodBean.CREATOR, which in turn rebuilds that
        // edition's articles.
        this.editionList = in.createTypedArrayList(PaperPeriodBean.CREATOR);
    }

}
