/*
 * Holds three lists of ModuleBean entries (module, page, miniApp), each entry carrying four
 * strings, and lets the whole structure travel through an Android Parcel. writeToParcel writes the
 * lists in the fixed order module, page, miniApp. Both the Parcel constructor and readFromParcel
 * read them back in that same order. Each element is rebuilt through ModuleBean.CREATOR, which
 * calls ModuleBean's own Parcel constructor.
 */
package com.dravator.module_uar.statistic.xy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AnalyticsListInfo implements Parcelable {

    /**
     * Each list stays null until a setter or a Parcel read fills it; a null list is written to the
     * Parcel as such and comes back as null rather than empty.
     */
    private List<ModuleBean> module;
    private List<ModuleBean> page;
    private List<ModuleBean> miniApp;

    @Override
    public int describeContents() {
        // Returns 0 because neither this class nor ModuleBean writes file descriptors into the
        // Parcel.
        return 0;
    }

    public List<ModuleBean> getMiniApp() {
        return miniApp;
    }

    public List<ModuleBean> getModule() {
        return module;
    }

    public List<ModuleBean> getPage() {
        return page;
    }

    /**
     * Replaces all three lists in place, with the same reads as the Parcel constructor; the read
     * order must match writeToParcel, or the lists land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        module = source.createTypedArrayList(ModuleBean.CREATOR);
        page = source.createTypedArrayList(ModuleBean.CREATOR);
        miniApp = source.createTypedArrayList(ModuleBean.CREATOR);
    }

    public void setMiniApp(List<ModuleBean> miniApp) {
        this.miniApp = miniApp;
    }

    public void setModule(List<ModuleBean> module) {
        this.module = module;
    }

    public void setPage(List<ModuleBean> page) {
        this.page = page;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through ModuleBean.writeToParcel after a length
        // prefix, so the three lists can be read back one after another.
        dest.writeTypedList(module);
        dest.writeTypedList(page);
        dest.writeTypedList(miniApp);
    }

    public AnalyticsListInfo() {
    }

    /**
     * Used by CREATOR; it must read module, page and miniApp in the order writeToParcel wrote
     * them.
     */
    public AnalyticsListInfo(Parcel in) {
        this.module = in.createTypedArrayList(ModuleBean.CREATOR);
        this.page = in.createTypedArrayList(ModuleBean.CREATOR);
        this.miniApp = in.createTypedArrayList(ModuleBean.CREATOR);
    }

    /**
     * Android requires this static CREATOR field to rebuild the object and arrays of it from a
     * Parcel.
     */
    public static final Parcelable.Creator<AnalyticsListInfo> CREATOR = new Parcelable.Creator<AnalyticsListInfo>() {
        @Override
        public AnalyticsListInfo createFromParcel(Parcel source) {
            return new AnalyticsListInfo(source);
        }

        @Override
        public AnalyticsListInfo[] newArray(int size) {
            return new AnalyticsListInfo[size];
        }
    };

    /**
     * Each entry is four nullable strings; writeString and readString carry null values through
     * the Parcel unchanged.
     */
    @Keep
    public static class ModuleBean implements Parcelable {
        /**
         * All four fields are written to and read from a Parcel in the order id, name, code, url.
         */
        private String id;
        private String name;
        private String code;
        private String url;

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Must read in the same order writeToParcel writes (id, name, code, url); swapping any two
         * would silently shift values between fields.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            name = source.readString();
            code = source.readString();
            url = source.readString();
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.code);
            dest.writeString(this.url);
        }

        public ModuleBean() {
        }

        /**
         * Mirrors readFromParcel so that CREATOR and in-place reads give the same field values.
         */
        public ModuleBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.code = in.readString();
            this.url = in.readString();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList to build each list element.
         */
        public static final Parcelable.Creator<ModuleBean> CREATOR = new Parcelable.Creator<ModuleBean>() {
            @Override
            public ModuleBean createFromParcel(Parcel source) {
                return new ModuleBean(source);
            }

            @Override
            public ModuleBean[] newArray(int size) {
                return new ModuleBean[size];
            }
        };
    }
}
