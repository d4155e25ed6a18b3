/*
 * Holds a start and end date as strings plus separate year, month and day ints, and uses Java
 * serialization rather than Parcel.
 */
package com.dravator.basic.dao.model.events;

import java.io.Serializable;

public class SearchEvent implements Serializable {

    String startDate;
    String endDate;
    int year;
    int month;
    int day;

    /**
     * Only the two date strings are set here; year, month and day stay 0 until their setters run,
     * and no parsing links them to the strings.
     */
    public SearchEvent(String startDate, String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getDay() {
        return day;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getMonth() {
        return month;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
