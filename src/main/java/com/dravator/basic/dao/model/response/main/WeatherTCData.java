package com.dravator.basic.dao.model.response.main;

import java.util.ArrayList;
import java.util.List;

/**
 * A weather station's forecast texts: code 0 on success, and in data one text per forecast type
 * (fcst_type 2 is the day's forecast, as "今天：多云，5～12℃；...").
 */
public class WeatherTCData {
    private int code;
    private List<DataDTO> data = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int fcst_type;
        private String fcst_text;

        public int getFcst_type() {
            return fcst_type;
        }

        public String getFcst_text() {
            return fcst_text;
        }
    }
}
