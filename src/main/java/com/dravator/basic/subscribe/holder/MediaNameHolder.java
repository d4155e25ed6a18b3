/*
 * Shows a media name in a row; the item must be a MediaIdListBean or the cast throws.
 */
package com.dravator.basic.subscribe.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaNameHolder extends BaseAdapterHolder {
    
    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaIdListBean mediaBean = (MediaIdListBean) item;
        holder.setText(R.id.tv_media_name,mediaBean.getName());
    }
}
