/*
 * Holds five lists of LiveActivityListResult entries on top of the state inherited from
 * BaseLiveJsonPath, and flattens them to and from an Android Parcel. writeToParcel writes the
 * superclass part first and then the five lists in a fixed order. The Parcel constructor reads
 * them back in that same order, so the two must always change together. CREATOR is how the
 * platform rebuilds instances from a Parcel, including when this object is nested in another one.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveActivityBaseResult extends BaseLiveJsonPath {

    private List<LiveActivityListResult> surveyList;
    private List<LiveActivityListResult> entryList;
    private List<LiveActivityListResult> voteList;
    private List<LiveActivityListResult> activityList;
    private List<LiveActivityListResult> list;

    /**
     * The no-argument constructor leaves every list null, for code that fills the object through
     * the setters.
     */
    public LiveActivityBaseResult() {
    }

    public List<LiveActivityListResult> getActivityList() {
        return activityList;
    }

    public List<LiveActivityListResult> getEntryList() {
        return entryList;
    }

    public List<LiveActivityListResult> getList() {
        return list;
    }

    public List<LiveActivityListResult> getSurveyList() {
        return surveyList;
    }

    public List<LiveActivityListResult> getVoteList() {
        return voteList;
    }

    public void setActivityList(List<LiveActivityListResult> activityList) {
        this.activityList = activityList;
    }

    public void setEntryList(List<LiveActivityListResult> entryList) {
        this.entryList = entryList;
    }

    public void setList(List<LiveActivityListResult> list) {
        this.list = list;
    }

    public void setSurveyList(List<LiveActivityListResult> surveyList) {
        this.surveyList = surveyList;
    }

    public void setVoteList(List<LiveActivityListResult> voteList) {
        this.voteList = voteList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before it
        // reads any list.
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.surveyList);
        dest.writeTypedList(this.entryList);
        dest.writeTypedList(this.voteList);
        dest.writeTypedList(this.activityList);
        dest.writeTypedList(this.list);
    }

    public LiveActivityBaseResult(Parcel in) {
        super(in);
        // Each list is rebuilt through LiveActivityListResult.CREATOR, so the layout of each
        // element follows that class's writeToParcel.
        this.surveyList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.entryList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.voteList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.activityList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.list = in.createTypedArrayList(LiveActivityListResult.CREATOR);
    }

    public static final Parcelable.Creator<LiveActivityBaseResult> CREATOR = new Parcelable.Creator<LiveActivityBaseResult>() {
        @Override
        public LiveActivityBaseResult createFromParcel(Parcel source) {
            return new LiveActivityBaseResult(source);
        }

        @Override
        public LiveActivityBaseResult[] newArray(int size) {
            return new LiveActivityBaseResult[size];
        }
    };
}
