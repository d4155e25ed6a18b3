/*
 * Keeps a map from string keys to label extension entries and carries it through an Android
 * Parcel. writeToParcel writes the entry count and then one key and value pair per entry, and the
 * Parcel constructor reads them back in that same order. Each value is a nested LabelExtendedBean,
 * which writes its name string and then its code string.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NewsLabelNewBean implements Parcelable {

    /**
     * Starts as an empty map, but the setter can store null. writeToParcel writes a count of 0 for
     * null, so a null map comes back from a Parcel as an empty map, not as null.
     */
    private Map<String, LabelExtendedBean> EXTENDED_ATTRIBUTES = new HashMap<>();

    public NewsLabelNewBean() {
    }

    public Map<String, LabelExtendedBean> getEXTENDED_ATTRIBUTES() {
        return EXTENDED_ATTRIBUTES;
    }

    public void setEXTENDED_ATTRIBUTES(Map<String, LabelExtendedBean> EXTENDED_ATTRIBUTES) {
        this.EXTENDED_ATTRIBUTES = EXTENDED_ATTRIBUTES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first so the reader knows how many pairs follow. For example, a map with
        // two entries writes 2, then key1, value1, key2, value2.
        dest.writeInt(this.EXTENDED_ATTRIBUTES == null ? 0 : this.EXTENDED_ATTRIBUTES.size());
        if (this.EXTENDED_ATTRIBUTES != null) {
            for (Map.Entry<String, LabelExtendedBean> entry : this.EXTENDED_ATTRIBUTES.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }

    public NewsLabelNewBean(Parcel in) {
        int EXTENDED_ATTRIBUTESSize = in.readInt();
        // The map is presized from the count read first. put overwrites on a repeated key, but
        // keys written from a map are already distinct.
        this.EXTENDED_ATTRIBUTES = new HashMap<String, LabelExtendedBean>(EXTENDED_ATTRIBUTESSize);
        for (int i = 0; i < EXTENDED_ATTRIBUTESSize; i++) {
            String key = in.readString();
            // The written value carries its class name, and this class loader resolves that name
            // back to LabelExtendedBean.
            LabelExtendedBean value = in.readParcelable(LabelExtendedBean.class.getClassLoader());
            this.EXTENDED_ATTRIBUTES.put(key, value);
        }
    }

    public static final Parcelable.Creator<NewsLabelNewBean> CREATOR = new Parcelable.Creator<NewsLabelNewBean>() {
        @Override
        public NewsLabelNewBean createFromParcel(Parcel source) {
            return new NewsLabelNewBean(source);
        }

        @Override
        public NewsLabelNewBean[] newArray(int size) {
            return new NewsLabelNewBean[size];
        }
    };

    /**
     * Has only a Parcel constructor in this code, so instances are built from a Parcel. After that
     * they are filled through the setters.
     */
    public static class LabelExtendedBean implements Parcelable {

        /**
         * <p>
         * 标签扩展属性CODE配置
         */
        private String labelExtendedCodeInfo;
        /**
         * <p>
         * 标签扩展属性名称配置
         */
        private String labelExtendedName;

        public LabelExtendedBean(Parcel in) {
            // Reads name before code, which matches writeToParcel. Swapping the order on only one
            // side would swap the two fields after a round trip.
            labelExtendedName = in.readString();
            labelExtendedCodeInfo = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getLabelExtendedCodeInfo() {
            return labelExtendedCodeInfo;
        }

        public String getLabelExtendedName() {
            return labelExtendedName;
        }

        public void setLabelExtendedCodeInfo(String labelExtendedCodeInfo) {
            this.labelExtendedCodeInfo = labelExtendedCodeInfo;
        }

        public void setLabelExtendedName(String labelExtendedName) {
            this.labelExtendedName = labelExtendedName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.labelExtendedName);
            dest.writeString(this.labelExtendedCodeInfo);
        }

        public static final Creator<LabelExtendedBean> CREATOR = new Creator<LabelExtendedBean>() {
            @Override
            public LabelExtendedBean createFromParcel(Parcel in) {
                return new LabelExtendedBean(in);
            }

            @Override
            public LabelExtendedBean[] newArray(int size) {
                return new LabelExtendedBean[size];
            }
        };
    }
}
