/*
 * Holds the detail record of a media account: identity and contact strings, region names and
 * codes, numeric flags and counters, plus two nested lists of group and service entries. A few
 * getters turn a null field into an empty string or a new empty list, while the rest return the
 * field as it is. The object can be parcelled three ways: writeToParcel, readFromParcel on an
 * existing instance, and the Parcel constructor. All three must agree on one field order that
 * follows the base class fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailBean extends BaseResponse {

    /**
     * Written and read first among this class's own fields, through writeTypedList and
     * MediaInfoGroupsBean.CREATOR.
     */
    private List<MediaInfoGroupsBean> groups;

    /**
     * Second in the parcel order; its entries are rebuilt by MediaServiceBean.CREATOR.
     */
    private List<MediaServiceBean> serviceList;
    private String code;
    private String createtime;
    private String description;
    private String id;
    private String idNumber;
    private String logo;
    private String name;
    private String orgId;
    private String orgName;
    private String realName;
    private String siteId;

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getEmail() {
        return email;
    }

    public String getIdentityFile1() {
        // A null value becomes "", so callers need no null check; identityFile2 gets the same
        // default, but identityFileId1 just below does not.
        return identityFile1 == null ? "" : identityFile1;
    }

    public String getIdentityFileId1() {
        return identityFileId1;
    }

    public String getLevel() {
        return level;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentityFile1(String identityFile1) {
        this.identityFile1 = identityFile1;
    }

    public void setIdentityFileId1(String identityFileId1) {
        this.identityFileId1 = identityFileId1;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * These fields are declared after the accessors that use them. Declaration order has no effect
     * on access; only the order inside the parcel methods matters.
     */
    private String phone;
    private String rank;
    private String personnalSign;
    private String backgroundPic;
    private String identityFile1;
    private String identityFileId1;
    private String identityFile2;
    /**
     * These flags are ints rather than booleans and are parcelled with writeInt, so any value the
     * server sends is kept as it is.
     */
    private int isContentPayment;
    private int isVipAuthentication;
    private int sort;
    private int sourceType;
    private int createWay;
    private int mediaType;
    private String email;
    private String telephone;

    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String level;
    public List<MediaInfoGroupsBean> getGroups() {
        // When groups is null, a new empty list is returned and not stored, so items added to it
        // are lost; call setGroups to keep a list.
        return groups == null ? new ArrayList<>() : groups;
    }

    public List<MediaServiceBean> getServiceList() {
        // Same rule as getGroups: a null serviceList yields a fresh, unstored empty list on each
        // call.
        return serviceList == null ? new ArrayList<>() : serviceList;
    }


    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        // A null id maps to "". The parcel methods write the raw field, so a null id stays null
        // after a round trip and this getter still returns "".
        return id == null ? "" : id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdentityFile2() {
        return identityFile2 == null ? "" : identityFile2;
    }

    public String getLogo() {
        // Like getId, a null logo reads as "".
        return logo == null ? "" : logo;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRank() {
        return rank;
    }

    public String getRealName() {
        return realName;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdentityFile2(String identityFile2) {
        this.identityFile2 = identityFile2;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    /**
     * Leaves every string and list null and every int 0, so right after construction only the
     * null-safe getters return non-null values.
     */
    public MediaDetailBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then two lists, eighteen strings from code to
        // identityFile2, six ints from isContentPayment to mediaType, and nine strings from email
        // to level. readFromParcel and the Parcel constructor read the same sequence.
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a marker, so createTypedArrayList on the reading
        // side gives null again rather than an empty list; the getters then supply the empty list.
        dest.writeTypedList(this.groups);
        // serviceList goes second; its element type comes from the user package and is rebuilt by
        // its own CREATOR.
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.code);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.realName);
        dest.writeString(this.siteId);
        dest.writeString(this.phone);
        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);
        dest.writeString(this.backgroundPic);
        dest.writeString(this.identityFile1);
        dest.writeString(this.identityFileId1);
        dest.writeString(this.identityFile2);
        // The six ints sit between the two runs of strings. Moving one breaks every later read,
        // because Parcel stores values by position and keeps no field names.
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.sort);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.createWay);
        dest.writeInt(this.mediaType);
        dest.writeString(this.email);
        dest.writeString(this.telephone);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.county);
        dest.writeString(this.countyCode);
        dest.writeString(this.level);
    }

    /**
     * Refills this existing instance from a parcel. It overrides the base class version and calls
     * it first, so the base fields are consumed before these. It repeats the constructor's reads
     * one for one, so a field added to either must also be added to the other and to
     * writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Each list is rebuilt with fresh element objects, and any list set earlier on this
        // instance is replaced, not merged.
        this.groups = source.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.serviceList = source.createTypedArrayList(MediaServiceBean.CREATOR);
        this.code = source.readString();
        this.createtime = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.idNumber = source.readString();
        this.logo = source.readString();
        this.name = source.readString();
        this.orgId = source.readString();
        this.orgName = source.readString();
        this.realName = source.readString();
        this.siteId = source.readString();
        this.phone = source.readString();
        this.rank = source.readString();
        this.personnalSign = source.readString();
        this.backgroundPic = source.readString();
        this.identityFile1 = source.readString();
        this.identityFileId1 = source.readString();
        this.identityFile2 = source.readString();
        this.isContentPayment = source.readInt();
        this.isVipAuthentication = source.readInt();
        this.sort = source.readInt();
        this.sourceType = source.readInt();
        this.createWay = source.readInt();
        this.mediaType = source.readInt();
        this.email = source.readString();
        this.telephone = source.readString();
        this.province = source.readString();
        this.provinceCode = source.readString();
        this.city = source.readString();
        this.cityCode = source.readString();
        this.county = source.readString();
        this.countyCode = source.readString();
        this.level = source.readString();
    }

    /**
     * Builds a new instance from a parcel for CREATOR; super(in) reads the base fields, and the
     * reads that follow match writeToParcel exactly.
     */
    public MediaDetailBean(Parcel in) {
        super(in);
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.code = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.idNumber = in.readString();
        this.logo = in.readString();
        this.name = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.realName = in.readString();
        this.siteId = in.readString();
        this.phone = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        this.backgroundPic = in.readString();
        this.identityFile1 = in.readString();
        this.identityFileId1 = in.readString();
        this.identityFile2 = in.readString();
        this.isContentPayment = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.sort = in.readInt();
        this.sourceType = in.readInt();
        this.createWay = in.readInt();
        this.mediaType = in.readInt();
        this.email = in.readString();
        this.telephone = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.county = in.readString();
        this.countyCode = in.readString();
        this.level = in.readString();
    }

    /**
     * Lets Android and createTypedArrayList rebuild this type; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<MediaDetailBean> CREATOR = new Parcelable.Creator<MediaDetailBean>() {
        @Override
        public MediaDetailBean createFromParcel(Parcel source) {
            return new MediaDetailBean(source);
        }

        @Override
        public MediaDetailBean[] newArray(int size) {
            return new MediaDetailBean[size];
        }
    };
}
