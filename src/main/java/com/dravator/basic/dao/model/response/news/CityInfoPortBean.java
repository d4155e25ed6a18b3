/*
 * Holds one record of 70 fields, mostly Strings and ints plus a single float, each behind a getter
 * and setter pair, and makes it Parcelable. Instances come either from the two-argument
 * constructor, which sets only id and title, or from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor walk the fields in one fixed order with matching types. That shared order
 * is the only contract between them, because nothing in the stream is tagged by name.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields with a numeric sample below are declared int, apart from reward, which is a float. Fields
 * with a blank sample are Strings, and so are id, plateId and postId even though their samples are
 * numbers.
 */
public class CityInfoPortBean implements Parcelable {

    /**
     * activityFilePath :
     * activityTitle :
     * address :
     * ageWage :
     * beginTime :
     * businessFilePath :
     * businessName :
     * commentCount : 0
     * content :
     * createtime :
     * delTime :
     * employmentForm :
     * endTime :
     * experienceWage :
     * hasViolation : 0
     * houseAddress :
     * houseArea :
     * id : 1
     * indexSort : 0
     * indexTime :
     * integral : 0
     * isBoutique : 0
     * isIndex : 0
     * isOpenComment : 0
     * isSupportTopic : 0
     * labels :
     * nextIndex : 0
     * offlineTime :
     * phone :
     * plateCode : jobVacancies
     * plateId : 19
     * plateName :
     * postContacts :
     * postContactsPhone :
     * postId : 1
     * postName :
     * postType : 0
     * praiseCount : 0
     * price :
     * productsTime :
     * publishTime :
     * reason :
     * recruitsNumber :
     * reward : 0
     * salaryWage :
     * shareCount : 0
     * siteId :
     * sort : 0
     * sourceType : 0
     * state : 0
     * title :
     * topPlateId :
     * topSort : 0
     * type : 0
     * updateTime :
     * url :
     * userId :
     * userImg :
     * userName :
     * violation :
     * visitCount : 0
     * voteContent :
     * voteNum : 0
     */

    private String activityFilePath;
    /**
     * activityId is not in the sample list, and neither are houseContacts, houseContactsPhone,
     * houseFloor, houseType, orientation and workAddress, yet each is parcelled like the rest.
     */
    private String activityId;
    private String activityTitle;
    private String address;
    private String ageWage;
    private String beginTime;
    private String businessFilePath;
    private String businessName;
    /**
     * Int fields hold 0 until set, both after the two-argument constructor and when a Parcel
     * carried 0, so 0 here does not show whether a value was ever supplied.
     */
    private int commentCount;
    private String content;
    private String createtime;
    private String delTime;
    private String employmentForm;
    private String endTime;
    private String experienceWage;
    private int hasViolation;
    private String houseAddress;
    private String houseArea;
    private String houseContacts;
    private String houseContactsPhone;
    private String houseFloor;
    private String houseType;
    /**
     * id is a String, as are plateId, postId, siteId and topPlateId, so compare them with equals
     * rather than ==.
     */
    private String id;
    private int indexSort;
    private String indexTime;
    private int integral;
    private int isBoutique;
    private int isIndex;
    private int isOpenComment;
    private int isSupportTopic;
    private String labels;
    private int nextIndex;
    private String offlineTime;
    private String orientation;
    private String phone;
    private String plateCode;
    private String plateId;
    private String plateName;
    private String postContacts;
    private String postContactsPhone;
    private String postId;
    private String postName;
    private int postType;
    private int praiseCount;
    private String price;
    private String productsTime;
    private String publishTime;
    private String reason;
    private String recruitsNumber;
    /**
     * reward is the only float field; it goes through writeFloat and readFloat, so a fractional
     * amount such as 0.5 survives the round trip.
     */
    private float reward;
    private String salaryWage;
    private int shareCount;
    private String siteId;
    private int sort;
    private int sourceType;
    private int state;
    private String title;
    private String topPlateId;
    private int topSort;
    private int type;
    private String updateTime;
    private String url;
    private String userId;
    private String userImg;
    private String userName;
    private String violation;
    private int visitCount;
    private String voteContent;
    private int voteNum;
    private String workAddress;

    /**
     * Apart from the Parcel constructor, this is the only way to build an instance; it sets id and
     * title and leaves the other 48 String fields null and the 19 int fields and reward at 0.
     */
    public CityInfoPortBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getActivityFilePath() {
        return activityFilePath;
    }

    public void setActivityFilePath(String activityFilePath) {
        this.activityFilePath = activityFilePath;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgeWage() {
        return ageWage;
    }

    public void setAgeWage(String ageWage) {
        this.ageWage = ageWage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBusinessFilePath() {
        return businessFilePath;
    }

    public void setBusinessFilePath(String businessFilePath) {
        this.businessFilePath = businessFilePath;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * Accessors do no bounds or null checks, so any int, including a negative one, is stored and
     * returned as given.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getEmploymentForm() {
        return employmentForm;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExperienceWage() {
        return experienceWage;
    }

    public void setExperienceWage(String experienceWage) {
        this.experienceWage = experienceWage;
    }

    /**
     * hasViolation is an int while violation is a separate String field; neither setter updates
     * the other.
     */
    public int getHasViolation() {
        return hasViolation;
    }

    public void setHasViolation(int hasViolation) {
        this.hasViolation = hasViolation;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseContacts() {
        return houseContacts;
    }

    public void setHouseContacts(String houseContacts) {
        this.houseContacts = houseContacts;
    }

    public String getHouseContactsPhone() {
        return houseContactsPhone;
    }

    public void setHouseContactsPhone(String houseContactsPhone) {
        this.houseContactsPhone = houseContactsPhone;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndexSort() {
        return indexSort;
    }

    public void setIndexSort(int indexSort) {
        this.indexSort = indexSort;
    }

    public String getIndexTime() {
        return indexTime;
    }

    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * The is* getters return raw ints rather than booleans; no mapping to true or false happens
     * here, so callers decide which values count as set.
     */
    public int getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public int getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    public void setIsOpenComment(int isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    public int getIsSupportTopic() {
        return isSupportTopic;
    }

    public void setIsSupportTopic(int isSupportTopic) {
        this.isSupportTopic = isSupportTopic;
    }

    /**
     * labels is kept as one String; no splitting into separate labels is done here.
     */
    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getPostContacts() {
        return postContacts;
    }

    public void setPostContacts(String postContacts) {
        this.postContacts = postContacts;
    }

    public String getPostContactsPhone() {
        return postContactsPhone;
    }

    public void setPostContactsPhone(String postContactsPhone) {
        this.postContactsPhone = postContactsPhone;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * price is a String, so no numeric parsing, rounding or formatting happens in this class.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductsTime() {
        return productsTime;
    }

    public void setProductsTime(String productsTime) {
        this.productsTime = productsTime;
    }

    /**
     * publishTime and the other time fields are Strings; no date parsing or time-zone handling
     * takes place in this class.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * recruitsNumber is a String, so no numeric conversion or range check happens here.
     */
    public String getRecruitsNumber() {
        return recruitsNumber;
    }

    public void setRecruitsNumber(String recruitsNumber) {
        this.recruitsNumber = recruitsNumber;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public String getSalaryWage() {
        return salaryWage;
    }

    public void setSalaryWage(String salaryWage) {
        this.salaryWage = salaryWage;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * sourceType, state and type are plain ints with no named constants here, so their meaning is
     * set by whatever fills them.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public int getTopSort() {
        return topSort;
    }

    public void setTopSort(int topSort) {
        this.topSort = topSort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getViolation() {
        return violation;
    }

    public void setViolation(String violation) {
        this.violation = violation;
    }

    /**
     * visitCount, like the other counters, is stored as given and is not incremented by anything
     * in this class.
     */
    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public void setVoteContent(String voteContent) {
        this.voteContent = voteContent;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    /**
     * Setters assign directly with no null or empty checks, so a null stored here is parcelled as
     * null and read back as null.
     */
    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    /**
     * Returns 0 because every field is a String or a primitive, so nothing needs special
     * marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 70 fields in declaration order: 50 with writeString, 19 with writeInt and reward
     * with writeFloat. The Parcel constructor must read the same types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a String were written after address here but not read there, ageWage would receive it
        // and beginTime would receive ageWage's value. The later readInt for commentCount would
        // then consume string data, misaligning every field after it.
        dest.writeString(this.activityFilePath);
        dest.writeString(this.activityId);
        dest.writeString(this.activityTitle);
        dest.writeString(this.address);
        dest.writeString(this.ageWage);
        dest.writeString(this.beginTime);
        dest.writeString(this.businessFilePath);
        dest.writeString(this.businessName);
        // First int in the stream; the String and int pattern up to here must match the reads at
        // the same positions in the constructor.
        dest.writeInt(this.commentCount);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.delTime);
        dest.writeString(this.employmentForm);
        dest.writeString(this.endTime);
        dest.writeString(this.experienceWage);
        dest.writeInt(this.hasViolation);
        dest.writeString(this.houseAddress);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseContacts);
        dest.writeString(this.houseContactsPhone);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseType);
        // id sits in the middle of the stream rather than first, so getting it back from a Parcel
        // still means reading the 22 values written before it.
        dest.writeString(this.id);
        dest.writeInt(this.indexSort);
        dest.writeString(this.indexTime);
        dest.writeInt(this.integral);
        dest.writeInt(this.isBoutique);
        dest.writeInt(this.isIndex);
        dest.writeInt(this.isOpenComment);
        dest.writeInt(this.isSupportTopic);
        dest.writeString(this.labels);
        dest.writeInt(this.nextIndex);
        dest.writeString(this.offlineTime);
        dest.writeString(this.orientation);
        dest.writeString(this.phone);
        dest.writeString(this.plateCode);
        dest.writeString(this.plateId);
        dest.writeString(this.plateName);
        dest.writeString(this.postContacts);
        dest.writeString(this.postContactsPhone);
        dest.writeString(this.postId);
        dest.writeString(this.postName);
        dest.writeInt(this.postType);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.price);
        dest.writeString(this.productsTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.reason);
        dest.writeString(this.recruitsNumber);
        // The only writeFloat in the stream; it must stay paired with the readFloat at the same
        // position in the constructor.
        dest.writeFloat(this.reward);
        dest.writeString(this.salaryWage);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.topPlateId);
        dest.writeInt(this.topSort);
        dest.writeInt(this.type);
        dest.writeString(this.updateTime);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userImg);
        dest.writeString(this.userName);
        dest.writeString(this.violation);
        dest.writeInt(this.visitCount);
        dest.writeString(this.voteContent);
        dest.writeInt(this.voteNum);
        // workAddress is written last, so a field appended after it here must also be read after
        // workAddress in the constructor.
        dest.writeString(this.workAddress);
    }

    /**
     * Rebuilds an instance from a Parcel without calling the two-argument constructor; every one
     * of the 70 fields is assigned from the stream, so none keeps a default.
     */
    public CityInfoPortBean(Parcel in) {
        // Reading starts at the Parcel's current position, which must be where writeToParcel began
        // writing this object.
        this.activityFilePath = in.readString();
        this.activityId = in.readString();
        this.activityTitle = in.readString();
        this.address = in.readString();
        this.ageWage = in.readString();
        this.beginTime = in.readString();
        this.businessFilePath = in.readString();
        this.businessName = in.readString();
        this.commentCount = in.readInt();
        this.content = in.readString();
        this.createtime = in.readString();
        this.delTime = in.readString();
        this.employmentForm = in.readString();
        this.endTime = in.readString();
        this.experienceWage = in.readString();
        this.hasViolation = in.readInt();
        this.houseAddress = in.readString();
        this.houseArea = in.readString();
        this.houseContacts = in.readString();
        this.houseContactsPhone = in.readString();
        this.houseFloor = in.readString();
        this.houseType = in.readString();
        // id is read 23rd, after the 22 values written before it, mirroring writeToParcel.
        this.id = in.readString();
        this.indexSort = in.readInt();
        this.indexTime = in.readString();
        this.integral = in.readInt();
        this.isBoutique = in.readInt();
        this.isIndex = in.readInt();
        this.isOpenComment = in.readInt();
        this.isSupportTopic = in.readInt();
        this.labels = in.readString();
        this.nextIndex = in.readInt();
        this.offlineTime = in.readString();
        this.orientation = in.readString();
        this.phone = in.readString();
        this.plateCode = in.readString();
        this.plateId = in.readString();
        this.plateName = in.readString();
        this.postContacts = in.readString();
        this.postContactsPhone = in.readString();
        this.postId = in.readString();
        this.postName = in.readString();
        // postType and praiseCount are read as ints, matching the two writeInt calls between
        // postName and price.
        this.postType = in.readInt();
        this.praiseCount = in.readInt();
        this.price = in.readString();
        this.productsTime = in.readString();
        this.publishTime = in.readString();
        this.reason = in.readString();
        this.recruitsNumber = in.readString();
        // readFloat pairs with the writeFloat for reward; every other numeric read here is
        // readInt.
        this.reward = in.readFloat();
        this.salaryWage = in.readString();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readInt();
        this.state = in.readInt();
        this.title = in.readString();
        this.topPlateId = in.readString();
        this.topSort = in.readInt();
        this.type = in.readInt();
        this.updateTime = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userImg = in.readString();
        this.userName = in.readString();
        this.violation = in.readString();
        this.visitCount = in.readInt();
        this.voteContent = in.readString();
        this.voteNum = in.readInt();
        // Last read; afterwards the Parcel's position is just past this object's data, ready for
        // whatever the writer put after it.
        this.workAddress = in.readString();

    }

    /**
     * Android looks up CREATOR by name when unparcelling. createFromParcel hands the Parcel to the
     * constructor above, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CityInfoPortBean> CREATOR = new Parcelable.Creator<CityInfoPortBean>() {
        @Override
        public CityInfoPortBean createFromParcel(Parcel in) {
            // Each call builds a new instance; nothing is cached or shared between calls.
            return new CityInfoPortBean(in);
        }

        @Override
        public CityInfoPortBean[] newArray(int size) {
            return new CityInfoPortBean[size];
        }
    };


}
