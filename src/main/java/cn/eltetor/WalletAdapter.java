/*
 * Fills one wallet row per WalletBean: the item's name goes into the label and its money value,
 * after a little formatting, into the amount. A click on the row opens one of three fixed web
 * pages, chosen by the name, through RouteNavigator with the adapter's context.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.WalletBean;
import com.dravator.basic.me.R;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<WalletBean, XYBaseViewHolder> {

    public WalletAdapter(@Nullable List<WalletBean> data) {
        super(R.layout.item_wallet, data);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, WalletBean item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Size, padding and background are reset first because the badge branch below changes
        // them, and a recycled row would otherwise keep that styling.
        tvMoney.setTextSize(20);
        tvMoney.setPadding(0, 0, 0, 0);
        tvMoney.setBackgroundResource(0);
        tvContent.setText(item.getName());

        // Switching on a null String throws NullPointerException, so each item needs a name;
        // getMoney is likewise dereferenced with no null check.
        switch (item.getName()) {
            case "余额":
                // In this case only payType 6 shows an amount; any other payType turns the amount
                // view into a small padded badge reading "去开通".
                if (item.getPayType() == 6) {
                    if (item.getMoney().equals("0.00") || item.getMoney().equals("0.0")){
                        tvMoney.setText("0");
                    }else {
                        tvMoney.setText(item.getMoney());
                    }
                } else {
                    tvMoney.setTextSize(12);
                    tvMoney.setPadding(DensityUtils.dp2px(8.0F), DensityUtils.dp2px(3.0F), DensityUtils.dp2px(8.0F), DensityUtils.dp2px(3.0F));
                    tvMoney.setBackgroundResource(R.drawable.bg_gradient_radius11);
                    tvMoney.setText("去开通");
                }
                helper.itemView.setOnClickListener(this::openWalletHome);
                break;
            case "卡券":
                tvMoney.setText(item.getMoney());
                helper.itemView.setOnClickListener(this::openCouponList);
                break;
            default:
                // This zero check differs from the first case: "0.0" and "0" become "0", but
                // "0.00" is shown as is.
                if (item.getMoney().equals("0.0") || item.getMoney().equals("0")){
                    tvMoney.setText("0");
                }else {
                    tvMoney.setText(item.getMoney());
                }
                helper.itemView.setOnClickListener(this::openCoinCenter);
                break;
        }


    }

    /**
     * Each of the three open methods ignores the clicked view and opens its own fixed page; they
     * are bound as method references in convert.
     */
    public final void openWalletHome(View v) {
        RouteNavigator.openWebUrlSimple(getContext(),
                "https://shop.example/statics/cloud-application-o2o-user-h5/pages/customization/city/wallet/home?hideTopView=1&isFullScreen=1");
    }

    public final void openCouponList(View v) {
        RouteNavigator.openWebUrlSimple(getContext(),
                "https://shop.example/statics/cloud-application-o2o-user-h5/pages/ucenter/myCoupon/myCouponTypes/?hideTopView=1&isFullScreen=1");
    }

    public final void openCoinCenter(View v) {
        RouteNavigator.openWebUrlSimple(getContext(),
                "https://promo.example/statics/coins-h5/#/?appId=YOUR_APP_ID&hideTopView=1&showstatusbar=0&isFullScreen=1");
    }
}
