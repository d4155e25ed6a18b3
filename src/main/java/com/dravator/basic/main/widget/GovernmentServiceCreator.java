package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.LayoutBannerGovernmentServiceBinding;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

import cn.eltetor.AdapterViewHolder;
import cn.eltetor.BaseCarouselAdapter;
import cn.eltetor.ImageLoader3;

/**
 * The pages of the government service banner: each page holds up to three services (the big one
 * on the left, two stacked on the right), picture and name each; a tap on one hands that service
 * to the service listener. Slots without a service stay hidden.
 */
public class GovernmentServiceCreator extends BaseCarouselAdapter<ServiceGroupBean> {
    private final Context context;
    private int pageMargin;
    private OnItemClickListener<ServiceBean> onServiceClickListener;

    public GovernmentServiceCreator(Context context) {
        super(R.layout.layout_banner_government_service, null);
        this.context = context;
    }

    /** Space on each side of a page, for carousels that show the next page's edge. */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        notifyDataSetChanged();
    }

    public void setOnServiceClickListener(OnItemClickListener<ServiceBean> listener) {
        this.onServiceClickListener = listener;
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, ServiceGroupBean item) {
        LayoutBannerGovernmentServiceBinding binding = LayoutBannerGovernmentServiceBinding.bind(helper.itemView);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = pageMargin;
            ((ViewGroup.MarginLayoutParams) params).rightMargin = pageMargin;
        }
        List<ServiceBean> services = item == null ? null : item.getServiceList();
        bindSlot(services, 0, binding.ivImgLeft, binding.tvLeft);
        bindSlot(services, 1, binding.ivImgRightTop, binding.tvRightTop);
        bindSlot(services, 2, binding.ivImgRightBottom, binding.tvRightBottom);
    }

    private void bindSlot(List<ServiceBean> services, int index, ImageView image, TextView name) {
        if (services == null || index >= services.size()) {
            image.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            return;
        }
        ServiceBean service = services.get(index);
        image.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        name.setText(service.getName());
        ImageLoader3.with(context).placeholder(R.drawable.ic_organ_service_type).load(service.getIcon()).into(image);
        View.OnClickListener click = v -> {
            if (onServiceClickListener != null) {
                onServiceClickListener.onItemClick(service, index);
            }
        };
        image.setOnClickListener(click);
        name.setOnClickListener(click);
    }
}
