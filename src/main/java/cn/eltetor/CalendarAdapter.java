/*
 * Fills days with one CalendarDay per day of a month and binds each to a cell showing the weekday
 * name, the day number and hutool's lunar day. selectedIndex is the only selection state. A tap,
 * setSelectedDate, setCurrentMonth and clearSelection all set it and then refresh every cell, so
 * the old highlight goes away. Dates are matched by year, month and day through indexOf.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.ItemCalendarWeekBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.hutool.core.date.ChineseDate;

/**
 * The day strip of the news calendar (NewsCalendarFragment): one cell for each day of the shown
 * month with its weekday, day number and lunar day. Tapping a day selects it and tells the
 * listener; setCurrentMonth changes the month, setSelectedDate and clearSelection the selection.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so SUNDAY (1) gives "日" and SATURDAY (7) gives
     * "六".
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * One day; month counts from 0, as Calendar does.
     */
    public static class CalendarDay {
        public final int year;
        public final int month;
        public final int dayOfMonth;
        public final int dayOfWeek;

        public CalendarDay(int year, int month, int dayOfMonth, int dayOfWeek) {
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
            this.dayOfWeek = dayOfWeek;
        }
    }

    public interface OnDateClickListener {
        void onDateClick(CalendarDay day, int index);
    }

    public final Context context;
    public final List<CalendarDay> days = new ArrayList<>();
    /**
     * Index of the selected day in days, -1 for none.
     */
    public int selectedIndex = -1;
    public OnDateClickListener onDateClickListener;

    public CalendarAdapter(Calendar calendar, Context context) {
        this.context = context;
        fillMonth(calendar);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    /**
     * Shows the month of the given date; a selection in another month is dropped.
     */
    public void setCurrentMonth(Calendar calendar) {
        // The selected day is read before fillMonth replaces the list, then looked up again. For
        // example, 15 March selected with April shown gives -1, while another date in March keeps
        // it.
        CalendarDay selected = selectedIndex >= 0 ? days.get(selectedIndex) : null;
        fillMonth(calendar);
        selectedIndex = selected == null ? -1 : indexOf(selected.year, selected.month, selected.dayOfMonth);
        notifyDataSetChanged();
    }

    public void setSelectedDate(Calendar calendar) {
        // A date outside the shown month gives -1, so nothing is selected.
        selectedIndex = indexOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Final because the constructor calls it; an override would run before the subclass's own
     * fields are set.
     */
    public final void fillMonth(Calendar calendar) {
        days.clear();
        // Works on a clone, so the caller's calendar keeps its day. Day 1 is set first, and
        // getActualMaximum then gives the month's length, e.g. 29 for February 2024.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= count; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            days.add(new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH), i, day.get(Calendar.DAY_OF_WEEK)));
        }
    }

    public final int indexOf(int year, int month, int dayOfMonth) {
        for (int i = 0; i < days.size(); i++) {
            CalendarDay day = days.get(i);
            if (day.year == year && day.month == month && day.dayOfMonth == dayOfMonth) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(ItemCalendarWeekBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        CalendarDay day = days.get(position);
        ItemCalendarWeekBinding binding = holder.binding;
        binding.tvWeek.setText(WEEK_NAMES[day.dayOfWeek - 1]);
        binding.tvDay.setText(String.valueOf(day.dayOfMonth));
        Calendar date = Calendar.getInstance();
        // clear() resets all fields, so the date passed to the lunar conversion is midnight of
        // that day.
        date.clear();
        date.set(day.year, day.month, day.dayOfMonth);
        binding.tvLunar.setText(new ChineseDate(date.getTime()).getChineseDay());
        boolean selected = position == selectedIndex;
        int textColor = selected ? Color.WHITE : ContextCompat.getColor(context, R.color.black);
        // The selected cell gets the primary-color card with white text, and others a transparent
        // card with black text. Both cases are set on every bind because cells are reused.
        binding.mcvDay.setCardBackgroundColor(selected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.TRANSPARENT);
        binding.tvDay.setTextColor(textColor);
        binding.tvLunar.setTextColor(textColor);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind. A tap on a cell
            // that is being removed (NO_POSITION) is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = index;
            // The whole list is refreshed so the previously selected cell also loses its
            // highlight. The listener then gets the day and its index.
            notifyDataSetChanged();
            if (onDateClickListener != null) {
                onDateClickListener.onDateClick(days.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public final ItemCalendarWeekBinding binding;

        public DayHolder(ItemCalendarWeekBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
