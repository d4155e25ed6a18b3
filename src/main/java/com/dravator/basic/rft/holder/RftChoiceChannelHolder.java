/*
 * Binds a program tile: the small cover if it has one, otherwise the full cover, plus the program
 * name and a live tag shown whenever isLiving is not 0.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;

public class RftChoiceChannelHolder extends BaseAdapterHolder<RftChoiceChannelAdapter, XYBaseViewHolder, ProgramBean> {

    /**
     * Holds the image view of whichever tile was bound last.
     */
    ImageView iv;

    public RftChoiceChannelHolder(RftChoiceChannelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ProgramBean bean, int position) {
        iv = holder.getImageView(R.id.iv_img);
        holder.setImgView(R.id.iv_img, TextUtils.isEmpty(bean.getCover_s()) ? bean.getCover() : bean.getCover_s());
        holder.setText(R.id.tv_name, bean.getProgramName());
        holder.setVisibility(R.id.iv_living_tag, bean.getIsLiving() == 0 ? false : true);
    }

}
