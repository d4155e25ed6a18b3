/*
 * Holds the form data for an application, turns it into string key-value request parameters
 * through getMap, and carries it between Android components as a Parcelable. Callers fill the
 * fields with setters. getMap then always sends four fields, sends the other strings only when
 * non-empty, and sends the two ints only when non-zero. The Parcel constructor and writeToParcel
 * must handle the fields in exactly the same order, after the base class's own data, or values
 * land in the wrong fields. The files list travels in the parcel but is not part of getMap, and
 * getFiles filters it in place.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ApplyMediaParams extends BaseParam {
    private String mediaName;
    private String mediaCode;
    private String mediaIconUrl;
    private String organizationName;
    private String organizationCode;
    private String groupId;
    private String serviceAuthority;
    private String province;
    private String city;
    private String country;
    private String introduction;
    private String realName;
    private String idcard;
    private String mediaPhone;
    private String proposerName;
    private String proposerPhone;
    /**
     * Held by reference: setFiles stores the caller's list itself, and getFiles removes entries
     * from that same list.
     */
    private List<String> files;
    private String organizationPhone;
    private String organizationEmail;
    private String operatorPhone;//  运营人员手机号
    private String proposerId;//    申请人id
    private String inputCode;//   邀请码
    private String missiveId;//  公函ID
    private String mediaId;
    /**
     * Zero counts as unset for both ints. getMap leaves mediaType and sourceType out when they are
     * 0, so 0 can never be sent as a real value.
     */
    private int mediaType;
    private int sourceType;
    /**
     * Each region code is sent independently of its region name, so a request can carry a name
     * without its code or the reverse.
     */
    private String provinceCode;
    private String cityCode;
    private String countryCode;

    public ApplyMediaParams() {
    }

    /**
     * Returns 0, declaring that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field. It
     * then drops, in place, every path for which PictureMimeType.isHasHttp returns true, so the
     * stored list stays shrunk for every later caller and for writeToParcel. For example, three
     * paths of which one is flagged leave a two-element list.
     */
    public List<String> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        // Removal goes through Iterator.remove, because removing from the list directly inside
        // this loop would throw ConcurrentModificationException. The list given to setFiles must
        // therefore support remove whenever a path is flagged.
        for (Iterator<String> it = files.iterator(); it.hasNext(); ) {
            String path = it.next();
            if (PictureMimeType.isHasHttp(path)) {
                it.remove();
            }
        }
        return files;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Runs the base getMap first and ignores its return value, then adds this class's keys to the
     * inherited map field and returns that same map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // These four keys are always put, even when the value is null. The keys below are put only
        // when TextUtils.isEmpty is false, that is, when the string is neither null nor
        // zero-length.
        map.put("mediaName", mediaName);
        map.put("mediaCode", mediaCode);
        map.put("mediaIconUrl", mediaIconUrl);
        map.put("introduction", introduction);
        if (!TextUtils.isEmpty(realName)) {
            map.put("realName", realName);
        }
        if (!TextUtils.isEmpty(idcard)) {
            map.put("idcard", idcard);
        }
        if (!TextUtils.isEmpty(mediaPhone)) {
            map.put("mediaPhone", mediaPhone);
        }
        if (!TextUtils.isEmpty(proposerName)) {
            map.put("proposerName", proposerName);
        }
        if (!TextUtils.isEmpty(proposerPhone)) {
            map.put("proposerPhone", proposerPhone);
        }
        if (!TextUtils.isEmpty(operatorPhone)) {
            map.put("operatorPhone", operatorPhone);
        }
        if (!TextUtils.isEmpty(proposerId)) {
            map.put("proposerId", proposerId);
        }
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        if (!TextUtils.isEmpty(missiveId)) {
            map.put("missiveId", missiveId);
        }
        if (!TextUtils.isEmpty(inputCode)) {
            map.put("inputCode", inputCode);
        }
        if (!TextUtils.isEmpty(organizationEmail)) {
            map.put("organizationEmail", organizationEmail);
        }

        if (!TextUtils.isEmpty(organizationPhone)) {
            map.put("organizationPhone", organizationPhone);
        }
        if (!TextUtils.isEmpty(organizationName)) {
            map.put("organizationName", organizationName);
        }
        if (!TextUtils.isEmpty(organizationCode)) {
            map.put("organizationCode", organizationCode);
        }
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            map.put("provinceCode", provinceCode);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(country)) {
            map.put("country", country);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        }
        if (!TextUtils.isEmpty(serviceAuthority)) {
            map.put("serviceAuthority", serviceAuthority);
        }
        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        // Ints are sent as decimal text. For example, sourceType 3 becomes "3", while 0 leaves the
        // key out entirely.
        if (sourceType != 0) {
            map.put("sourceType", String.valueOf(sourceType));
        }
        if (mediaType != 0) {
            map.put("mediaType", String.valueOf(mediaType));
        }
        // files is not included in the map; the list is reachable only through getFiles and the
        // parcel.
        return map;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMissiveId() {
        return missiveId;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public String getProposerId() {
        return proposerId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Keeps the caller's list object without copying, so later getFiles calls edit that list.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Restores an instance written by writeToParcel. super(in) must run first because the base
     * class wrote its data first, and each read below must match the type and position of the
     * corresponding write.
     */
    public ApplyMediaParams(Parcel in) {
        super(in);
        mediaName = in.readString();
        mediaCode = in.readString();
        mediaIconUrl = in.readString();
        organizationName = in.readString();
        organizationCode = in.readString();
        groupId = in.readString();
        serviceAuthority = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        introduction = in.readString();
        realName = in.readString();
        idcard = in.readString();
        mediaPhone = in.readString();
        proposerName = in.readString();
        proposerPhone = in.readString();
        // Pairs with writeStringList. A null list written out comes back as null, which getFiles
        // later turns into an empty list.
        files = in.createStringArrayList();
        organizationPhone = in.readString();
        organizationEmail = in.readString();
        operatorPhone = in.readString();
        proposerId = in.readString();
        inputCode = in.readString();
        missiveId = in.readString();
        mediaId = in.readString();
        // The two ints sit between strings, so the readInt and readString calls must keep exactly
        // this order.
        mediaType = in.readInt();
        sourceType = in.readInt();
        provinceCode = in.readString();
        cityCode = in.readString();
        countryCode = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<ApplyMediaParams> CREATOR = new Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel source) {
            return new ApplyMediaParams(source);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };

    /**
     * Writes the base data first, then every field in the exact order the Parcel constructor reads
     * them. A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaName);
        dest.writeString(mediaCode);
        dest.writeString(mediaIconUrl);
        dest.writeString(organizationName);
        dest.writeString(organizationCode);
        dest.writeString(groupId);
        dest.writeString(serviceAuthority);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(introduction);
        dest.writeString(realName);
        dest.writeString(idcard);
        dest.writeString(mediaPhone);
        dest.writeString(proposerName);
        dest.writeString(proposerPhone);
        // Writes the field directly rather than through getFiles, so any entries not yet filtered
        // by getFiles are carried as well.
        dest.writeStringList(files);
        dest.writeString(organizationPhone);
        dest.writeString(organizationEmail);
        dest.writeString(operatorPhone);
        dest.writeString(proposerId);
        dest.writeString(inputCode);
        dest.writeString(missiveId);
        dest.writeString(mediaId);
        dest.writeInt(mediaType);
        dest.writeInt(sourceType);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(countryCode);
    }
}
