/*
 * Lets the user pick one of two start-page items shown in a two-column grid, stores the pick in
 * shared preferences under "selectFragmentType" as 1 or 0, then leaves the page. initWidget binds
 * the views, builds the item list, reads the "isSetting" argument and wires both buttons to
 * handlers that share the local adapter. Confirm always stores the pick, while back stores it only
 * when the page was not opened from settings. Both paths end in navigateAfterSelect, which either
 * finishes the host activity or routes to "/main/main". refreshHomepageConfig reports a statistics
 * event whenever the stored type is 1, both on setup and after confirming item 1.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.SpUtils;
import cn.eltetor.SelectFragmentAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.main.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectHuiZhouMainFragment extends BaseFragment {

    public ImageView backButton;
    public RecyclerView selectList;
    public TextView confirmButton;
    public TextView subText;
    public List<SelectFragmentBean> selectItems;
    public boolean fromSetting;
    public int selectedType;

    private void initItems() {
        // List order defines the adapter positions the click handlers read: index 0 maps to stored
        // type 0 and index 1 to stored type 1, so reordering or inserting items changes what gets
        // saved.
        selectItems = new ArrayList<>();
        selectItems.add(new SelectFragmentBean("icon_select_news.png", R.string.string_news_desc,
                R.string.string_news_fragment, true));
        selectItems.add(new SelectFragmentBean("icon_select_service.png", R.string.string_service_desc,
                R.string.string_service_fragment, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_huizhou;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        backButton = (ImageView) rootView.findViewById(R.id.iv_back);
        selectList = rootView.findViewById(R.id.rv_select);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        subText = rootView.findViewById(R.id.tv_subText);
        initItems();
        // getArguments() returns null when the fragment was created without a bundle, which would
        // throw here, so callers must always pass arguments; a missing "isSetting" key counts as
        // false.
        fromSetting = getArguments().getBoolean("isSetting", false);
        // The span count of 2 here and in the spacing decoration must agree, so that both items
        // sit side by side in one row.
        selectList.setLayoutManager(new GridLayoutManager(hostContext, 2));
        selectList.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        SelectFragmentAdapter selectAdapter = new SelectFragmentAdapter(selectItems);
        selectList.setAdapter(selectAdapter);
        // Both lambdas capture the same local adapter, so each handler reads the selection current
        // at click time rather than at setup.
        confirmButton.setOnClickListener(v -> onConfirmClick(selectAdapter, v));
        backButton.setOnClickListener(v -> onBackClick(selectAdapter, v));
        subText.setText(buildHintText());
        // Runs once on open, so a type 1 choice stored by an earlier visit is reported again here.
        refreshHomepageConfig();
    }

    // Leaving the page still stores the current choice, unless it was opened from settings
    public final void onBackClick(SelectFragmentAdapter selectAdapter, View v) {
        if (!fromSetting) {
            selectedType = selectAdapter.getSelectedPosition();
            // Any position other than 1 is stored as 0.
            if (selectedType == 1) {
                SpUtils.putInt(getContext(), "selectFragmentType", 1);
            } else {
                SpUtils.putInt(getContext(), "selectFragmentType", 0);
            }
        }
        navigateAfterSelect();
    }

    public final void navigateAfterSelect() {
        // From settings only the host activity is closed and no route is opened; otherwise
        // "/main/main" is opened with a FinishCallback built from the host context.
        if (fromSetting) {
            mActivity.finish();
        } else {
            ARouter.getInstance().build("/main/main").navigation(hostContext, new FinishCallback(hostContext));
        }
    }

    public final SpannableString buildHintText() {
        SpannableString hintText = new SpannableString("选择后可以在“我的-设置-默认频道”中进行更改");
        ForegroundColorSpan colorGreen = new ForegroundColorSpan(getResources().getColor(R.color.green_00cc74));
        // Offsets 6 to 18 (end exclusive) cover the quoted settings path "“我的-设置-默认频道”", including
        // both quote marks; editing the text requires recomputing them.
        hintText.setSpan(colorGreen, 6, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hintText;
    }

    public final void onConfirmClick(SelectFragmentAdapter selectAdapter, View v) {
        selectedType = selectAdapter.getSelectedPosition();
        // Only type 1 triggers the statistics report right away; type 0 is saved silently.
        if (selectedType == 1) {
            SpUtils.putInt(getContext(), "selectFragmentType", 1);
            refreshHomepageConfig();
        } else {
            SpUtils.putInt(getContext(), "selectFragmentType", 0);
        }
        // Posted after the preference write and before navigation, so subscribers hear of the
        // change while this page is still open.
        EventBusHelper.getDefault().post(new SelectMainPageEvent());
        navigateAfterSelect();
    }

    public final void refreshHomepageConfig() {
        // The default of 0 means nothing is reported until type 1 has been stored at least once.
        int type = SpUtils.getInt(getContext(), "selectFragmentType", 0);
        if (type == 1) {
            AppStatisticUtils.getInstance().reportCodeEvent("config_homepage", null);
        }
    }
}
