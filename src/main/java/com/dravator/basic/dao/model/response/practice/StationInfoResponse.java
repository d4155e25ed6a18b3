/*
 * Groups four lists from one station information response: places, practice stations, activity
 * resources and volunteer teams. Each list is parceled after the base response fields, always in
 * the order places, stations, activity resources, teams. Each element type supplies the CREATOR
 * used to rebuild its items.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StationInfoResponse extends BaseResponse {
    private List<FieldBean> placeList;
    /**
     * Declared as ArrayList, matching what createTypedArrayList returns; the other three lists
     * accept any List on the setter but come back as ArrayList after a Parcel round trip.
     */
    private ArrayList<StationBean> practiceInstituteList;
    private List<ActResBean> proActResList;
    private List<TeamBean> volunteerTeamList;

    public StationInfoResponse() {}

    /**
     * createTypedArrayList returns null when a null list was written, so any of the four lists may
     * be null after unparceling; the read order must stay equal to writeToParcel.
     */
    public StationInfoResponse(Parcel in) {
        super(in);
        placeList = in.createTypedArrayList(FieldBean.CREATOR);
        practiceInstituteList = in.createTypedArrayList(StationBean.CREATOR);
        proActResList = in.createTypedArrayList(ActResBean.CREATOR);
        volunteerTeamList = in.createTypedArrayList(TeamBean.CREATOR);
    }

    public static final Parcelable.Creator<StationInfoResponse> CREATOR = new Parcelable.Creator<StationInfoResponse>() {
        @Override
        public StationInfoResponse createFromParcel(Parcel in) {
            return new StationInfoResponse(in);
        }

        @Override
        public StationInfoResponse[] newArray(int size) {
            return new StationInfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FieldBean> getPlaceList() {
        return placeList;
    }

    public ArrayList<StationBean> getPracticeInstituteList() {
        return practiceInstituteList;
    }

    public List<ActResBean> getProActResList() {
        return proActResList;
    }

    public List<TeamBean> getVolunteerTeamList() {
        return volunteerTeamList;
    }

    public void setPlaceList(List<FieldBean> placeList) {
        this.placeList = placeList;
    }

    public void setPracticeInstituteList(ArrayList<StationBean> practiceInstituteList) {
        this.practiceInstituteList = practiceInstituteList;
    }

    public void setProActResList(List<ActResBean> proActResList) {
        this.proActResList = proActResList;
    }

    public void setVolunteerTeamList(List<TeamBean> volunteerTeamList) {
        this.volunteerTeamList = volunteerTeamList;
    }

    /**
     * Each writeTypedList writes a length, or -1 for a null list, followed by every element
     * through that element's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(placeList);
        dest.writeTypedList(practiceInstituteList);
        dest.writeTypedList(proActResList);
        dest.writeTypedList(volunteerTeamList);
    }
}
