/*
 * Adds a date header to the inherited news list fragment and narrows the list to a single day.
 * ensureHeaderView inflates the header once and wires its month label, date-picker button,
 * show-all button and date list to the calendar field. Picking a day, from the dialog or from the
 * list, writes one yyyy-MM-dd string as both the channel's start and end date, sets dateFiltered
 * and requests a search. Show-all clears those dates and refreshes. While dateFiltered is true,
 * getData keeps using the search request instead of the inherited loading.
 */
package cn.eltetor;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.Calendar;

/**
 * 新闻日历布局---滚动列表
 */
@Route(path = "/news/fragment/NewsCalendarFragment")
public class NewsCalendarFragment extends NewsFragment {

    public TextView monthText;
    public ImageView calendarButton;
    public ImageView showAllButton;
    public RecyclerView dateList;
    public CalendarAdapter calendarAdapter;
    /**
     * Holds the selected day; show-all replaces it with a fresh instance set to now.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Set by applySelectedDate and cleared by show-all; it decides which request getData issues.
     */
    public boolean dateFiltered = false;

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        // Keeps the header visible with an empty list, so the date controls stay usable when a
        // chosen day has no items.
        adapter.setHeaderWithEmptyEnable(true);

        // The calendar header is built only when headerView exists and has no llCalendarContainer
        // yet. This keeps repeated ensureHeaderView calls from adding it twice.
        if (headerView != null) {
            View calenderHeaderView = headerView.findViewById(R.id.llCalendarContainer);
            if (calenderHeaderView == null) {
                View calendarContainer = LayoutInflater.from(context).inflate(R.layout.layout_header_calender, null);
                LinearLayout container = headerView.findViewById(R.id.container);
                // Index 0 places the calendar block before anything the container already holds.
                container.addView(calendarContainer, 0);

                // These lookups run after the insertion, so they find views from the inflated
                // calendar layout.
                monthText = headerView.findViewById(R.id.tv_month);
                calendarButton = headerView.findViewById(R.id.iv_calendar);
                showAllButton = headerView.findViewById(R.id.iv_all);
                dateList = headerView.findViewById(R.id.rv_date);

                // 初始化事件
                monthText.setText(DateUtils3.formatTime(calendar.getTimeInMillis(), "yyyy年MM月"));
                calendarButton.setOnClickListener(this::showDatePicker);
                showAllButton.setOnClickListener(this::onShowAllClicked);

                calendarAdapter = new CalendarAdapter(calendar, context);
                calendarAdapter.setOnDateClickListener(this::onDateSelected);
                dateList.setAdapter(calendarAdapter);
            }
        }
    }

    @Override
    public void showNoContent() {
        showEmptyRecyclerNoData("暂无内容");
    }


    private void showDatePicker(View view) {
        new DatePickerDialog(view.getContext(), this::onDateSet, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * DatePickerDialog months are 0-based, as Calendar.set expects, so the month needs no
     * adjustment.
     */
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        updateMonthText();
    }

    /**
     * Unlike onDateSet, this path does not redraw the month text or the adapter selection; it only
     * applies the date.
     */
    public final void onDateSelected(CalendarAdapter.CalendarDay day, int index) {
        calendar.set(day.year, day.month, day.dayOfMonth);
        applySelectedDate();
    }

    /**
     * Requires the header to exist, since monthText and calendarAdapter stay null until
     * ensureHeaderView builds it.
     */
    public final void updateMonthText() {
        monthText.setText(DateUtils3.formatTime(calendar.getTimeInMillis(), "yyyy年MM月"));
        calendarAdapter.setCurrentMonth(calendar);
        calendarAdapter.setSelectedDate(calendar);
        applySelectedDate();
    }

    private void onShowAllClicked(View view) {
        // Does nothing when no start date is set, which is when the list is already unfiltered.
        if (!TextUtils.isEmpty(channel.getStartDate())) {
            showAllButton.setImageResource(R.drawable.ic_show_all_selected);
            // The new Calendar instance reaches the adapter only through the setCurrentMonth call
            // below.
            calendar = Calendar.getInstance();
            channel.setStartDate(null);
            channel.setEndDate(null);
            monthText.setText(DateUtils3.formatTime(calendar.getTimeInMillis(), "yyyy年MM月"));
            calendarAdapter.setCurrentMonth(calendar);
            calendarAdapter.clearSelection();
            dateFiltered = false;
            onRefresh(refreshLayout);
        }
    }

    public final void applySelectedDate() {
        showAllButton.setImageResource(R.drawable.ic_show_all);
        // Start and end get the same day string, so the request covers exactly that one day.
        String dateString = DateUtils3.formatTime(calendar.getTimeInMillis(), "yyyy-MM-dd");
        channel.setStartDate(dateString);
        channel.setEndDate(dateString);
        dateFiltered = true;
        this.presenter.requestSearchContentList(channel);
    }

    @Override
    public void getData() {
        // Reuses the search request so the day filter survives reloads of the list.
        if (dateFiltered) {
            ChannelBean channelBean = getChannel();
            presenter.requestSearchContentList(channelBean);
        } else {
            super.getData();
        }
    }
}
