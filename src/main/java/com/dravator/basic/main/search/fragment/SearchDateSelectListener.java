/*
 * Turns a release-date pick from SelectReleaseDateDialog into a start and end date, both formatted
 * yyyy-MM-dd, and posts them as a SearchEvent through EventBusHelper. Zeros in month and day
 * decide whether a whole year, a whole month or a single day was picked. A year or month range
 * that reaches into the current period ends at today instead of at the period's last day.
 */
package com.dravator.basic.main.search.fragment;

import cn.eltetor.DateFormatUtils;
import cn.eltetor.EventBusHelper;

import com.dravator.basic.core.widget.dialog.SelectReleaseDateDialog;
import com.dravator.basic.dao.model.events.SearchEvent;

import java.util.Calendar;

/**
 * 选择发布日期后，计算起止日期并发送搜索事件
 */
public class SearchDateSelectListener implements SelectReleaseDateDialog.DateSelectListener {

    private final SearchMainFragment fragment;

    public SearchDateSelectListener(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String showDate, long timestamp, int year, int month, int day) {
        String formatTime;
        String endTime;
        Calendar calendar1 = Calendar.getInstance();
        int currentYear = calendar1.get(Calendar.YEAR);
        int currentMonth = calendar1.get(Calendar.MONTH);
        // Month and day both zero mean a whole year. For a past year Y this gives Y-01-01 to
        // Y-12-31. For the current year the end is today's date.
        if (month == 0 && day == 0) {
            formatTime = DateFormatUtils.format(DateFormatUtils.parse("" + year, "yyyy"),
                    "yyyy-MM-dd");
            endTime = year == currentYear ? DateFormatUtils.normalizeDate(DateFormatUtils.now("yyyy-MM-dd"))
                    : DateFormatUtils.format(DateFormatUtils.parse(year + "-12-31", "yyyy-MM-dd"),
                    "yyyy-MM-dd");
        } else if (day == 0) {
            // Day zero means a whole month, with month 1-based here. It is compared against
            // Calendar.MONTH + 1 because Calendar months are 0-based, so a pick of month 3 matches
            // when Calendar.MONTH is 2. Otherwise the end is the month's last day from
            // getDaysInMonth.
            formatTime = DateFormatUtils.format(DateFormatUtils.parse(year + "-" + month,
                    "yyyy-MM"), "yyyy-MM-dd");
            endTime = year == currentYear && month == currentMonth + 1 ? DateFormatUtils.normalizeDate(DateFormatUtils.now("yyyy-MM-dd"))
                    : DateFormatUtils.format(DateFormatUtils.parse(year + "-" + month + "-"
                            + SelectReleaseDateDialog.getDaysInMonth(year, month), "yyyy-MM-dd"), "yyyy-MM-dd");
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based, so month - 1 is needed. A single-day pick gives the
            // same start and end date.
            calendar.set(year, month - 1, day);
            formatTime = DateFormatUtils.format(calendar.getTime(), "yyyy-MM-dd");
            endTime = DateFormatUtils.format(calendar.getTime(), "yyyy-MM-dd");
        }
        SearchEvent event = new SearchEvent(formatTime, endTime);
        // The raw picks travel with the event, including the zeros for parts that were not picked.
        event.setYear(year);
        event.setMonth(month);
        event.setDay(day);
        EventBusHelper.getInstance().post(event);
    }
}
