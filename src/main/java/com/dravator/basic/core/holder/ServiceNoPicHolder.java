/*
 * Binds a service card with no large picture. Logo, title and description come from a ServiceBean
 * or, when there is none, from a MiniProgramBean, and the ServiceBean branch wins when both are
 * present. Empty descriptions fall back to the generic service string.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

public class ServiceNoPicHolder extends NewsCardViewHolder {
    public ServiceNoPicHolder(NewsListAdapter listAdapter) {
        super(listAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean.getServiceBean() != null) {
            ServiceBean serviceBean = newsItemBean.getServiceBean();
            holder.setImgView(0, R.id.iv_service_logo, serviceBean.getIcon());
            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getResources().getString(R.string.service) : serviceBean.getDescription());
            // Service items always hide the cover and tag. Since views are recycled, these calls
            // keep a layout from a previous mini program item from showing through.
            holder.setGone(R.id.iv_service_cover, true);
            holder.setGone(R.id.tv_service_tag, true);

        } else if (newsItemBean.getMiniProgramBean() != null) {
            MiniProgramBean miniProgramBean = newsItemBean.getMiniProgramBean();
            holder.setImgView(0, R.id.iv_service_logo, miniProgramBean.getIcon());
            holder.setText(R.id.tv_service_title, miniProgramBean.getName());
            holder.setText(R.id.tv_service_description, TextUtils.isEmpty(miniProgramBean.getIntroduction()) ? holder.getContext().getResources().getString(R.string.service) : miniProgramBean.getIntroduction());
            String cover = miniProgramBean.getBgImg();
            // The cover and tag are shown together only when the background image URL is
            // non-empty. The explicit visible settings undo a hide left over from a recycled view.
            if (TextUtils.isEmpty(cover)) {
                holder.setGone(R.id.iv_service_cover, true);
                holder.setGone(R.id.tv_service_tag, true);
            } else {
                holder.setImgView(0, R.id.iv_service_cover, cover, R.drawable.vc_default_image_4_1);
                holder.setGone(R.id.tv_service_tag, false);
                holder.setGone(R.id.iv_service_cover, false);
            }
            // The theme colour tints both the "have a look" text and its icon. This happens only
            // in the mini program branch.
            int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
            TextView mTextView = holder.getTextView(R.id.tv_service_have_a_look);
            ImageView mImageView = holder.getImageView(R.id.iv_service_have_a_look);
            mTextView.setTextColor(themeColor);
            mImageView.setColorFilter(themeColor);
        }

    }


}
