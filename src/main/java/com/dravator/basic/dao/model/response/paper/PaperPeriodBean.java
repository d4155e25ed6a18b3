/*
 * Holds one edition of a period, with an image, a name, ids, a weight and its articles, and
 * parcels itself without a base class. writeToParcel and the Parcel constructor use the same order
 * and end with the article list. That list is rebuilt through PaperArticleResult.CREATOR, so each
 * article also brings back its BaseResponse fields and pictures.
 */
package com.dravator.basic.dao.model.response.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaperPeriodBean implements Parcelable {
    private String editionImg;
    private String editionName;
    private String id;
    private String periodId;
    private int weight;
    /**
     * May be null; the typed-list calls keep null as null across a parcel round trip.
     */
    private List<PaperArticleResult> articleList;

    public PaperPeriodBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PaperArticleResult> getArticleList() {
        return articleList;
    }

    public String getEditionImg() {
        return editionImg;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getId() {
        return id;
    }

    public String getPeriodId() {
        return periodId;
    }

    public int getWeight() {
        return weight;
    }

    public void setArticleList(List<PaperArticleResult> articleList) {
        this.articleList = articleList;
    }

    public void setEditionImg(String editionImg) {
        this.editionImg = editionImg;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Writes four strings, the weight and then the article list; the Parcel constructor reads in
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.editionImg);
        dest.writeString(this.editionName);
        dest.writeString(this.id);
        dest.writeString(this.periodId);
        dest.writeInt(this.weight);
        // Each article writes itself through PaperArticleResult.writeToParcel, base fields first.
        dest.writeTypedList(this.articleList);
    }

    public static final Creator<PaperPeriodBean> CREATOR = new Creator<PaperPeriodBean>() {
        @Override
        public PaperPeriodBean createFromParcel(Parcel source) {
            return new PaperPeriodBean(source);
        }

        @Override
        public PaperPeriodBean[] newArray(int size) {
            return new PaperPeriodBean[size];
        }
    };

    /**
     * Reads in writeToParcel's order with no base-class step.
     */
    public PaperPeriodBean(Parcel in) {
        this.editionImg = in.readString();
        this.editionName = in.readString();
        this.id = in.readString();
        this.periodId = in.readString();
        this.weight = in.readInt();
        // Creates a new ArrayList of articles sized by the count written above.
        this.articleList = in.createTypedArrayList(PaperArticleResult.CREATOR);
    }
}
