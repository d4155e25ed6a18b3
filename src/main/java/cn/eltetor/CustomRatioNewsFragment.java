package cn.eltetor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.CustomRatioNewsListAdapter;

/**
 * A channel whose alias is "dzbl_<width>_<height>": every item is a picture card of that ratio
 * ("custom_ratio", e.g. "3:1"), with the channel's own cover of the item.
 */
@Route(path = "/news/fragment/CustomRatioNewsFragment")
public class CustomRatioNewsFragment extends NewsFragment {

    public String customRatio;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            customRatio = bundle.getString("custom_ratio");
        }
    }

    /**
     * The ratio and the channel are set before the list makes its holders, which read them once.
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        CustomRatioNewsListAdapter ratioAdapter = new CustomRatioNewsListAdapter(context);
        ratioAdapter.setRatioLabel(customRatio);
        ratioAdapter.setRatioValue(channel != null ? channel.getId() : null);
        return ratioAdapter;
    }
}
