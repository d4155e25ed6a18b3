/*
 * Binds one saved-item row: a tag for content types 6 and 7, a delete icon shown only in the
 * adapter's edit mode, the title and a relative creation time. Taps on the edit area go to the
 * adapter's second item click listener with the bean and position. Edit mode is read from the
 * adapter on each bind, so toggling it shows only after the rows are bound again.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CollectionAdapter;

import java.text.SimpleDateFormat;

public class CollectionHolder extends BaseAdapterHolder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {
    private     SimpleDateFormat   sdf_server =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private     SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionHolder(CollectionAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder,
                         CollectionBean bean, int position) {
        boolean isEditMode = getAdapter().isEditMode();
        TextView tvTag = holder.getTextView(R.id.tv_tag);
        int contentType = bean.getContentType();
        // Types 6 and 7 share the theme colour and differ only in their label. Every other type
        // hides the tag with GONE, which also clears a tag left on a recycled row.
        switch (contentType){
            case 6:
                // 做一个专题的标记
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("专题");
                tvTag.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                break;
            case 7:
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("直播");
                tvTag.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                break;
                default:
                    tvTag.setVisibility(View.GONE);
                    break;
        }
        ImageView deleteIv = holder.getImageView(R.id.edit_iv);
        deleteIv.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The icon follows the theme: the blue theme uses ic_delete and any other theme uses
        // ic_delete_red.
        deleteIv.setImageResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.ic_delete : R.drawable.ic_delete_red);
        TextView tvContent = holder.itemView.findViewById(R.id.content_tv);
        tvContent.setText(bean.getTitle());
        // An exception while formatting the creation time only prints a stack trace. The date view
        // then keeps whatever text it had before.
        try {
            TextView tvDate = holder.itemView.findViewById(R.id.date_tv);
            tvDate.setText(DateUtils3.getRelativeTimeWithYear(bean.getCreatetime(),false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.findViewById(R.id.edit_ll)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter and listener are checked at tap time; if either is missing
                        // the tap does nothing. The position is the one captured at bind.
                        if (getAdapter() != null && getAdapter().getItemClickListener2() != null) {
                            getAdapter().getItemClickListener2().onItemClick(bean, position);
                        }
                    }
                });

    }
}
