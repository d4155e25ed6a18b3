/*
 * Binds one service entry into a grid cell: the service icon is loaded into the picture view, with
 * a default square image as fallback, and the service name fills the label beneath it.
 */
package com.dravator.basic.main.holder;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceItemAdapter;

public class ServiceItemHolder extends BaseAdapterHolder<ServiceItemAdapter, XYBaseViewHolder, ServiceBean> {


    public ServiceItemHolder(ServiceItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceBean bean, int position) {
        holder.setImgView(2, R.id.iv_livehood_pic, bean.getIcon(), R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_livehood, bean.getServicename());
    }

}
