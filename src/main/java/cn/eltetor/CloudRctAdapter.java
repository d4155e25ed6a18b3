package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

/**
 * The cloud-recruitment card: each post with its company's logo and name, the wage (or "面议" when
 * the wage is to be agreed), and the famous-company and recommended marks.
 */
public class CloudRctAdapter extends BaseQuickAdapter<CloudRctBean, BaseViewHolder> {

    public CloudRctAdapter() {
        super(R.layout.item_cloud_rct);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CloudRctBean item) {
        ImageLoader4.load(1, getContext(), (ImageView) helper.getView(R.id.iv_enterprise_logo), item.getLogo(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        helper.setText(R.id.tv_enterprise_name, item.getBusinessName());
        helper.setText(R.id.tv_position, item.getPostName());
        helper.setText(R.id.tv_treatment, item.getIsSalaryFace() == 1 ? "面议"
                : item.getMinimumWage() + "-" + item.getMaximumWage());
        helper.setGone(R.id.iv_famous_business, item.getFamousBusiness() != 1);
        helper.setGone(R.id.iv_recommend, item.getRecommend() != 1);
    }
}
