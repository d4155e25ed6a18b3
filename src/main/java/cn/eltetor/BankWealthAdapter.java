package cn.eltetor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.solmelio.gansu.dao.model.response.news.NewsBankWealthBean;

/**
 * The bank's wealth card: one row per product; type 2 lists deposits and 1 wealth products, which
 * the row's tag names.
 */
public class BankWealthAdapter extends BaseQuickAdapter<NewsBankWealthBean, BaseViewHolder> {
    private final int type;

    public BankWealthAdapter(Context context, int type) {
        super(R.layout.item_bank_wealth_manager_layout);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBankWealthBean item) {
        helper.setText(R.id.news_bank_wealth_tag, type == 2 ? "存款" : "理财");
    }
}
