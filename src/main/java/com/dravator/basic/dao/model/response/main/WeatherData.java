package com.dravator.basic.dao.model.response.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A city's forecast (the mini weather answer): status 1000 when it has one, and the coming days
 * in data.forecast, each with its low and high ("低温 5℃", "高温 12℃") and weather name (type).
 */
public class WeatherData {
    private int status;
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ForecastDTO> forecast = new ArrayList<>();

        public List<ForecastDTO> getForecast() {
            return forecast;
        }

        public static class ForecastDTO {
            private String low;
            private String high;
            private String type;

            public String getLow() {
                return low;
            }

            public String getHigh() {
                return high;
            }

            public String getType() {
                return type;
            }
        }
    }
}
