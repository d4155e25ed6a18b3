/*
 * Extends the recycler-list fragment so that, after the base view is built, its root gets a
 * background chosen from the app theme's list style. Subclasses can switch this off through a
 * boolean hook, and setBgColor is public, so it can also be called again on its own once the view
 * exists.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

//列表风格为卡片时使用卡片背景色，否则使用默认背景色
public abstract class NewsCardFragment<T, K extends XYBaseViewHolder> extends BaseLRecyclerViewFragment<T, K> {

    /**
     * Hook checked once per onCreateView; returning false leaves whatever background the base
     * layout set.
     */
    public boolean isSettingBgColor() {
        return true;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // setBgColor paints the inherited rootView field, not this local variable, so it relies on
        // the base call having assigned that field first.
        if (isSettingBgColor()) {
            setBgColor();
        }
        return rootView;
    }

    public void setBgColor() {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }


}
