/*
 * Fills the big-picture service card on top of the base card binding. When the item carries a
 * ServiceBean, it sets rounded corners from the flavor tab style, the cover and logo with 16:9 and
 * 1:1 placeholders, the title, and a description that falls back to the generic service string.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

public class ServiceItemBigPicHolder extends NewsCardViewHolder {
    public ServiceItemBigPicHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        // Items without a ServiceBean keep only what the base class bound.
        if (newsItemBean.getServiceBean() != null) {
            ServiceBean serviceBean = newsItemBean.getServiceBean();
            holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
            holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
            holder.setImgView(R.id.iv_service_logo, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            // An empty or null description is replaced by the service string resource.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }
}
