/*
 * Binds one media name entry. It shortens long names and shades the background of the entry whose
 * select value is 1.
 */
package com.dravator.basic.me.holder;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

public class MediaNameHolder extends BaseAdapterHolder {

    public MediaNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * The holder is raw-typed, so the item is cast to MediaIdListBean without a check.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        MediaIdListBean bean = (MediaIdListBean) item;
        // A name longer than 6 characters becomes its first 5 characters plus an ellipsis; for
        // example, the 8-character "ABCDEFGH" gives "ABCDE...", while a 6-character name stays
        // whole. The result is written back into the bean's snap name, and the view is set from
        // that field.
        if (bean.getName().length() > 6) {
            String substring = bean.getName().substring(0, 5);
            bean.setSnapName(substring + "...");
        } else {
            bean.setSnapName(bean.getName());
        }
        holder.getTextView(R.id.tv_media_name).setText(bean.getSnapName());

        LinearLayout ll_parent = (LinearLayout) holder.getView(R.id.ll_parent);
        if (bean.getSelect() == 1) {
            ll_parent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.color_bg_f6_313136));
        } else {
            ll_parent.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.transparent));
        }
    }
}
