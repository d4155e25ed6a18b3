/*
 * Binds a followed-media cell in MediaFollowListAdapter with its logo, name and VIP mark.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaFollowListAdapter;

public class MediaFollowItemHolder extends BaseAdapterHolder<MediaFollowListAdapter, XYBaseViewHolder, SubscribeBean> {

    public MediaFollowItemHolder(MediaFollowListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, SubscribeBean subscribeBean, int position) {
        ImageView ivLogo = holder.getImageView(R.id.iv_logo);
        // An empty logo URL sets the placeholder directly and skips the image loader.
        if (TextUtils.isEmpty(subscribeBean.getLogo())) {
            ivLogo.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader4.loadWithPlaceholder(3, holder.getContext(), ivLogo, subscribeBean.getLogo(), R.drawable.ic_circle_replace);
        }
        holder.setText(R.id.tv_name, subscribeBean.getName());
        holder.setVisibility(R.id.iv_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    }
}
