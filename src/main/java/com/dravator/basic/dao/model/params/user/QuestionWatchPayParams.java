/*
 * Payment parameters for watching a question. getMap adds userId, username, questionId, channel
 * and price from the fields, plus a fixed payClient of "2", to the inherited map. The five string
 * fields are written to and read from a Parcel in the same order after the base fields, so any
 * change to that order must be made in both places.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * desc   :问政围观支付参数
 */

public class QuestionWatchPayParams extends BaseParam {
    private static final String PAYCLIENT = "2";
    private String userId;
    private String username;
    private String questionId;
    private String channel;
    private String price;

    public QuestionWatchPayParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("username", username);
        map.put("questionId", questionId);
        map.put("channel", channel);
        // payClient is always the literal "2"; it has no field and is not carried in the Parcel.
        map.put("payClient", "2");
        // price is already a String, so String.valueOf turns a null price into the text "null"
        // instead of a null entry, unlike the other four fields.
        map.put("price", String.valueOf(price));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.questionId);
        dest.writeString(this.channel);
        dest.writeString(this.price);
    }

    /**
     * Reads in write order: userId, username, questionId, channel, price.
     */
    public QuestionWatchPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.username = in.readString();
        this.questionId = in.readString();
        this.channel = in.readString();
        this.price = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor, restoring all five fields set by the
     * sender.
     */
    public static final Parcelable.Creator<QuestionWatchPayParams> CREATOR = new Parcelable.Creator<QuestionWatchPayParams>() {
        @Override
        public QuestionWatchPayParams createFromParcel(Parcel source) {
            return new QuestionWatchPayParams(source);
        }

        @Override
        public QuestionWatchPayParams[] newArray(int size) {
            return new QuestionWatchPayParams[size];
        }
    };
}
