/*
 * Lets the user choose which page the app opens on, either news or service, and stores that choice
 * as 0 or 1 under "selectFragmentType" in shared preferences. initWidget binds the views, styles
 * the confirm button for the current channel variant, fills a two-column grid from loadSelectItems
 * and wires the confirm and back buttons. Both buttons read the adapter's selected position and
 * then close the host activity. Only confirm posts SelectMainPageEvent and may report the homepage
 * statistic, which recordHomepageStat derives from the stored value rather than from the live
 * selection.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.EventBusHelper;
import cn.eltetor.SelectFragmentAdapter;
import cn.eltetor.SpUtils;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.main.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectFirstFragment extends BaseFragment {
    public ImageView backView;
    public RecyclerView selectRecyclerView;
    public TextView confirmView;
    public TextView subTextView;

    /**
     * Last position read from the adapter by a click handler; 1 is stored as the service page and
     * every other value as 0.
     */
    public int selectType;
    /**
     * True when opened with the "isSetting" argument; it decides whether the back button also
     * saves the selection.
     */
    public boolean isSetting;

    public List<SelectFragmentBean> selectBeans;

    /**
     * Order is significant: the service entry must stay at index 1, because both click handlers
     * map adapter position 1 to stored value 1.
     */
    private void loadSelectItems() {
        selectBeans = new ArrayList<>();
        selectBeans.add(new SelectFragmentBean("icon_select_news.png", R.string.string_news_desc, R.string.string_news_fragment, true));
        selectBeans.add(new SelectFragmentBean("icon_select_service.png", R.string.string_service_desc, R.string.string_service_fragment, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_first_fragment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backView = (ImageView) rootView.findViewById(R.id.iv_back);
        selectRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_select);
        confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);
        subTextView = (TextView) rootView.findViewById(R.id.tv_subText);
        // Three variants use prebuilt drawables; every other build draws a 25dp rounded rectangle
        // in the current theme color at runtime.
        if (ChannelFlags.isVariant17()) {
            confirmView.setBackgroundResource(R.drawable.bg_gradient_radius25);
        } else if (ChannelFlags.isVariant54()) {
            confirmView.setBackgroundResource(R.drawable.pzh_btn_select_first_fragment);
        } else if (ChannelFlags.isVariant77()) {
            confirmView.setBackgroundResource(R.drawable.gnh_btn_select_first_fragment);
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(AppThemeInstance.getInstance().getThemeColorResource());
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(25.0F));
            confirmView.setBackground(gradientDrawable);
        }

        loadSelectItems();
        // Read before the click listeners below, which consult it when the back button is tapped.
        isSetting = getArguments().getBoolean("isSetting", false);
        //设置RecyclerView 管理器
        selectRecyclerView.setLayoutManager(new GridLayoutManager(hostContext, 2));
        selectRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        SelectFragmentAdapter selectItemAdapter = new SelectFragmentAdapter(selectBeans);
        selectRecyclerView.setAdapter(selectItemAdapter);
        confirmView.setOnClickListener(view -> {
            // Position 1 (service) is saved as 1 and anything else falls back to 0 (news), so only
            // two values ever reach the preference.
            selectType = selectItemAdapter.getSelectedPosition();
            if (selectType == 1) {
                SpUtils.putInt(getContext(), "selectFragmentType", 1);
                // Runs after the write, so it sees the value just saved and reports only when
                // service was chosen.
                recordHomepageStat();
            } else {
                SpUtils.putInt(getContext(), "selectFragmentType", 0);
            }
            // Posted before finishPage so that listeners can apply the new home page while this
            // screen closes.
            EventBusHelper.getDefault().post(new SelectMainPageEvent());
            finishPage();
        });

        backView.setOnClickListener(view -> {
            // From settings, back leaves the stored choice untouched; on the first-run flow it
            // saves the current selection, without posting the event or the statistic.
            if (!isSetting) {
                selectType = selectItemAdapter.getSelectedPosition();
                if (selectType == 1) {
                    SpUtils.putInt(getContext(), "selectFragmentType", 1);
                } else {
                    SpUtils.putInt(getContext(), "selectFragmentType", 0);
                }
            }
            finishPage();
        });
        subTextView.setText(buildTipText());

        // Reports on every open when the previously saved choice is already 1, independent of the
        // selection shown.
        recordHomepageStat();
    }

    public final void finishPage() {
        mActivity.finish();
    }

    /**
     * Builds the settings-path hint and colors part of it to match the confirm button's variant,
     * defaulting to the theme color.
     */
    public final SpannableString buildTipText() {
        SpannableString spannableString = new SpannableString("选择后可以在“我的-设置-默认首页”中进行更改");
        int green_00cc74 = getResources().getColor(R.color.green_00cc74);
        if (ChannelFlags.isVariant17()) {
            green_00cc74 = getResources().getColor(R.color.green_00cc74);
        } else if (ChannelFlags.isVariant54()) {
            green_00cc74 = getResources().getColor(R.color.blue_4982ff);
        } else if (ChannelFlags.isVariant77()) {
            green_00cc74 = getResources().getColor(R.color.color_stoke_gnh);
        }else {
            green_00cc74 = AppThemeInstance.getInstance().getThemeColorResource();
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(green_00cc74);
        // Offsets 6 to 18 (end exclusive) cover the quoted settings path from the opening quote
        // through the closing quote; changing the text means recounting them.
        spannableString.setSpan(colorSpan, 6, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Uses the stored preference, default 0, not the selectType field.
     */
    public final void recordHomepageStat() {
        int selectType = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (selectType == 1) {
            AppStatisticUtils.getInstance().reportCodeEvent("config_homepage", null);
        }
    }

}
