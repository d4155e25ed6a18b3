/*
 * Describes one material submission: activity, organisation, uploader and source strings, plus a
 * single attachment and a list of attachments, all of type MaterialBean. It moves between
 * components as a Parcel. writeToParcel writes activityId, the attachment list, the single
 * attachment, then six strings, and both the Parcel constructor and readFromParcel read in exactly
 * that order. Unlike MaterialListParams, every setter here stores its value unchanged, including
 * null.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.material.MaterialBean;

import java.util.List;

public class UploadMaterialParams implements Parcelable {

    /**
     * activityId : 活动Id
     * attachs : 附件
     * attach : 附件
     * info : 材料简介
     * orgId : 单位ID
     * orgName : 单位名称
     * source : 来源
     * uploaderId : 上传人ID
     * uploaderName : 上传人名称
     */

    private String activityId;
    /**
     * Holds one attachment separate from attachs; the two are parcelled independently, so setting
     * one does not fill the other.
     */
    private MaterialBean attach;
    private String info;
    private String orgId;
    private String orgName;
    private String source;
    private String uploaderId;
    private String uploaderName;
    /**
     * List form of the attachments, written and read as a typed list of MaterialBean.
     */
    private List<MaterialBean> attachs;

    public UploadMaterialParams() {
    }


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public MaterialBean getAttach() {
        return attach;
    }

    public void setAttach(MaterialBean attach) {
        this.attach = attach;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public List<MaterialBean> getAttachs() {
        return attachs;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setAttachs(List<MaterialBean> attachs) {
        this.attachs = attachs;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
        // writeTypedList writes the element count and then each MaterialBean's own data, with no
        // class name, which is why the reading side can rebuild the list with MaterialBean.CREATOR
        // alone.
        dest.writeTypedList(this.attachs);
        // writeParcelable records the object's class name before its data, so the reading side
        // passes MaterialBean's class loader to readParcelable to resolve that class again; flags
        // are passed through unchanged.
        dest.writeParcelable(this.attach, flags);
        dest.writeString(this.info);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.source);
        dest.writeString(this.uploaderId);
        dest.writeString(this.uploaderName);
    }

    public UploadMaterialParams(Parcel in) {
        this.activityId = in.readString();
        // Builds a new ArrayList by calling MaterialBean.CREATOR once per element counted by
        // writeTypedList.
        this.attachs = in.createTypedArrayList(MaterialBean.CREATOR);
        this.attach = in.readParcelable(MaterialBean.class.getClassLoader());
        this.info = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.source = in.readString();
        this.uploaderId = in.readString();
        this.uploaderName = in.readString();
    }


    /**
     * Repeats the constructor's reads in the same order to refill an existing object; any change
     * to writeToParcel must be made in both places.
     */
    public void readFromParcel(Parcel source) {
        this.activityId = source.readString();
        this.attachs = source.createTypedArrayList(MaterialBean.CREATOR);
        this.attach = source.readParcelable(MaterialBean.class.getClassLoader());
        this.info = source.readString();
        this.orgId = source.readString();
        this.orgName = source.readString();
        this.source = source.readString();
        this.uploaderId = source.readString();
        this.uploaderName = source.readString();
    }

    public static final Creator<UploadMaterialParams> CREATOR = new Creator<UploadMaterialParams>() {
        @Override
        public UploadMaterialParams createFromParcel(Parcel source) {
            return new UploadMaterialParams(source);
        }

        @Override
        public UploadMaterialParams[] newArray(int size) {
            return new UploadMaterialParams[size];
        }
    };
}
