/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a year, an optional month
 * and an optional day, and reports the choice as text, millis and numbers. All lists are built
 * against a Calendar taken at construction. Years descend to 2020, while months and days descend
 * and are capped at the current month and day for the current year and month. Each month and day
 * list begins with a sentinel entry meaning no choice. Changing the year rebuilds the months and,
 * through the month wheel's own listener, the days. An optional SearchEvent preselects its values
 * when they appear in the lists.
 */
package com.dravator.basic.core.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.TimeUtils;
import cn.eltetor.ListWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.view.WheelView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.SearchEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SelectReleaseDateDialog
extends AppCompatDialog {
    public Context context;
    /**
     * Taken once at construction; every "current" cap in the list builders compares against this
     * snapshot, not the live clock.
     */
    public Calendar calendar;
    public SearchEvent searchEvent;
    public DateSelectListener dateListener;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public TextView confirmButton;
    public ImageView cancelButton;

    public SelectReleaseDateDialog(Context context) {
        super(context, R.style.SelectReleaseDateDialog);
        this.context = context;
        this.calendar = Calendar.getInstance();
        this.initialize();
    }

    public SelectReleaseDateDialog(Context context, SearchEvent searchEvent) {
        super(context, R.style.SelectReleaseDateDialog);
        this.context = context;
        this.calendar = Calendar.getInstance();
        this.searchEvent = searchEvent;
        this.initialize();
    }

    private void initialize() {
        // Content must be set before bindWheels, whose findViewById calls look up views in this
        // layout.
        this.getWindow().setContentView(R.layout.eeds_layout_select_release_date);
        this.setupWindow();
        this.bindWheels();
    }

    private void bindWheels() {
        this.confirmButton = this.findViewById(R.id.tv_confirm);
        this.cancelButton = this.findViewById(R.id.iv_cancel);
        // Index 0 is the newest year and the sentinel entry for month and day; these are the
        // defaults when nothing is preselected.
        int yearIndex = 0;
        int monthIndex = 0;
        int dayIndex = 0;
        List<String> years = this.buildYears(this.calendar);
        // Without a prior search, month list is for the current year.
        List<String> months = this.buildMonths(this.calendar.get(Calendar.YEAR));
        // A day can only follow a month, so the initial day list holds just the sentinel.
        List<String> days = Arrays.asList("\u4e0d\u9650");
        if (this.searchEvent != null) {
            years = this.buildYears(this.calendar);
            // List entries are the number followed by a suffix, so the lookup rebuilds that text.
            // A value missing from the list falls back to the first entry.
            yearIndex = years.indexOf(this.searchEvent.getYear() + "\u5e74");
            if (yearIndex == -1) {
                yearIndex = 0;
            }
            months = this.buildMonths(this.searchEvent.getYear());
            monthIndex = months.indexOf(this.searchEvent.getMonth() + "\u6708");
            if (monthIndex == -1) {
                monthIndex = 0;
            }
            // Days are listed only for a real month; a month of 0 keeps the sentinel-only day
            // list.
            if (this.searchEvent.getMonth() > 0) {
                days = this.buildDays(this.searchEvent.getYear(), this.searchEvent.getMonth());
                dayIndex = days.indexOf(this.searchEvent.getDay() + "\u65e5");
                if (dayIndex == -1) {
                    dayIndex = 0;
                }
            }
        }
        this.yearWheel = this.findViewById(R.id.wv_year);
        this.yearWheel.setItemsVisibleCount(5);
        this.yearWheel.setTextSize(16.0f);
        this.yearWheel.setLineSpacingMultiplier(3.0f);
        this.yearWheel.setCyclic(false);
        this.yearWheel.setDividerColor(this.getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.yearWheel.setAdapter(new ListWheelAdapter(years));
        this.yearWheel.setCurrentItem(yearIndex);
        this.yearWheel.setOnItemSelectedListener(new OnItemSelectedListener(){

            @Override
            public void onItemSelected(int position) {
                int year = Integer.parseInt(SelectReleaseDateDialog.this.yearWheel.getAdapter().getItem(position).toString().replace("\u5e74", ""));
                List<String> list = SelectReleaseDateDialog.this.buildMonths(year);
                SelectReleaseDateDialog.this.monthWheel.setAdapter(new ListWheelAdapter(list));
                // Resetting to the sentinel and calling onItemSelected runs the month listener
                // below, which rebuilds the day list for the new year.
                SelectReleaseDateDialog.this.monthWheel.setCurrentItem(0);
                SelectReleaseDateDialog.this.monthWheel.onItemSelected();
            }
        });
        this.monthWheel = this.findViewById(R.id.wv_month);
        this.monthWheel.setItemsVisibleCount(5);
        this.monthWheel.setTextSize(16.0f);
        this.monthWheel.setLineSpacingMultiplier(3.0f);
        this.monthWheel.setCyclic(false);
        this.monthWheel.setDividerColor(this.getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.monthWheel.setAdapter(new ListWheelAdapter(months));
        this.monthWheel.setCurrentItem(monthIndex);
        this.monthWheel.setOnItemSelectedListener(new OnItemSelectedListener(){

            @Override
            public void onItemSelected(int position) {
                String month = SelectReleaseDateDialog.this.monthWheel.getAdapter().getItem(position).toString();
                // Rebuilds the days for this month of the year currently shown, then resets the
                // day wheel to the sentinel.
                SelectReleaseDateDialog.this.refreshDays(month);
                SelectReleaseDateDialog.this.dayWheel.setCurrentItem(0);
                SelectReleaseDateDialog.this.dayWheel.onItemSelected();
            }
        });
        this.dayWheel = this.findViewById(R.id.wv_date);
        this.dayWheel.setItemsVisibleCount(5);
        this.dayWheel.setTextSize(16.0f);
        this.dayWheel.setLineSpacingMultiplier(3.0f);
        this.dayWheel.setCyclic(false);
        this.dayWheel.setDividerColor(this.getContext().getResources().getColor(R.color.wheel_view_divider_color));
        this.dayWheel.setAdapter(new ListWheelAdapter(days));
        this.dayWheel.setCurrentItem(dayIndex);
        this.dayWheel.setOnItemSelectedListener(new OnItemSelectedListener(){

            @Override
            public void onItemSelected(int position) {
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // With no listener set, the click does nothing and the dialog stays open.
                if (SelectReleaseDateDialog.this.dateListener != null) {
                    String yearText = SelectReleaseDateDialog.this.yearWheel.getAdapter().getItem(SelectReleaseDateDialog.this.yearWheel.getCurrentItem()).toString().replace("\u5e74", "");
                    String monthText = SelectReleaseDateDialog.this.monthWheel.getAdapter().getItem(SelectReleaseDateDialog.this.monthWheel.getCurrentItem()).toString().replace("\u6708", "");
                    String dayText = SelectReleaseDateDialog.this.dayWheel.getAdapter().getItem(SelectReleaseDateDialog.this.dayWheel.getCurrentItem()).toString().replace("\u65e5", "");
                    // millis starts at the first instant of the year and is narrowed by month,
                    // then by day. The date string comes from whichever value was set last, so a
                    // year-only choice yields the first of January.
                    long millis = TimeUtils.date2Millis(TimeUtils.string2Date(yearText, "yyyy"));
                    int year = Integer.parseInt(yearText);
                    int month = 0;
                    int day = 0;
                    // month and day stay 0 when the sentinel is chosen. The day list holds only
                    // the sentinel whenever the month is the sentinel, so a day is never parsed
                    // without a month.
                    if (!monthText.equals("\u4e0d\u9650")) {
                        month = Integer.parseInt(monthText);
                        millis = TimeUtils.date2Millis(TimeUtils.string2Date(yearText + "-" + monthText, "yyyy-MM"));
                    }
                    if (!dayText.equals("\u4e0d\u9650")) {
                        day = Integer.parseInt(dayText);
                        millis = TimeUtils.date2Millis(TimeUtils.string2Date(yearText + "-" + monthText + "-" + dayText, "yyyy-MM-dd"));
                    }
                    String date = TimeUtils.date2String(TimeUtils.millis2Date(millis), "yyyy-MM-dd");
                    SelectReleaseDateDialog.this.dateListener.onDateSelected(date, millis, year, month, day);
                    SelectReleaseDateDialog.this.dismiss();
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                SelectReleaseDateDialog.this.dismiss();
            }
        });
    }

    private void setupWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 80 is Gravity.BOTTOM: a full-width
        // panel at the bottom over a 40% dim.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.dimAmount = 0.4f;
        layoutParams.gravity = 80;
        window.setAttributes(layoutParams);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    public SelectReleaseDateDialog setDateListener(DateSelectListener dateSelectListener) {
        this.dateListener = dateSelectListener;
        return this;
    }

    public List<String> buildYears(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // A year of 2020 or earlier falls back to the dialog's own calendar, then to 2023. The
        // list therefore always runs from a year above 2020 down to 2020, newest first.
        if (year <= 2020) {
            year = this.calendar.get(Calendar.YEAR);
        }
        if (year <= 2020) {
            year = 2023;
        }
        ArrayList<String> years = new ArrayList<String>();
        while (year >= 2020) {
            years.add(year + "\u5e74");
            --year;
        }
        return years;
    }

    public List<String> buildMonths(int year) {
        ArrayList<String> months = new ArrayList<String>();
        // The sentinel comes first, then months from the highest down. For any year but the
        // current one, that is 13 entries: the sentinel plus 12 down to 1.
        months.add("\u4e0d\u9650");
        // For the current year only months up to now are listed; Calendar.MONTH is zero-based,
        // hence the +1.
        int month = year == this.calendar.get(Calendar.YEAR) ? this.calendar.get(Calendar.MONTH) + 1 : 12;
        while (month >= 1) {
            months.add(month + "\u6708");
            --month;
        }
        return months;
    }

    public List<String> buildDays(int year, int month) {
        // A negative month becomes 0, which getDaysInMonth maps to December of the previous year,
        // giving 31 days.
        if (month < 0) {
            month = 0;
        }
        ArrayList<String> days = new ArrayList<String>();
        days.add("\u4e0d\u9650");
        int dayCount = SelectReleaseDateDialog.getDaysInMonth(year, month);
        int currentYear = this.calendar.get(Calendar.YEAR);
        int currentMonth = this.calendar.get(Calendar.MONTH);
        // 当前年月只列到今天
        if (year == currentYear && month == currentMonth + 1) {
            dayCount = this.calendar.get(Calendar.DAY_OF_MONTH);
        }
        while (dayCount >= 1) {
            days.add(dayCount + "\u65e5");
            --dayCount;
        }
        return days;
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 0 of zero-based month `month` rolls back to the last day of the one-based month. For
        // example, month 2 lands on the end of February, so a leap year gives 29.
        calendar.set(year, month, 0);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getMonthFromDate(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(date, "yyyy-MM-dd"));
        // Returns the zero-based Calendar month, one less than the month numbers the wheels use.
        return calendar.get(Calendar.MONTH);
    }

    public DateSelectListener getDateListener() {
        return this.dateListener;
    }

    public final void refreshDays(String month) {
        // The sentinel month leaves only the sentinel day. Otherwise the year is read from the
        // year wheel's current item, so that wheel must already hold the intended year.
        if (month.equals("\u4e0d\u9650")) {
            List<String> list = Arrays.asList("\u4e0d\u9650");
            this.dayWheel.setAdapter(new ListWheelAdapter(list));
        } else {
            int year = Integer.parseInt(this.yearWheel.getAdapter().getItem(this.yearWheel.getCurrentItem()).toString().replace("\u5e74", ""));
            int monthValue = Integer.parseInt(month.replace("\u6708", ""));
            List<String> list = this.buildDays(year, monthValue);
            this.dayWheel.setAdapter(new ListWheelAdapter(list));
        }
    }

    public static interface DateSelectListener {
        /**
         * month and day are 0 when not chosen; date is always a full yyyy-MM-dd string.
         */
        public void onDateSelected(String date, long timeMillis, int year, int month, int day);
    }

}
