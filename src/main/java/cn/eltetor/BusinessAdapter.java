/*
 * Binds each LiveBusinessData of the list to one item_live_business row, taking the texts from its
 * getters and loading the picture through Glide.
 */
package cn.eltetor;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;

/**
 * The goods of LiveBusinessDialog (item_live_business): picture, name, shop, price and the
 * original price struck through.
 */
public class BusinessAdapter extends BaseQuickAdapter<LiveBusinessData, BaseViewHolder> {

    public BusinessAdapter() {
        super(R.layout.item_live_business);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveBusinessData item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvShop, item.getShop());
        // Both prices get a "¥" prefix, so a price of 99 reads "¥99".
        holder.setText(R.id.tvPrice, "¥" + item.getPrize());
        TextView priceFake = holder.getView(R.id.tvPriceFake);
        priceFake.setText("¥" + item.getPrizeFake());
        // setFlags replaces every paint flag, so each bind sets strike-through and anti-aliasing
        // afresh on a recycled row.
        priceFake.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Glide loads the picture address into ivPic, and a recycled row's earlier request for
        // that view gives way to the new one.
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.ivPic));
    }
}
