/*
 * Supplies the middle-width indicator home screen with its own tab background, white normal text
 * color, and a tab logo only for the channel whose alias is "ai".
 */
package com.dravator.basic.main.fragment;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

@Route(path = "/main/MainLvLiangFragment")
public class MainLvLiangFragment extends MiddleWidthIndicatorMainFragment {
    public static final String AI_ALIAS = "ai";

    @Override
    public int getTabBgRes() {
        return R.drawable.lvliang_shape_home_tab_bg;
    }

    @Override
    public int getNormalTextColor2() {
        return ContextCompat.getColor(requireContext(), R.color.white);
    }


    @Override
    public boolean hasTabLogo(ChannelBean channel) {
        // A null channel or any other alias gets no logo.
        return channel != null && AI_ALIAS.equals(channel.getAlias());
    }

}
