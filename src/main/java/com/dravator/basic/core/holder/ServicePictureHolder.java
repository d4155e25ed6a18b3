/*
 * Binds a service card whose title carries the service icon inline. After the base binding, it
 * applies read state to the title, sets the cover and plain title, and loads the icon as a bitmap.
 * When the bitmap arrives, it rebuilds the title with the icon sized to the text height. The
 * description falls back to the generic service string when empty.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.eltetor.ReadRecordManager;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

public class ServicePictureHolder extends NewsCardViewHolder {
    public ServicePictureHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean.getServiceBean() != null) {
            ServiceBean serviceBean = newsItemBean.getServiceBean();
            // Read state is keyed by the service id, not by the news item id.
            ReadRecordManager.getInstance().applyReadState((TextView) holder.getView(R.id.tv_service_title), serviceBean.getId());
            holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s());
            SpannableTextView titleView = (SpannableTextView) holder.getTextView(R.id.tv_service_title);
            holder.handleNewsTitleLines(titleView);
            // The plain name is shown at once, so the title has text while the icon is still
            // loading.
            titleView.setText(serviceBean.getServicename());
            // The bean stored under the title view's id marks which item the view currently shows.
            // The callback compares it by reference.
            titleView.setTag(R.id.tv_service_title, serviceBean);
            ImageLoader4.loadAsBitmap(Bitmap.class, 1, holder.getContext(), serviceBean.getIcon(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (titleView.getTag(R.id.tv_service_title) != serviceBean) {
                        return;
                    }
                    float textSize = titleView.getTextSize();
                    // The icon keeps its aspect ratio and takes the text height. For example, a
                    // 64x32 bitmap with a 30 px text size gives a ratio of 2 and a 60x30 icon.
                    float ratio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
                    BitmapDrawable d = new BitmapDrawable(holder.getContext().getResources(), bitmap);
                    // This async callback can run after the view has been rebound to another item,
                    // so it only writes when the view is still bound to this item.
                    titleView.setTextWithIconSize(serviceBean.getServicename(), d, (int) (ratio * textSize), (int) textSize);
                }
            });
            // An empty or null description shows the service string resource instead.
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
        }
    }


}
