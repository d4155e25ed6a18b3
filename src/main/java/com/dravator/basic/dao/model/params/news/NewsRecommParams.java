/*
 * Builds the query map for a recommendation request without the shared base class, so there are no
 * inherited entries and each call makes a fresh map. Seven fields set by the caller sit alongside
 * four constant entries. Only the seven fields are parcelled, because getMap rebuilds the constant
 * entries on every call.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class NewsRecommParams implements Parcelable {


    /**
     * Each call returns a new HashMap, so callers may change the result without affecting later
     * calls; unset strings become null values, and an unset max_count becomes "0".
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("max_count",String.valueOf(max_count));
        // These entries are constants and are identical on every call, whatever the fields hold.
        map.put("format","complex");
        map.put("duplicat_flag","0");
        map.put("show_model","0");
        map.put("max_behot_time",max_behot_time);
        map.put("item_id",item_id);
        map.put("titile",title);
        map.put("adspot",adspot);
        map.put("appkey",appkey);
        map.put("uuid",uuid);
        map.put("from","m");
        return map;
    }

    /**
     * max_count is the only numeric field; it is sent as decimal text.
     */
    private int max_count;
    private String max_behot_time;
    private String item_id;
    private String title;
    private String adspot;
    private String appkey;
    private String uuid;

    public NewsRecommParams() {
    }

    public String getAdspot() {
        return adspot;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getMax_behot_time() {
        return max_behot_time;
    }

    public int getMax_count() {
        return max_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdspot(String adspot) {
        this.adspot = adspot;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setMax_behot_time(String max_behot_time) {
        this.max_behot_time = max_behot_time;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setTitile(String title) {
        this.title = title;
    }

    /**
     * This setter and setTitile both write the same title field, so whichever is called last wins.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * =============序列化=======================
     */


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * There is no super call here: the parcel holds only these seven values, the int first, then
     * the strings in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.max_count);
        dest.writeString(this.max_behot_time);
        dest.writeString(this.item_id);
        dest.writeString(this.title);
        dest.writeString(this.adspot);
        dest.writeString(this.appkey);
        dest.writeString(this.uuid);
    }

    public NewsRecommParams(Parcel in) {
        this.max_count = in.readInt();
        this.max_behot_time = in.readString();
        this.item_id = in.readString();
        this.title = in.readString();
        this.adspot = in.readString();
        this.appkey = in.readString();
        this.uuid = in.readString();
    }

    public static final Parcelable.Creator<NewsRecommParams> CREATOR = new Parcelable.Creator<NewsRecommParams>() {
        @Override
        public NewsRecommParams createFromParcel(Parcel source) {
            return new NewsRecommParams(source);
        }

        @Override
        public NewsRecommParams[] newArray(int size) {
            return new NewsRecommParams[size];
        }
    };
}
