/*
 * Binds one saved-media row whose fields come from the bean's nested data object: the title, a
 * relative creation time, and a delete icon that appears only in the adapter's edit mode. Taps on
 * the edit area go to the adapter's third item click listener with the bean and the bind position.
 * There is no type tag in this row.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CollectionMediaAdapter;

import java.text.SimpleDateFormat;

public class CollectionMediaHolder extends BaseAdapterHolder<CollectionMediaAdapter, XYBaseViewHolder, CollectionMediaBean> {
    private     SimpleDateFormat   sdf_server =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private     SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CollectionMediaHolder(CollectionMediaAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder,
                         CollectionMediaBean bean, int position) {
        boolean isEditMode = getAdapter().isEditMode();
        ImageView deleteIv = holder.getImageView(R.id.edit_iv);
        // Shown only in edit mode. GONE otherwise, so it takes no space.
        deleteIv.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        deleteIv.setImageResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.ic_delete : R.drawable.ic_delete_red);
        TextView tvContent = holder.itemView.findViewById(R.id.content_tv);
        // getData() is dereferenced here outside the try block, so only the date lookup below is
        // guarded.
        tvContent.setText(bean.getData().getTitle());
        // Formatting failures are caught and only logged, and date_tv keeps its previous text.
        try {
            holder.setText(R.id.date_tv, DateUtils3.getRelativeTimeWithYear(bean.getData().getCreatetime(),false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.findViewById(R.id.edit_ll)
                .setOnClickListener(view -> {
                    // Looked up at tap time; with no adapter or no listener the tap is ignored.
                    if (getAdapter() != null && getAdapter().getItemClickListener3() != null) {
                        getAdapter().getItemClickListener3().onItemClick(bean, position);
                    }
                });

    }
}
