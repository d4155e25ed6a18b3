/*
 * Binds account detail entries into one fixed row layout showing time, description and a signed
 * amount. The sign is chosen from the entry's flow field.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.me.R;

import java.math.BigDecimal;

public class BeansDetailAdapter extends BaseRecyclerAdapter<AccountDetailBean, XYBaseViewHolder> {

    public BeansDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.layout_item_beans_detail;
    }

    /**
     * Only one layout exists, so every position maps to type 0.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, AccountDetailBean accountDetailBean) {
        TextView tv_intro = holder.getTextView(R.id.tv_intro);
        TextView tv_time = holder.getTextView(R.id.tv_time);
        TextView tv_count = holder.getTextView(R.id.tv_count);

        tv_time.setText(accountDetailBean.getCreateTime());
        tv_intro.setText(accountDetailBean.getInfo());
        // The amount goes through String.valueOf before BigDecimal, and stripTrailingZeros with
        // toPlainString drops trailing zeros without scientific notation: an amount of 12.50
        // prints as 12.5, and 100.0 prints as 100 rather than 1E+2.
        String amountS = new BigDecimal(String.valueOf(accountDetailBean.getAmount())).stripTrailingZeros().toPlainString();
        // Flow 1 prints a plus sign; any other flow value, including 0, prints a minus sign, so
        // amount 5 with flow 2 shows -5.
        if(accountDetailBean.getFlow() == 1){
            tv_count.setText(String.format("+%s", amountS));
        }else{
            tv_count.setText(String.format("-%s",amountS));
        }



    }
}
