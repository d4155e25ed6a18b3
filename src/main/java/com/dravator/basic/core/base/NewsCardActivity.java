/*
 * Sets the activity's content background once creation finishes, picking one of two color
 * resources from the list style held by the shared app theme instance.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.presenter.BasePresenter;

//列表风格为卡片时使用卡片背景色，否则使用默认背景色
public abstract class NewsCardActivity<T extends BasePresenter> extends BaseActivity<T> {



    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only list style value 2 gets the card color; any other value falls through to the second
        // resource.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            contentView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
        } else {
            contentView.setBackgroundResource(com.dravator.basic.core.R.color.login_register_bg);
        }
    }



}
