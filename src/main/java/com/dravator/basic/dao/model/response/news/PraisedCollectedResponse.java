/*
 * Carries eight string lists alongside BaseResponse's fields and moves them through a Parcel.
 * writeToParcel appends the lists after the superclass data in declaration order. readFromParcel
 * and the Parcel constructor let the superclass read its part and then rebuild the lists in that
 * same order, so all three must change together.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PraisedCollectedResponse extends BaseResponse {


    /**
     * contentPraiseList : ["string"]
     * contentCollectList : ["string"]
     * mpContentPraiseList : ["string"]
     * mpContentCollectList : ["string"]
     * mpQuestionPraiseList : ["string"]
     * livePraiseList : ["string"]
     */

    private List<String> contentPraiseList;
    private List<String> contentCollectList;
    private List<String> mpContentPraiseList;
    private List<String> mpContentCollectList;
    private List<String> mpQuestionPraiseList;
    private List<String> livePraiseList;
    /**
     * Parcelled after livePraiseList in the same way as the six lists in the sample above.
     */
    private List<String> sceneCollectList;
    private List<String> topicCollectList;

    /**
     * Returns the stored list object itself, so changes a caller makes to it also change this
     * response.
     */
    public List<String> getContentPraiseList() {
        return contentPraiseList;
    }

    public void setContentPraiseList(List<String> contentPraiseList) {
        this.contentPraiseList = contentPraiseList;
    }

    public List<String> getContentCollectList() {
        return contentCollectList;
    }

    public void setContentCollectList(List<String> contentCollectList) {
        this.contentCollectList = contentCollectList;
    }

    public List<String> getMpContentPraiseList() {
        return mpContentPraiseList;
    }

    public void setMpContentPraiseList(List<String> mpContentPraiseList) {
        this.mpContentPraiseList = mpContentPraiseList;
    }

    public List<String> getMpContentCollectList() {
        return mpContentCollectList;
    }

    public void setMpContentCollectList(List<String> mpContentCollectList) {
        this.mpContentCollectList = mpContentCollectList;
    }

    public List<String> getMpQuestionPraiseList() {
        return mpQuestionPraiseList;
    }

    public void setMpQuestionPraiseList(List<String> mpQuestionPraiseList) {
        this.mpQuestionPraiseList = mpQuestionPraiseList;
    }

    public List<String> getLivePraiseList() {
        return livePraiseList;
    }

    public void setLivePraiseList(List<String> livePraiseList) {
        this.livePraiseList = livePraiseList;
    }

    public List<String> getSceneCollectList() {
        return sceneCollectList;
    }

    public void setSceneCollectList(List<String> sceneCollectList) {
        this.sceneCollectList = sceneCollectList;
    }

    public List<String> getTopicCollectList() {
        return topicCollectList;
    }

    public void setTopicCollectList(List<String> topicCollectList) {
        this.topicCollectList = topicCollectList;
    }

    /**
     * Lists stay null until set, and a null list survives a parcel round trip as null, not as an
     * empty list.
     */
    public PraisedCollectedResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, then each list as its length followed by its strings, with
        // -1 standing for null. For example, a contentPraiseList of two strings "a","b" is written
        // as 2, "a", "b", and a null contentCollectList then follows as -1.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.contentPraiseList);
        dest.writeStringList(this.contentCollectList);
        dest.writeStringList(this.mpContentPraiseList);
        dest.writeStringList(this.mpContentCollectList);
        dest.writeStringList(this.mpQuestionPraiseList);
        dest.writeStringList(this.livePraiseList);
        dest.writeStringList(this.sceneCollectList);
        dest.writeStringList(this.topicCollectList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the superclass part first so the position lands on the first list that
        // writeToParcel wrote.
        super.readFromParcel(source);
        // createStringArrayList builds a new ArrayList, or returns null when the stored length is
        // -1.
        this.contentPraiseList = source.createStringArrayList();
        this.contentCollectList = source.createStringArrayList();
        this.mpContentPraiseList = source.createStringArrayList();
        this.mpContentCollectList = source.createStringArrayList();
        this.mpQuestionPraiseList = source.createStringArrayList();
        this.livePraiseList = source.createStringArrayList();
        this.sceneCollectList = source.createStringArrayList();
        this.topicCollectList = source.createStringArrayList();
    }

    public PraisedCollectedResponse(Parcel in) {
        // Called by CREATOR. It repeats readFromParcel's order exactly, so edits must be made in
        // both places.
        super(in);
        this.contentPraiseList = in.createStringArrayList();
        this.contentCollectList = in.createStringArrayList();
        this.mpContentPraiseList = in.createStringArrayList();
        this.mpContentCollectList = in.createStringArrayList();
        this.mpQuestionPraiseList = in.createStringArrayList();
        this.livePraiseList = in.createStringArrayList();
        this.sceneCollectList = in.createStringArrayList();
        this.topicCollectList = in.createStringArrayList();
    }

    /**
     * Static field the Parcel framework looks up by name to rebuild instances of this response.
     */
    public static final Parcelable.Creator<PraisedCollectedResponse> CREATOR = new Parcelable.Creator<PraisedCollectedResponse>() {
        @Override
        public PraisedCollectedResponse createFromParcel(Parcel source) {
            return new PraisedCollectedResponse(source);
        }

        @Override
        public PraisedCollectedResponse[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PraisedCollectedResponse[size];
        }
    };
}
