/*
 * Fills one tile of the service card from either a service or a mini-program entry, with the
 * service taking priority. Both branches use the same square icon placeholder and fall back to the
 * fixed text "服务" when the description or introduction is empty.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

public class ServiceStyleItemHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // An item with neither bean leaves the tile's views as an earlier bind of a recycled view
        // set them.
        if (item.getServiceBean() != null) {
            ServiceBean serviceBean = item.getServiceBean();
            holder.setImgView(R.id.iv_service_item_icon, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_item_title, serviceBean.getServicename());
            holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(serviceBean.getDescription()) ? "服务" : serviceBean.getDescription());
        } else if (item.getMiniProgramBean() != null) {
            MiniProgramBean miniProgramBean = item.getMiniProgramBean();
            holder.setImgView(R.id.iv_service_item_icon, miniProgramBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_item_title, miniProgramBean.getName());
            holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(miniProgramBean.getIntroduction()) ? "服务" : miniProgramBean.getIntroduction());
        }
    }
}
