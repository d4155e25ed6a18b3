/*
 * Holds a list of live-session questions after the base list-response data, and lets both the list
 * and each question travel as Android Parcels. The outer response writes the base fields and then
 * the typed list. Each LiveQuestionsBean writes its own base fields and then seven values in a
 * fixed order, and its parcel constructor reads them back in that order. Each bean also turns its
 * live id and question text into a request parameter map.
 */
package com.dravator.basic.dao.model.response.train;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;
import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

/**
 * Parcel layout is the base list-response fields followed by the typed question list.
 */
public class LiveQuestionsListResponse extends BaseListResponse implements Parcelable {
    /**
     * Stays null after the no-argument constructor; writeTypedList records a null list and
     * createTypedArrayList gives back null for it.
     */
    private List<LiveQuestionsBean> list;

    public LiveQuestionsListResponse() {
    }

    public LiveQuestionsListResponse(Parcel in) {
        super(in);
        // Rebuilds each element through LiveQuestionsBean.CREATOR, which calls the bean's parcel
        // constructor.
        list = in.createTypedArrayList(LiveQuestionsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    public static final Creator<LiveQuestionsListResponse> CREATOR = new Creator<LiveQuestionsListResponse>() {
        @Override
        public LiveQuestionsListResponse createFromParcel(Parcel in) {
            return new LiveQuestionsListResponse(in);
        }

        @Override
        public LiveQuestionsListResponse[] newArray(int size) {
            return new LiveQuestionsListResponse[size];
        }
    };

    public List<LiveQuestionsBean> getList() {
        return list;
    }

    public void setList(List<LiveQuestionsBean> list) {
        this.list = list;
    }

    public static class LiveQuestionsBean extends BaseParam {
        private String liveId;
        private String problemInfo;
        private String answerInfo;
        private int answerState;
        private String askTime;
        private String userName;
        private String title;

        /**
         * Sets only the two fields that getMap sends; the other five stay null or 0.
         */
        public LiveQuestionsBean(String liveId, String problemInfo) {
            this.liveId = liveId;
            this.problemInfo = problemInfo;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getProblemInfo() {
            return problemInfo;
        }

        public void setProblemInfo(String problemInfo) {
            this.problemInfo = problemInfo;
        }

        public String getAnswerInfo() {
            return answerInfo;
        }

        public void setAnswerInfo(String answerInfo) {
            this.answerInfo = answerInfo;
        }

        public int getAnswerState() {
            return answerState;
        }

        public void setAnswerState(int answerState) {
            this.answerState = answerState;
        }

        public String getAskTime() {
            return askTime;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public HashMap<String, String> getMap() {
            map = super.getMap();
            map.put("liveId", liveId);
            map.put("problemInfo", problemInfo);
            return map;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void readFromParcel(Parcel source) {
            liveId = source.readString();
            problemInfo = source.readString();
            answerInfo = source.readString();
            answerState = source.readInt();
            askTime = source.readString();
            userName = source.readString();
            title = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The string, string, string, int, string, string, string order here must match both
            // the parcel constructor and readFromParcel.
            dest.writeString(liveId);
            dest.writeString(problemInfo);
            dest.writeString(answerInfo);
            dest.writeInt(answerState);
            dest.writeString(askTime);
            dest.writeString(userName);
            dest.writeString(title);
        }

        public LiveQuestionsBean(Parcel in) {
            // Base fields come first, matching the super.writeToParcel call, then the seven fields
            // in write order.
            super(in);
            liveId = in.readString();
            problemInfo = in.readString();
            answerInfo = in.readString();
            answerState = in.readInt();
            askTime = in.readString();
            userName = in.readString();
            title = in.readString();
        }

        /**
         * Used by the outer response's createTypedArrayList to rebuild each question.
         */
        public static final Parcelable.Creator<LiveQuestionsBean> CREATOR = new Parcelable.Creator<LiveQuestionsBean>() {
            @Override
            public LiveQuestionsBean createFromParcel(Parcel source) {
                return new LiveQuestionsBean(source);
            }

            @Override
            public LiveQuestionsBean[] newArray(int size) {
                return new LiveQuestionsBean[size];
            }
        };
    }
}
