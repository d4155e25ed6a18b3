/*
 * Builds a bottom-anchored time picker popup from chained setters, then build() creates the
 * PickerPopup and registers a view callback that wires the custom layout through initView. Three
 * modes share state: a day wheel fed by DateItems built on a background thread, a date-time mode,
 * and a pair of hour wheels for a range. selectedDate, startTimeText and endTimeText hold the
 * current choice, and setTimeText renders it into the header text. Setters should run before
 * build(), because initOptions and initView read them then, and applyResult() only shows the popup
 * once build() has set picker.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.PickerPopup;
import cn.eltetor.ListWheelAdapter;
import cn.eltetor.DateWheelAdapter;
import cn.eltetor.OnViewClickListener;
import cn.eltetor.DateItem;
import com.contrarywind.listener.OnItemSelectedListener;
import cn.eltetor.PickerOptions;
import cn.eltetor.OnTimeSelectListener;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import cn.eltetor.OnTimeSelectChangeListener;
import cn.eltetor.OnResultListener;
import cn.eltetor.PickerStrings;
import cn.eltetor.OnLabelSelectListener;
import cn.eltetor.DateUtils4;

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class TimePickerManager {

    /**
     * Picker modes. initOptions, initView, applyResult and both listeners switch on these, and any
     * other value skips every mode-specific branch.
     */
    public static final int TYPE_DATE = 1;
    public static final int TYPE_DATE_TIME = 2;
    public static final int TYPE_RANGE = 3;

    public static final String DEFAULT_DAY_PATTERN = "MM月dd日 E";
    public static final String DATE_TIME_SECONDS_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_TIME_WEEK_PATTERN = "yyyy-MM-dd E HH:mm";

    public static final int LAYOUT_ID = R.layout.layout_time_picker;

    /**
     * Defaults to the day-wheel mode, which is why loadDateItems runs even if setType is never
     * called.
     */
    public int type = TYPE_DATE;

    public PickerOptions options;
    public WheelView wheelView;

    public PickerPopup picker;

    /**
     * Only the TYPE_DATE header text uses this pattern; when it is null or empty, DATE_TIME_FORMAT
     * is used instead.
     */
    public String format;
    /**
     * When non-empty, setTimeText shows this text in place of every computed time string.
     */
    public String customText;
    public boolean showTime = true;

    /**
     * xOffset applies to the day wheel only, and startXOffset and endXOffset apply to the two
     * range wheels.
     */
    public int xOffset = 0;
    public int startXOffset = 0;
    public int endXOffset = 0;

    /**
     * A zero value in these three fields means the layout's own style is kept, because initView
     * only applies non-zero values.
     */
    public int timeTextColor;
    public int topBarColor;
    public int timeTextSize;

    /**
     * Range labels. setHourRange first fills them (hour 9 gives "9:00"), and after that the range
     * wheels replace them with the strings of the selected items.
     */
    public String startTimeText;
    public String endTimeText;
    public TextView timeText;

    /**
     * Swapped between an empty placeholder and a finished list under the manager's lock, and
     * volatile so the UI thread sees the loader thread's assignment.
     */
    public volatile ArrayList<DateItem> dateItems;
    /**
     * Expected number of day items. applyResult treats dateItems as ready only when its size
     * reaches this count.
     */
    public int dateCount;
    public DateWheelAdapter dateAdapter;
    public ListWheelAdapter<String> stringAdapter;
    public OnLabelSelectListener labelListener;
    public OnResultListener resultListener;
    /**
     * The current choice. setDefaultDate, initOptions and the listeners replace it, and the day
     * wheel mutates it in place.
     */
    public volatile Date selectedDate;

    /**
     * Set by applyResult when the day items are not ready yet, and read by the loader thread to
     * decide whether to re-run applyResult.
     */
    public volatile boolean pendingLoad = false;
    /**
     * Index of the default day within the day items, written by the loader thread and used as the
     * day wheel's starting position.
     */
    public volatile int currentIndex = 0;

    /**
     * Used directly as item indices of the range wheels in initView, so hour 9 selects item 9 of
     * PickerStrings.HOURS.
     */
    public int startHour;
    public int endHour;

    /**
     * These formatters are shared by every instance. applyResult in TYPE_DATE_TIME changes
     * DATE_TIME_FORMAT's pattern, so later formatting anywhere uses whichever pattern was applied
     * last.
     */
    public static SimpleDateFormat DAY_FORMAT = new SimpleDateFormat(DEFAULT_DAY_PATTERN);
    public static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN);

    public TimePickerManager(Context context) {
        options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.Q = context;
    }

    public static TimePickerManager create(Context context) {
        return new TimePickerManager(context);
    }

    public TimePickerManager setLinkage(boolean linkage) {
        options.j0 = linkage;
        return this;
    }

    public TimePickerManager setCyclic(boolean cyclic) {
        options.z = cyclic;
        return this;
    }

    public TimePickerManager setBackgroundColor(@ColorRes int pickerBackgroundColor) {
        options.X = pickerBackgroundColor;
        return this;
    }

    public TimePickerManager setButtonTextSize(int size) {
        options.Z = size;
        return this;
    }

    public TimePickerManager setCancelColor(@ColorRes int textColorCancel) {
        options.V = textColorCancel;
        return this;
    }

    public TimePickerManager setSubmitText(String textSubmit) {
        options.S = textSubmit;
        return this;
    }

    public TimePickerManager setShowLabel(boolean isShow) {
        options.i0 = isShow;
        return this;
    }

    public TimePickerManager setSubmitColor(@ColorRes int textColorSubmit) {
        options.U = textColorSubmit;
        return this;
    }

    public TimePickerManager setCancelText(String textCancel) {
        options.R = textCancel;
        return this;
    }

    public TimePickerManager setTitleColor(@ColorRes int textColorCenter) {
        options.d0 = textColorCenter;
        return this;
    }

    public TimePickerManager setSubtitleColor(@ColorRes int textColorOut) {
        options.c0 = textColorOut;
        return this;
    }

    public TimePickerManager setItemTextSize(int textSizeContent) {
        options.b0 = textSizeContent;
        return this;
    }

    public TimePickerManager setCustomText(String customText) {
        this.customText = customText;
        return this;
    }

    public TimePickerManager setDividerColor(@ColorRes int dividerColor) {
        options.e0 = dividerColor;
        return this;
    }

    public TimePickerManager setDividerType(WheelView.DividerType dividerType) {
        options.l0 = dividerType;
        return this;
    }

    public TimePickerManager setLabels(String label_year, String label_month, String label_day, String label_hours, String label_minutes, String label_seconds) {
        options.B = label_year;
        options.C = label_month;
        options.D = label_day;
        options.E = label_hours;
        options.F = label_minutes;
        options.G = label_seconds;
        return this;
    }

    public TimePickerManager setLineSpacing(
            @FloatRange(from = 1.0, fromInclusive = false, to = 4.0, toInclusive = false) float lineSpacingMultiplier) {
        options.g0 = lineSpacingMultiplier;
        return this;
    }

    public TimePickerManager setLabelListener(OnLabelSelectListener listener) {
        this.labelListener = listener;
        return this;
    }

    /**
     * Starts building day items at once. loadDateItems checks the current type, so calling setType
     * before or after this decides whether the items get built.
     */
    public TimePickerManager setRange(Calendar start, Calendar end) {
        options.v = start;
        options.w = end;
        loadDateItems(start, end);
        return this;
    }

    /**
     * Stores the Date taken from the calendar at this moment, so later changes to the Calendar
     * object do not move selectedDate. A null argument throws NullPointerException.
     */
    public TimePickerManager setDefaultDate(Calendar date) {
        options.u = date;
        selectedDate = date.getTime();
        return this;
    }

    /**
     * Builds labels with %s, so 9 becomes "9:00" and 24 becomes "24:00", with no zero padding.
     */
    public TimePickerManager setHourRange(@IntRange(from = 0, to = 24) int startHour, @IntRange(from = 0, to = 24) int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
        startTimeText = String.format("%s:00", startHour);
        endTimeText = String.format("%s:00", endHour);
        return this;
    }

    /**
     * @param format  The pattern describing the date and time format.
     * @return this manager
     */
    public TimePickerManager setFormat(String format) {
        this.format = format;
        return this;
    }

    public TimePickerManager setTimeTextColor(@ColorRes int timeTextColor) {
        this.timeTextColor = timeTextColor;
        return this;
    }

    public TimePickerManager setTimeTextSize(int timeTextSize) {
        this.timeTextSize = timeTextSize;
        return this;
    }

    public TimePickerManager setDateFields(int startYear, int endYear,
                                           int startMonth, int endMonth,
                                           int startDay, int endDay) {
        options.H = startYear;
        options.I = endYear;
        options.J = startMonth;
        options.K = endMonth;
        options.L = startDay;
        options.M = endDay;
        return this;
    }

    /**
     * Horizontal text offsets of the start and end hour wheels.
     */
    public TimePickerManager setXOffsets(int xOffsetStart, int xOffsetEnd) {
        this.startXOffset = xOffsetStart;
        this.endXOffset = xOffsetEnd;
        return this;
    }

    /**
     * @param offset text horizontal offset of the date wheel
     * @return TimePickerManager
     */
    public TimePickerManager setXOffset(int offset) {
        this.xOffset = offset;
        return this;
    }

    /**
     * initOptions assigns its own listener to the same field during build(), so a value set here
     * only holds until build() runs.
     */
    public TimePickerManager setTimeSelectListener(OnTimeSelectListener listener) {
        options.d = listener;
        return this;
    }

    public TimePickerManager setResultListener(OnResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public TimePickerManager setTopBarColor(@ColorRes int topBarColor) {
        this.topBarColor = topBarColor;
        return this;
    }

    /**
     * choose use what type picker you want to show
     *
     * @param type {@link #TYPE_DATE}, {@link #TYPE_DATE_TIME} or {@link #TYPE_RANGE}
     * @return TimePickerManager
     */
    public TimePickerManager setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * @param type bool array
     * @return TimePickerManager
     */
    public TimePickerManager setTypeFlags(boolean[] type){
        options.t = type;
        return this;
    }

    /**
     * Refreshes the header text for the current mode and shows the popup. It does nothing before
     * build(), and in TYPE_DATE it may defer the show until the loader thread finishes.
     */
    public void applyResult() {
        if (picker == null)
            return;
        switch (type) {
            case TYPE_DATE:
                // For example, format "HH:mm" with a selectedDate at half past two in the
                // afternoon shows "14:30", while no format gives the full "yyyy-MM-dd HH:mm" form.
                if (!TextUtils.isEmpty(format)) {
                    SimpleDateFormat f = new SimpleDateFormat(format);
                    setTimeText(f.format(selectedDate));
                } else {
                    setTimeText(DATE_TIME_FORMAT.format(selectedDate));
                }
                // While loading, dateItems is the empty placeholder, so its size 0 stays below any
                // positive dateCount and the show waits for the loader.
                if (dateItems != null && dateItems.size() >= dateCount) {
                    applyDateAdapter();
                    picker.show();
                } else {
                    // date items are still being built; applyResult runs again when they are ready
                    pendingLoad = true;
                }
                break;
            case TYPE_DATE_TIME:
                // The length check keeps a flags array shorter than six from throwing before index
                // 5 is read.
                if (options.t.length >= 6 && options.t[5]) {
                    DATE_TIME_FORMAT.applyPattern(DATE_TIME_SECONDS_PATTERN);
                } else {
                    DATE_TIME_FORMAT.applyPattern(DATE_TIME_PATTERN);
                }
                setTimeText(DATE_TIME_FORMAT.format(selectedDate));
                picker.show();
                break;
            case TYPE_RANGE:
                setTimeText(startTimeText + " - " + endTimeText);
                picker.show();
                break;
        }
    }

    public TimePickerManager setShowTime(boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    /**
     * Does nothing until initView has found the text view, and also when setShowTime(false) has
     * hidden it.
     */
    public final void setTimeText(String text) {
        if (timeText != null && timeText.getVisibility() == View.VISIBLE) {
            timeText.setText(TextUtils.isEmpty(customText)? text : customText);
        }
    }

    public static void bindView(TimePickerManager manager, View view) {
        manager.initView(view);
    }

    /**
     * initOptions must run first so the PickerPopup is built from the final options.
     * adjustDialogWindow needs the picker it creates, so it comes last.
     */
    public TimePickerManager build() {
        initOptions();
        options.N = LAYOUT_ID;
        options.f = new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                TimePickerManager.bindView(TimePickerManager.this, v);
            }
        };
        options.h0 = true;
        picker = new PickerPopup(options);
        adjustDialogWindow();
        return this;
    }

    /**
     * Fills in mode defaults the caller left unset and installs the two selection listeners. Any
     * listener set earlier with setTimeSelectListener is replaced here.
     */
    public final void initOptions() {
        switch (type) {
            case TYPE_DATE:
                // Only supplies today when setDefaultDate was not called, and keeps selectedDate
                // in step with it.
                if (options.u == null){
                    options.u = Calendar.getInstance();
                    selectedDate = options.u.getTime();
                }
                // With no range from setRange, the range spans from now to one year ahead and the
                // day items are built for it.
                if (options.v == null && options.w == null) {
                    options.v = Calendar.getInstance();
                    options.w = Calendar.getInstance();
                    options.w.add(Calendar.YEAR, 1);
                    loadDateItems(options.v, options.w);
                }
                // Enables only the fourth and fifth of the six flags and blanks all six labels,
                // overriding any earlier setTypeFlags or setLabels calls for this mode.
                options.t = new boolean[]{false, false, false, true, true, false};
                options.B = "";
                options.C = "";
                options.D = "";
                options.E = "";
                options.F = "";
                options.G = "";
                break;
            case TYPE_RANGE:
                // The range mode disables all six flags, because its two hour wheels come from the
                // custom layout.
                options.t = new boolean[]{false, false, false, false, false, false};
                options.B = "";
                options.C = "";
                options.D = "";
                options.E = "";
                options.F = "";
                options.G = "";
                break;
            case TYPE_DATE_TIME:
                if (options.u == null) {
                    options.u = Calendar.getInstance();
                    selectedDate = options.u.getTime();
                }
                break;
        }
        // Runs when a time is confirmed. It updates selectedDate and the header text for the date
        // modes, and only redraws the label for the range mode.
        options.d = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case TYPE_DATE:
                        // Rewrites the wheel's date with DateUtils4.mergeTime applied to the
                        // current selectedDate, then falls through so the merged value is stored
                        // and shown.
                        date.setTime(DateUtils4.mergeTime(selectedDate, date));
                        // falls through
                    case TYPE_DATE_TIME:
                        selectedDate = date;
                        setTimeText(DATE_TIME_FORMAT.format(date));
                        break;
                    case TYPE_RANGE:
                        String timeRange = startTimeText + " - " + endTimeText;
                        setTimeText(timeRange);
                        break;
                }
            }
        };
        // Runs while the wheels scroll and reports live values to resultListener, or to
        // labelListener in range mode, without touching the header text.
        options.b = new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date, View v) {
                switch (type) {
                    case TYPE_DATE:
                        if (resultListener != null) {
                            // keep the selected day, take hour/minute/second from the wheel
                            final Calendar cacheNow = Calendar.getInstance();
                            cacheNow.setTime(selectedDate);
                            final int year = cacheNow.get(Calendar.YEAR);
                            final int month = cacheNow.get(Calendar.MONTH);
                            final int day = cacheNow.get(Calendar.DAY_OF_MONTH);
                            cacheNow.setTime(date);
                            // Keeps the day from selectedDate and takes the time from the wheel. A
                            // selectedDate on the 5th with a wheel reading 14:30:00 gives the 5th
                            // at 14:30:00, with milliseconds kept from the wheel date.
                            cacheNow.set(year, month, day, cacheNow.get(Calendar.HOUR_OF_DAY), cacheNow.get(Calendar.MINUTE), cacheNow.get(Calendar.SECOND));
                            selectedDate = cacheNow.getTime();
                            // selectedDate is only updated when a resultListener is set, because
                            // the whole merge sits inside the null check.
                            resultListener.onResult(selectedDate);
                        }
                        break;
                    case TYPE_DATE_TIME:
                        if (resultListener != null) {
                            resultListener.onResult(date);
                        }
                        break;
                    case TYPE_RANGE:
                        if (labelListener != null) {
                            labelListener.onLabelSelect(startTimeText, endTimeText);
                        }
                        break;
                }
            }
        };
    }

    /**
     * Wires the custom layout passed in by the view callback: header styling, buttons, and the
     * wheels for the current mode. It reads the setter fields at this moment.
     */
    public final void initView(View v) {
        // top bar
        View topBar = v.findViewById(R.id.rl_top_bar);
        if (topBarColor != 0)
            topBar.setBackgroundColor(v.getResources().getColor(topBarColor));
        // time
        timeText = v.findViewById(R.id.tv_time);
        if (!showTime)
            timeText.setVisibility(View.GONE);
        if (timeTextSize != 0)
            timeText.setTextSize(timeTextSize);
        if (timeTextColor != 0)
            timeText.setTextColor(v.getResources().getColor(timeTextColor));

        // button
        TextView submitB = v.findViewById(R.id.tv_confirm);
        TextView cancelB = v.findViewById(R.id.tv_cancel);
        // Button size is always applied, even when setButtonTextSize was never called.
        submitB.setTextSize(options.Z);
        cancelB.setTextSize(options.Z);
        // The submit button shows options.S, which setSubmitText sets, and the cancel button shows
        // options.R, which setCancelText sets.
        if (!TextUtils.isEmpty(options.S))
            submitB.setText(options.S);
        if (!TextUtils.isEmpty(options.R))
            cancelB.setText(options.R);
        // Zero means the layout's own button colors are kept.
        if (options.U != 0)
            submitB.setTextColor(options.U);
        if (options.V != 0)
            cancelB.setTextColor(options.V);
        // Submit calls confirm on the picker and then closes it, while cancel only closes it.
        submitB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picker != null) {
                    picker.confirm();
                    picker.dismiss();
                }
            }
        });
        cancelB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picker != null) {
                    picker.dismiss();
                }
            }
        });

        // time wheel view
        wheelView = v.findViewById(R.id.week);
        WheelView bucketStart = v.findViewById(R.id.bucket_start);
        WheelView bucketEnd = v.findViewById(R.id.bucket_end);
        switch (type) {
            case TYPE_RANGE:
                applyWheelStyle(bucketStart);
                applyWheelStyle(bucketEnd);
                bucketStart.setVisibility(View.VISIBLE);
                bucketEnd.setVisibility(View.VISIBLE);
                bucketStart.setTextXOffset(startXOffset);
                bucketEnd.setTextXOffset(endXOffset);
                // The initial positions come from setHourRange, so both wheels start at index 0
                // when it was never called.
                bucketStart.setCurrentItem(startHour);
                bucketEnd.setCurrentItem(endHour);
                bucketStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The null check is needed because these listeners are attached before
                        // stringAdapter is assigned below.
                        if (stringAdapter != null) {
                            Object object = stringAdapter.getItem(index);
                            if (object instanceof String) {
                                startTimeText = (String) object;
                                String timeRange = startTimeText + " - " + endTimeText;
                                setTimeText(timeRange);
                            }
                        }
                    }
                });
                bucketEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (stringAdapter != null) {
                            Object object = stringAdapter.getItem(index);
                            if (object instanceof String) {
                                endTimeText = (String) object;
                                String timeRange = startTimeText + " - " + endTimeText;
                                setTimeText(timeRange);
                            }
                        }
                    }
                });
                // One adapter instance backs both range wheels, so both list the same hour
                // strings.
                stringAdapter = new ListWheelAdapter<>(Arrays.asList(PickerStrings.HOURS));
                bucketStart.setAdapter(stringAdapter);
                bucketEnd.setAdapter(stringAdapter);
                break;
            case TYPE_DATE:
                View min = v.findViewById(R.id.min);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) min.getLayoutParams();
                // In day mode the view with id min gets a layout weight of 2 in its LinearLayout
                // parent.
                params.weight = 2;
                min.setLayoutParams(params);

                applyWheelStyle(wheelView);
                wheelView.setVisibility(View.VISIBLE);
                wheelView.setTextXOffset(xOffset);
                // currentIndex is 0 unless the loader thread has already found the default day.
                wheelView.setCurrentItem(currentIndex);
                wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (dateAdapter != null) {
                            Object obj = dateAdapter.getItem(index);
                            if (obj instanceof DateItem) {
                                DateItem item = (DateItem) obj;
                                // Combines the chosen day with selectedDate through
                                // DateUtils4.mergeDate and writes the result into the existing
                                // Date object in place, without assigning a new one.
                                long selectTime = DateUtils4.mergeDate(selectedDate.getTime(), item.getDate().getTime());
                                selectedDate.setTime(selectTime);
                                String timeText;
                                // Uses the same format choice as applyResult, so scrolling and
                                // reopening show the same text form.
                                if (!TextUtils.isEmpty(getFormat(TimePickerManager.this))) {
                                    SimpleDateFormat fmt = new SimpleDateFormat(getFormat(TimePickerManager.this));
                                    timeText = fmt.format(selectedDate);
                                } else {
                                    timeText = DATE_TIME_FORMAT.format(selectedDate);
                                }
                                setTimeText(timeText);
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Copies the styling options onto a wheel at call time, so setter calls made after initView do
     * not restyle wheels that are already shown.
     */
    public final void applyWheelStyle(WheelView wheel) {
        wheel.setCyclic(options.z);
        // common styles
        wheel.setTextSize(options.b0);
        wheel.setTextColorCenter(options.d0);
        wheel.setTextColorOut(options.c0);
        wheel.setDividerColor(options.e0);
        wheel.setDividerType(options.l0);
        wheel.setLineSpacingMultiplier(options.g0);
    }

    /**
     * Makes the content container full width at the bottom and gives the dialog window a slide
     * animation with bottom gravity. It is skipped when the picker has no dialog.
     */
    public final void adjustDialogWindow() {
        Dialog pickerDialog = picker.getDialog();
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            picker.getContentContainer().setLayoutParams(params);

            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Needs the wheelView from initView. It wraps the current dateItems list reference, so a later
     * list swap needs another call to take effect.
     */
    public final void applyDateAdapter() {
        if (type == TYPE_DATE) {
            dateAdapter = new DateWheelAdapter(dateItems);
            wheelView.setAdapter(dateAdapter);
        }
    }

    /**
     * Only acts in TYPE_DATE mode. It publishes an empty placeholder list, then fills a separate
     * list on a new thread and swaps it in if no newer load has replaced the placeholder.
     */
    public final void loadDateItems(final Calendar calendarStart, final Calendar calendarEnd) {
        if (type != TYPE_DATE)
            return;
        // DateUtils4.dayCount computes this count, which fixes both the loop length and the
        // readiness threshold that applyResult checks.
        dateCount = DateUtils4.dayCount(calendarStart, calendarEnd);
        // Ensures a default day exists, because the loop below compares every item against it.
        if (options.u == null) {
            options.u = Calendar.getInstance();
            selectedDate = options.u.getTime();
        }
        // The placeholder has size 0, which blocks applyResult, and its identity tells the loader
        // whether it is still the newest load.
        final ArrayList<DateItem> shownItems = new ArrayList<>(dateCount);
        synchronized (this) {
            dateItems = shownItems;
        }
        // Captured into a local so a later load that changes dateCount does not change the length
        // of this loop.
        final int count = dateCount;
        final ArrayList<DateItem> items = new ArrayList<>(count);
        // Copies of the calendars are used so that the add calls below never move the caller's
        // range calendars or the default date.
        final Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(options.u.getTimeInMillis());

        final Calendar itemCalendar = Calendar.getInstance();
        itemCalendar.setTimeInMillis(calendarStart.getTimeInMillis());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds one DateItem per day on a background thread into a separate list, which
                // replaces dateItems once complete unless a newer load has started; applyResult
                // treats the list as ready only once its size reaches dateCount.
                for (int i = 0; i < count; i++) {
                    // The first item is the start day itself. A count of 3 starting on the 10th
                    // yields the 10th, 11th and 12th.
                    if (i != 0) {
                        itemCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // Matches on year, month and day only, so the time of day of the default date
                    // does not matter.
                    if (itemCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                            && itemCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                            && itemCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
                        currentIndex = i;
                    }
                    items.add(i, new DateItem(itemCalendar.getTime()));
                }
                // Compares by identity, so a newer call to loadDateItems, which installed its own
                // placeholder, wins and this result is dropped.
                synchronized (TimePickerManager.this) {
                    if (dateItems == shownItems)
                        dateItems = items;
                }
                // If a show was deferred, applyResult is re-run on the wheel view's thread through
                // post, because the loop itself runs off that thread.
                if (isPendingLoad(TimePickerManager.this) && getWheelView(TimePickerManager.this) != null) {
                    getWheelView(TimePickerManager.this).post(new Runnable() {
                        @Override
                        public void run() {
                            applyResult();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * Static accessors read and write the instance fields directly, without taking the lock that
     * loadDateItems uses.
     */
    public static int getType(TimePickerManager manager) {
        return manager.type;
    }

    public static String getFormat(TimePickerManager manager) {
        return manager.format;
    }

    public static ListWheelAdapter<String> getStringAdapter(TimePickerManager manager) {
        return manager.stringAdapter;
    }

    public static int getDateCount(TimePickerManager manager) {
        return manager.dateCount;
    }

    /**
     * Returns the index it stored so the call can be used as an expression.
     */
    public static int setCurrentIndex(TimePickerManager manager, int index) {
        manager.currentIndex = index;
        return index;
    }

    /**
     * Returns whichever list is current, which may still be the empty placeholder during a load.
     */
    public static ArrayList getDateItems(TimePickerManager manager) {
        return manager.dateItems;
    }

    public static boolean isPendingLoad(TimePickerManager manager) {
        return manager.pendingLoad;
    }

    public static WheelView getWheelView(TimePickerManager manager) {
        return manager.wheelView;
    }

    public static Date getSelectedDate(TimePickerManager manager) {
        return manager.selectedDate;
    }

    /**
     * Replaces the Date object reference, unlike the day wheel, which mutates the existing Date in
     * place.
     */
    public static Date setSelectedDate(TimePickerManager manager, Date date) {
        manager.selectedDate = date;
        return date;
    }

    /**
     * Goes through setTimeText, so customText and the visibility check still apply.
     */
    public static void updateText(TimePickerManager manager, String text) {
        manager.setTimeText(text);
    }

    public static String getStartTimeText(TimePickerManager manager) {
        return manager.startTimeText;
    }

    public static String setStartTimeText(TimePickerManager manager, String startTimeText) {
        manager.startTimeText = startTimeText;
        return startTimeText;
    }

    public static String getEndTimeText(TimePickerManager manager) {
        return manager.endTimeText;
    }

    public static String setEndTimeText(TimePickerManager manager, String endTimeText) {
        manager.endTimeText = endTimeText;
        return endTimeText;
    }

    public static OnResultListener getResultListener(TimePickerManager manager) {
        return manager.resultListener;
    }

    public static OnLabelSelectListener getLabelListener(TimePickerManager manager) {
        return manager.labelListener;
    }

    public static PickerPopup getPicker(TimePickerManager manager) {
        return manager.picker;
    }

    public static DateWheelAdapter getDateAdapter(TimePickerManager manager) {
        return manager.dateAdapter;
    }
}
