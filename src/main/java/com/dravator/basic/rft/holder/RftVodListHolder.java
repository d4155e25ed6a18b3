/*
 * Binds a ProgramBean into a grid cell, showing its cover image at a 16:9 ratio and its program
 * name below it.
 */
package com.dravator.basic.rft.holder;

import android.widget.ImageView;

import cn.eltetor.ImageHelper;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftVodListAdapter;

public class RftVodListHolder extends BaseAdapterHolder<RftVodListAdapter, XYBaseViewHolder, ProgramBean> {

    public RftVodListHolder(RftVodListAdapter adapter) {
        super(adapter);
    }

    ImageView iv;


    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean programBean, int position) {

        iv = holder.getImageView(R.id.iv_img);
        iv.setColorFilter(1);
        // The ratio is applied before setImgView loads the cover into the same view.
        ImageHelper.getInstance().setImageRatioWithPadding(holder.getContext(), iv,
                2, "16:9", 20);

        holder.setImgView(R.id.iv_img, programBean.getCover());

        holder.setText(R.id.tv_name, programBean.getProgramName());


    }
}
