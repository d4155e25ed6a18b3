/*
 * Carries one record of twenty-two flat fields and lets it cross Android component boundaries as a
 * Parcelable: string identifiers and text, int status and rating codes, and long timestamps. The
 * Parcel constructor and writeToParcel form a pair. The constructor reads exactly the sequence
 * writeToParcel writes, so the two must be edited together. CREATOR is what the Android framework
 * calls to rebuild instances and arrays from a Parcel. Getters and setters expose each field with
 * no validation or conversion.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel. Code that needs an instance gets it through CREATOR or by
 * passing a Parcel that holds this exact layout.
 */
public class MinshengBean implements Parcelable {

    /**
     * Declared first but parcelled last, right after describe. Field declaration order has no
     * bearing on the order in the Parcel.
     */
    private String detailJsonUrl;
    /**
     * Int codes such as the status fields and eventRating are stored and parcelled as given. The
     * class assigns no meaning or range to them.
     */
    private int acceptStatus;
    /**
     * Time fields are longs carried unchanged through the Parcel. No unit or time zone conversion
     * happens in this class.
     */
    private long acceptTime;
    private int accepterType;
    private String code;
    private String content;
    private String departmentId;
    private String departmentName;
    private String describe;
    private int evaluateStatus;
    private int eventRating;
    private String id;
    private int replyStatus;
    private long replyTime;
    private int reviewStatus;
    private long reviewTime;
    private String streetAddress;
    private long submitTime;
    private String title;
    private String userId;
    private String userMobile;
    private String userNickname;

    /**
     * Reads in the fixed order writeToParcel uses, with ints, longs and strings interleaved and
     * describe and detailJsonUrl at the end. A mismatch in type or position shifts every later
     * read; for example, reading acceptTime with readInt would leave the next reads misaligned for
     * the rest of the record. A string that was null when written comes back null.
     */
    public MinshengBean(Parcel in) {
        acceptStatus = in.readInt();
        acceptTime = in.readLong();
        accepterType = in.readInt();
        code = in.readString();
        content = in.readString();
        departmentId = in.readString();
        departmentName = in.readString();
        evaluateStatus = in.readInt();
        eventRating = in.readInt();
        id = in.readString();
        replyStatus = in.readInt();
        replyTime = in.readLong();
        reviewStatus = in.readInt();
        reviewTime = in.readLong();
        streetAddress = in.readString();
        submitTime = in.readLong();
        title = in.readString();
        userId = in.readString();
        userMobile = in.readString();
        userNickname = in.readString();
        describe = in.readString();
        detailJsonUrl = in.readString();
    }

    /**
     * Framework entry point for unparcelling. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<MinshengBean> CREATOR = new Creator<MinshengBean>() {
        @Override
        public MinshengBean createFromParcel(Parcel in) {
            return new MinshengBean(in);
        }

        @Override
        public MinshengBean[] newArray(int size) {
            return new MinshengBean[size];
        }
    };

    public String getDetailJsonUrl() {
        return detailJsonUrl;
    }

    /**
     * Setters assign as given without checks. Null strings and any int or long value are accepted
     * and later parcelled unchanged.
     */
    public void setDetailJsonUrl(String detailJsonUrl) {
        this.detailJsonUrl = detailJsonUrl;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public int getAccepterType() {
        return accepterType;
    }

    public void setAccepterType(int accepterType) {
        this.accepterType = accepterType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public int getEventRating() {
        return eventRating;
    }

    public void setEventRating(int eventRating) {
        this.eventRating = eventRating;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so there are no special contents to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-two fields in the same order the Parcel constructor reads them. flags goes
     * unused because no nested Parcelable is written. A new field must be added at the same
     * position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(acceptStatus);
        dest.writeLong(acceptTime);
        dest.writeInt(accepterType);
        dest.writeString(code);
        dest.writeString(content);
        dest.writeString(departmentId);
        dest.writeString(departmentName);
        dest.writeInt(evaluateStatus);
        dest.writeInt(eventRating);
        dest.writeString(id);
        dest.writeInt(replyStatus);
        dest.writeLong(replyTime);
        dest.writeInt(reviewStatus);
        dest.writeLong(reviewTime);
        dest.writeString(streetAddress);
        dest.writeLong(submitTime);
        dest.writeString(title);
        dest.writeString(userId);
        dest.writeString(userMobile);
        dest.writeString(userNickname);
        dest.writeString(describe);
        dest.writeString(detailJsonUrl);
    }
}
