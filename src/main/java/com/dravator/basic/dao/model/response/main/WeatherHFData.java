package com.dravator.basic.dao.model.response.main;

/**
 * The current weather of a location (the HF weather answer): the page with the full forecast
 * (fxLink) and the present conditions (now).
 */
public class WeatherHFData {
    private String code;
    private String fxLink;
    private NowBean now;

    public String getCode() {
        return code;
    }

    public String getFxLink() {
        return fxLink;
    }

    public NowBean getNow() {
        return now;
    }

    public static class NowBean {
        /** The weather's name, such as "多云". */
        private String text;
        /** The temperature in degrees Celsius. */
        private String temp;
        /** The weather's icon code; WeatherIcons draws it as icon_<code>. */
        private String icon;

        public String getText() {
            return text;
        }

        public String getTemp() {
            return temp;
        }

        public String getIcon() {
            return icon;
        }
    }
}
