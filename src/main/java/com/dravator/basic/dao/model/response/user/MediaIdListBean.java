/*
 * Holds one media account entry and carries it across Android Parcel boundaries. The entry has
 * owner, publish and VIP flags, display strings and a list of service entries. writeToParcel and
 * the Parcel constructor move the same fourteen fields in the same order. Ints and strings go as
 * they are, and the service list goes as a typed list that is read back through
 * MediaServiceBean.CREATOR. A field added to one of the two methods must go in at the same
 * position in the other, or every later read shifts. Getters and setters only store and return
 * values and check nothing.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaIdListBean implements Parcelable {

    /**
     * isOwner, isVipAuthentication, isPublishable and select are kept as ints, not booleans, so
     * any integer the source supplies is stored unchanged; nothing here limits them to 0 or 1.
     */
    private int isOwner;
    private int isVipAuthentication;
    private String mediaId;
    private String name;
    /**
     * May be null: writeTypedList writes a null marker for it, and createTypedArrayList turns that
     * back into null rather than an empty list.
     */
    private List<MediaServiceBean> serviceList;
    private int isPublishable;
    private String logo;
    private String personnalSign;
    private String rank;
    private String description;
    private int select;
    private String mediaType;
    private int createWay;
    private String snapName;
    /**
     * Leaves every int at 0 and every reference at null, serviceList included, so callers must
     * handle a null list.
     */
    public MediaIdListBean() {
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getDescription() {
        return description;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getRank() {
        return rank;
    }

    public int getSelect() {
        return select;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getSnapName() {
        return snapName;
    }

    public void setSnapName(String snapName) {
        this.snapName = snapName;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the stream layout: isOwner is the first int read back and snapName the
        // last string, and the Parcel constructor reads exactly this order.
        dest.writeInt(this.isOwner);
        dest.writeInt(this.isVipAuthentication);
        dest.writeString(this.mediaId);
        dest.writeString(this.name);
        // Each element is written through MediaServiceBean.writeToParcel, so a change to that
        // class's field order changes this stream too.
        dest.writeTypedList(this.serviceList);
        dest.writeInt(this.isPublishable);
        dest.writeString(this.logo);
        dest.writeString(this.personnalSign);
        dest.writeString(this.rank);
        dest.writeString(this.description);
        dest.writeInt(this.select);
        dest.writeString(this.mediaType);
        dest.writeInt(this.createWay);
        dest.writeString(this.snapName);
    }

    /**
     * Rebuilds an instance by reading the values in the order writeToParcel wrote them; the Parcel
     * must be positioned at the start of this object's data.
     */
    public MediaIdListBean(Parcel in) {
        this.isOwner = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.mediaId = in.readString();
        this.name = in.readString();
        // Each element is rebuilt through MediaServiceBean.CREATOR; a list written as null comes
        // back as null.
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.isPublishable = in.readInt();
        this.logo = in.readString();
        this.personnalSign = in.readString();
        this.rank = in.readString();
        this.description = in.readString();
        this.select = in.readInt();
        this.mediaType = in.readString();
        this.createWay = in.readInt();
        this.snapName = in.readString();
    }

    /**
     * Lets Android's Parcel machinery create single instances and typed arrays; newArray returns
     * an array of the requested size filled with nulls.
     */
    public static final Creator<MediaIdListBean> CREATOR = new Creator<MediaIdListBean>() {
        public MediaIdListBean createFromParcel(Parcel source) {
            return new MediaIdListBean(source);
        }

        public MediaIdListBean[] newArray(int size) {
            return new MediaIdListBean[size];
        }
    };
}
