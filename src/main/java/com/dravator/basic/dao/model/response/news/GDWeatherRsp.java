/*
 * Holds the current weather of one or more cities on top of the fields of BaseResponse, and
 * carries both across a Parcel. writeToParcel writes the base fields and then the list of Live
 * entries. The Parcel constructor reads them back in the same order, building each Live through
 * Live.CREATOR. Each Live parcels its six strings in a fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the gd weather rsp request.
 */
public class GDWeatherRsp extends BaseResponse {

    /**
     * One Live for each city in the answer; null until setLives is called or the Parcel
     * constructor fills it.
     */
    private List<GDWeatherRsp.Live> lives;

    public GDWeatherRsp() {
    }

    public List<GDWeatherRsp.Live> getLives() {
        return lives;
    }

    public void setLives(List<GDWeatherRsp.Live> lives) {
        this.lives = lives;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(this.lives);
    }

    protected GDWeatherRsp(Parcel in) {
        super(in);
        // Must follow super(in) so the base fields are consumed first; each element comes back as
        // a new Live built by Live.CREATOR.
        this.lives = in.createTypedArrayList(GDWeatherRsp.Live.CREATOR);
    }

    public static final Creator<GDWeatherRsp> CREATOR = new Creator<GDWeatherRsp>() {
        @Override
        public GDWeatherRsp createFromParcel(Parcel source) {
            return new GDWeatherRsp(source);
        }

        @Override
        public GDWeatherRsp[] newArray(int size) {
            return new GDWeatherRsp[size];
        }
    };

    /**
     * The weather now in one city: temperature, weather, humidity and wind.
     */
    public static class Live implements Parcelable {

        /**
         * All six values are kept as text, including temperature and humidity, so callers get no
         * numeric parsing from this class; only getters exist, and in the shown code the fields
         * are set only by the Parcel constructor.
         */
        private String city;
        private String temperature;
        private String weather;
        private String humidity;
        private String windpower;
        private String winddirection;

        public Live() {
        }

        public String getCity() {
            return city;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getWinddirection() {
            return winddirection;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The six strings are written in a fixed order that the Parcel constructor must
            // mirror; null values pass through as null.
            dest.writeString(this.city);
            dest.writeString(this.temperature);
            dest.writeString(this.weather);
            dest.writeString(this.humidity);
            dest.writeString(this.windpower);
            dest.writeString(this.winddirection);
        }

        protected Live(Parcel in) {
            // Reads in the order writeToParcel wrote: city, temperature, weather, humidity,
            // windpower, winddirection.
            this.city = in.readString();
            this.temperature = in.readString();
            this.weather = in.readString();
            this.humidity = in.readString();
            this.windpower = in.readString();
            this.winddirection = in.readString();
        }

        public static final Creator<Live> CREATOR = new Creator<Live>() {
            @Override
            public Live createFromParcel(Parcel source) {
                return new Live(source);
            }

            @Override
            public Live[] newArray(int size) {
                return new Live[size];
            }
        };
    }
}
