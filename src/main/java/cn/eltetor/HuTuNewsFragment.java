package cn.eltetor;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.HuTuNewsAdapter;

/**
 * The picture channel (alias "xinhua_hutu_1_temp"): its news as atlas cards, one big picture and
 * two mixed rows in turn, with the card divider.
 */
@Route(path = "/news/fragment/HuTuNewsFragment")
public class HuTuNewsFragment extends NewsFragment {

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new HuTuNewsAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return DividerFactory.cardDividerDecoration(context);
    }
}
