/*
 * Binds one appeal record per row of item_minsheng_express: four text views are filled straight
 * from the bean, and the submit time is turned into a date.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.MinshengBean;

/**
 * The people's-livelihood express card: each appeal's question, the answering department, its
 * answer and the day it was submitted.
 */
public class MinshengAdapter extends BaseQuickAdapter<MinshengBean, BaseViewHolder> {

    public MinshengAdapter() {
        super(R.layout.item_minsheng_express);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MinshengBean item) {
        helper.setText(R.id.tv_ask, item.getTitle());
        helper.setText(R.id.tv_answer, item.getContent());
        helper.setText(R.id.tv_depart, item.getDepartmentName());
        // A submit time of 0 or less counts as unknown and leaves the date empty; any positive
        // millisecond value shows as a yyyy-MM-dd date without the time of day.
        helper.setText(R.id.tv_time, item.getSubmitTime() > 0 ? TimeUtils.millis2String(item.getSubmitTime(), "yyyy-MM-dd") : "");
    }
}
