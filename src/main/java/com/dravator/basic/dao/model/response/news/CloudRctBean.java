/*
 * Holds twenty values: business, post and industry strings, a logo, a minimum and a maximum wage,
 * requirement codes, several integer flags and two long timestamps. Its only constructor takes a
 * Parcel, so besides the setters an instance can only be built from a parcel. writeToParcel emits
 * the twenty fields in a fixed order that mixes strings, ints and longs. The Parcel constructor
 * reads them back in that identical order, using the read call that matches each type. CREATOR is
 * the entry point Android uses to rebuild instances from such a parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CloudRctBean implements Parcelable {

    private String businessName;
    /**
     * createTime and publishTime are longs that travel with writeLong and readLong, while
     * operatorTime is a String. Changing either long's type means changing both of its parcel
     * calls.
     */
    private long createTime;
    private int educationRequire;
    private String employmentForm;
    private int firstEmploySpecialCrowd;
    private String firstEmploySpecialCrowdLabels;
    private int id;
    private String industry;
    private String industryInfo;
    private int isSalaryFace;
    /**
     * The setters accept any int for either bound, so any ordering between minimumWage and
     * maximumWage has to be kept by the caller.
     */
    private int maximumWage;
    private int minimumWage;
    private String operatorTime;
    private String postName;
    private long publishTime;
    private int recommend;
    private int salaryType;
    private int workingYearsRequire;
    private int famousBusiness;
    private String logo;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getEducationRequire() {
        return educationRequire;
    }

    public void setEducationRequire(int educationRequire) {
        this.educationRequire = educationRequire;
    }

    public String getEmploymentForm() {
        return employmentForm;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    public int getFirstEmploySpecialCrowd() {
        return firstEmploySpecialCrowd;
    }

    public void setFirstEmploySpecialCrowd(int firstEmploySpecialCrowd) {
        this.firstEmploySpecialCrowd = firstEmploySpecialCrowd;
    }

    public String getFirstEmploySpecialCrowdLabels() {
        return firstEmploySpecialCrowdLabels;
    }

    public void setFirstEmploySpecialCrowdLabels(String firstEmploySpecialCrowdLabels) {
        this.firstEmploySpecialCrowdLabels = firstEmploySpecialCrowdLabels;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryInfo() {
        return industryInfo;
    }

    public void setIndustryInfo(String industryInfo) {
        this.industryInfo = industryInfo;
    }

    public int getIsSalaryFace() {
        return isSalaryFace;
    }

    public void setIsSalaryFace(int isSalaryFace) {
        this.isSalaryFace = isSalaryFace;
    }

    public int getMaximumWage() {
        return maximumWage;
    }

    public void setMaximumWage(int maximumWage) {
        this.maximumWage = maximumWage;
    }

    public int getMinimumWage() {
        return minimumWage;
    }

    public void setMinimumWage(int minimumWage) {
        this.minimumWage = minimumWage;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(int salaryType) {
        this.salaryType = salaryType;
    }

    public int getWorkingYearsRequire() {
        return workingYearsRequire;
    }

    public void setWorkingYearsRequire(int workingYearsRequire) {
        this.workingYearsRequire = workingYearsRequire;
    }

    public int getFamousBusiness() {
        return famousBusiness;
    }

    public void setFamousBusiness(int famousBusiness) {
        this.famousBusiness = famousBusiness;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns 0 because the parcel holds only strings and primitives, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel records no field names, so the reader depends only on each value's position and type.
     * For example, the fifth value is the int firstEmploySpecialCrowd and the sixth is the string
     * firstEmploySpecialCrowdLabels. Swapping them here without swapping the matching reads would
     * make the constructor misread every value from that point on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessName);
        dest.writeLong(this.createTime);
        dest.writeInt(this.educationRequire);
        dest.writeString(this.employmentForm);
        dest.writeInt(this.firstEmploySpecialCrowd);
        dest.writeString(this.firstEmploySpecialCrowdLabels);
        dest.writeInt(this.id);
        dest.writeString(this.industry);
        dest.writeString(this.industryInfo);
        dest.writeInt(this.isSalaryFace);
        dest.writeInt(this.maximumWage);
        dest.writeInt(this.minimumWage);
        dest.writeString(this.operatorTime);
        dest.writeString(this.postName);
        dest.writeLong(this.publishTime);
        dest.writeInt(this.recommend);
        dest.writeInt(this.salaryType);
        dest.writeInt(this.workingYearsRequire);
        dest.writeInt(this.famousBusiness);
        dest.writeString(this.logo);
    }

    /**
     * Each read must match the write at the same position in both order and width. A long takes
     * more room in the parcel than an int, so a read of the wrong width shifts everything after
     * it.
     */
    public CloudRctBean(Parcel in) {
        this.businessName = in.readString();
        this.createTime = in.readLong();
        this.educationRequire = in.readInt();
        this.employmentForm = in.readString();
        this.firstEmploySpecialCrowd = in.readInt();
        this.firstEmploySpecialCrowdLabels = in.readString();
        this.id = in.readInt();
        this.industry = in.readString();
        this.industryInfo = in.readString();
        this.isSalaryFace = in.readInt();
        this.maximumWage = in.readInt();
        this.minimumWage = in.readInt();
        this.operatorTime = in.readString();
        this.postName = in.readString();
        this.publishTime = in.readLong();
        this.recommend = in.readInt();
        this.salaryType = in.readInt();
        this.workingYearsRequire = in.readInt();
        this.famousBusiness = in.readInt();
        this.logo = in.readString();
    }

    /**
     * Android looks this field up by name when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<CloudRctBean> CREATOR = new Creator<CloudRctBean>() {
        @Override
        public CloudRctBean createFromParcel(Parcel in) {
            return new CloudRctBean(in);
        }

        @Override
        public CloudRctBean[] newArray(int size) {
            return new CloudRctBean[size];
        }
    };
}
