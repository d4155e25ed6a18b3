/*
 * Lets the user pick one of four text sizes on a range bar, previews the choice on sample text and
 * stores it under "WORD_SIZE" as 1 to 4. The stored value is one more than the bar index and the
 * fontSizes index, so the default of 2 maps to index 1 and 16sp. Each change saves the value,
 * resizes the preview and posts a ChangeTextSizeEvent.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;

@Route(path = "/me/FontSizeSettingActivity")
public class FontSizeSettingActivity extends BaseActivity {
    public RangeBar sizeBar;
    public TextView previewText;
    public View backButton;

    /**
     * Sizes in sp, indexed by bar position 0 to 3.
     */
    public int[] fontSizes = {14, 16, 18, 20};

    @Override
    public int getLayoutId2() {
        return R.layout.activity_size_setting;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        previewText.setText(AppThemeInstance.getInstance().getDescription());
        // With the default of 2, this shows 16sp; a stored value outside 1 to 4 would index past
        // the array and throw.
        int selectedSize = SpUtils.getInt(activity, "WORD_SIZE", 2);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                fontSizes[selectedSize - 1]);
        sizeBar.setThumbIndices(selectedSize - 1);
        sizeBar.setOnRangeBarChangeListener((rangeBar, index) -> onSizeChanged(rangeBar, index));
    }

    private void bindViews(View view) {
        sizeBar = view.findViewById(R.id.rangeBar);
        previewText = view.findViewById(R.id.tv_detail);
        backButton = view.findViewById(R.id.ib_back);
        backButton.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onClick(v);
    }

    private void onSizeChanged(RangeBar rangeBar, int index) {
        // Saved before the bounds check; saveWordSize ignores any index outside 0 to 3.
        saveWordSize(activity, index);
        if (index >= 0 && index < fontSizes.length) {
            previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes[index]);
        }
        // Open web pages apply the stored size.
        EventBusHelper.getDefault().post(new ChangeTextSizeEvent());
    }

    private void onClick(View v) {
        int viewId = v.getId();
        if (R.id.ib_back == viewId) {
            finish();
        }
    }

    /**
     * Stores index plus one, for example index 3 becomes 4; other indices leave the stored value
     * unchanged.
     */
    public final void saveWordSize(Activity activity, int index) {
        switch (index) {
            case 0:
                SpUtils.putInt(activity, "WORD_SIZE", 1);
                break;
            case 1:
                SpUtils.putInt(activity, "WORD_SIZE", 2);
                break;
            case 2:
                SpUtils.putInt(activity, "WORD_SIZE", 3);
                break;
            case 3:
                SpUtils.putInt(activity, "WORD_SIZE", 4);
                break;
        }
    }
}
