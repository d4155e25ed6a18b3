/*
 * Binds one past newspaper issue into a grid cell. The cover view is first sized to the grid's
 * image ratio. The issue cover is then loaded with a 4:3 default image, and the issue name is
 * written beneath it.
 */
package com.dravator.basic.main.holder;

import android.content.Context;
import android.widget.ImageView;

import cn.eltetor.ImageHelper;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ReadNewsGradViewAdapter;

public class ShowNewsPaperHolder extends BaseAdapterHolder<ReadNewsGradViewAdapter, XYBaseViewHolder, LastPeriodBean> {

    public ShowNewsPaperHolder(ReadNewsGradViewAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LastPeriodBean bean, int position) {
        // Sizing must happen before the load so the image is fitted to the ratio-adjusted view.
        ImageHelper.getInstance().setGridImageRatio(holder.getContext(), holder.getImageView(R.id.iv_read_pic));
        // The same 4:3 default drawable is passed twice to the loader, so both fallback slots show
        // it.
        ImageLoader4.displayImage(5, holder.getContext(), holder.getImageView(R.id.iv_read_pic), bean.getPeriodImg(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
        holder.setText(R.id.tv_name, bean.getName());
    }

}
