/*
 * Shows the bean balance passed in the intent, above a detail fragment filtered by month and by
 * type. A year-month picker and a type picker feed updateMonth and updateType. Each of these
 * refreshes its labels and calls the fragment's updateData only when its value really changed.
 * lastMonth and lastType hold the current filter. initView2 sets the type before the month, so the
 * fragment receives exactly one load at startup, once the month is set.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.eltetor.OptionsPickerBuilder;
import cn.eltetor.OptionsPickerView;
import cn.eltetor.PickerPopup;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.TimePickerBuilder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.BeansDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 豆明细
 */
@Route(path = "/me/activity/BeansDetailActivity")
public class BeansDetailActivity extends BaseActivity {

    /**
     * Produces a six-character year-then-month string, which updateMonth cuts at index 4.
     */
    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
    /**
     * Empty means no month has been chosen yet, and updateType skips loading while it stays empty.
     */
    public String lastMonth = "";
    /**
     * "-1" never matches what updateType produces (empty or a positive index), so the first
     * updateType call always counts as a change.
     */
    public String lastType = "-1";

    public Toolbar toolbar;
    public ImageButton backButton;
    public TextView titleText;
    public TextView balanceText;

    public LinearLayout timeLayout;
    public TextView monthText;
    public TextView yearText;
    public LinearLayout typeLayout;
    public TextView typeText;

    public View timeView;
    public View typeView;

    public BeansDetailFragment detailFragment;

    public PickerPopup timePicker;
    public OptionsPickerView<String> typePicker;
    public List<String> typeList;

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_beans_detail;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        // Entries in this list line up with picker positions, and position 0 maps to an empty type
        // in updateType.
        typeList = Arrays.asList(getResources().getStringArray(R.array.beans_detail_type));

        setupToolbar();
        String balance = getIntent().getStringExtra("KEY_BEAN");
        balanceText.setText(balance);
        // Must come before updateType and updateMonth, because both call updateData on
        // detailFragment.
        setupFragment();

        initTimePicker();
        initTypePicker();
        // Runs while lastMonth is still empty: lastType changes from "-1" to "" but no load
        // happens.
        updateType(0, typeList.get(0));
        // This sets lastMonth and triggers the first updateData, using the type chosen just above.
        updateMonth(new Date(System.currentTimeMillis()));
    }

    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        balanceText = view.findViewById(R.id.tv_balance);
        timeLayout = view.findViewById(R.id.ll_time);
        monthText = view.findViewById(R.id.tv_month);
        yearText = view.findViewById(R.id.tv_your);
        typeLayout = view.findViewById(R.id.ll_type);
        typeText = view.findViewById(R.id.tv_type);

        // Same ids as timeLayout and typeLayout, so each pair is one view.
        timeView = view.findViewById(R.id.ll_time);
        typeView = view.findViewById(R.id.ll_type);

        timeView.setOnClickListener(this::onTimeClick);
        typeView.setOnClickListener(this::onTypeClick);
    }

    private void setupFragment() {
        detailFragment = BeansDetailFragment.getInstance();
        switchFragment(R.id.fragment_container, detailFragment);
    }

    private void setupToolbar() {
        net.dravator.miniprogram.ActivityUtils.addStatusBarPadding(this, toolbar);
        toolbar.setBackgroundColor(Color.parseColor("#FF2F69AA"));
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_white);
        backButton.setOnClickListener(this::onBackClick);
        titleText.setText(getText(R.string.mine_account));
        titleText.setTextSize(17f);
        titleText.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void onTimeClick(View view) {
        onPickerClick(view);
    }

    private void onTypeClick(View view) {
        onPickerClick(view);
    }

    private void onPickerClick(View view) {
        // Both click listeners route here, and the view id decides which picker opens.
        if (view.getId() == R.id.ll_time) {
            timePicker.show();
        } else if (view.getId() == R.id.ll_type) {
            typePicker.show();
        }
    }

    public final void initTypePicker() {
        typePicker = new OptionsPickerBuilder(this, (option1, option2, options3, v) -> onTypeSelected(option1, option2, options3, v))
                .setCancelText("取消").setSubmitText("确认").setCancelable(true)
                .setSubmitColor(ContextCompat.getColor(this, R.color.white))
                .setCancelColor(ContextCompat.getColor(this, R.color.black_p90))
                .setBgColor(AppThemeInstance.getInstance().getThemeColorResource())
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        typePicker.setPicker(typeList);
    }

    public final void initTimePicker() {
        timePicker = new TimePickerBuilder(this, (date, v1) -> onDateSelected(date, v1))
                // 显示类型：年月日时分秒，此处只显示年、月
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setCancelable(true)
                .setSubmitColor(ContextCompat.getColor(this, R.color.white))
                .setCancelColor(ContextCompat.getColor(this, R.color.black_p90))
                .setBgColor(AppThemeInstance.getInstance().getThemeColorResource())
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
    }

    public final void onTypeSelected(int option1, int option2, int option3, View v) {
        // The type picker has a single column, so only the first index is used, and it doubles as
        // the type code.
        updateType(option1, typeList.get(option1));
    }

    public final void onDateSelected(Date date, View v) {
        updateMonth(date);
    }

    public final void onBackClick(View view) {
        onBackPressed();
    }

    public final void updateMonth(Date date) {
        String month = monthFormat.format(date);
        // From the six-character string, characters 4 onward give the two-digit month, and the
        // first four give the year with the "月/" prefix.
        monthText.setText(month.substring(4));
        yearText.setText("月/" + month.substring(0, 4));
        // Picking the same month again only rewrites the labels and skips the reload.
        if (!month.equals(lastMonth)) {
            lastMonth = month;
            if (!TextUtils.isEmpty(lastMonth)) {
                detailFragment.updateData(lastMonth, lastType);
            }
        }
    }

    public final void updateType(int position, String item) {
        typeText.setText(item);
        // Position 0 sends an empty type; any other position sends its index as text, so position
        // 2 becomes "2".
        String type = position == 0 ? "" : String.valueOf(position);
        if (!type.equals(lastType)) {
            lastType = type;
            // A type change made before any month is known is stored but not loaded, and the next
            // updateMonth loads with it.
            if (!TextUtils.isEmpty(lastMonth)) {
                detailFragment.updateData(lastMonth, lastType);
            }
        }
    }
}
