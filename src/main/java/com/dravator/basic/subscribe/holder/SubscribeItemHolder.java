/*
 * Binds a subscription row for a news item whose content type is 46, using the SubscribeBean
 * attached to it: logo, name with the adapter's keyword highlighted, a verification badge and a
 * follow button. Taps on the follow button go to the adapter's item click listener with the row
 * position. Items of any other type, or with no bean, are left unbound.
 */
package com.dravator.basic.subscribe.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ImageLoader4;
import cn.eltetor.SubscribeNewsListAdapter;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

public class SubscribeItemHolder extends BaseAdapterHolder<SubscribeNewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    private SubscribeNewsListAdapter adapter;

    public SubscribeItemHolder(SubscribeNewsListAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        // Only content type 46 is bound. For other types or a null bean, the views keep whatever
        // the last binding set.
        if (item.getContentType() == 46) {
            SubscribeBean subscribeBean = item.getSubscribeBean();
            if (subscribeBean != null) {
                ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_logo), subscribeBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                TextView tvTitle = holder.getTextView(R.id.tv_name);
                // With a non-empty keyword, matches in the name are highlighted in a colour
                // resource; otherwise the plain name is shown.
                if (!TextUtils.isEmpty(getAdapter().getKeyword())) {
                    tvTitle.setText(NumberFormatUtils.highlightKeyword(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4), subscribeBean.getName(), getAdapter().getKeyword()));
                } else {
                    tvTitle.setText(subscribeBean.getName());
                }
                holder.setVisibility(R.id.tv_summary, View.GONE);
                // The badge shows only when isVipAuthentication is exactly 1.
                holder.setVisibility(R.id.iv_logo_v, subscribeBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);

                FollowButton followButton = (FollowButton) holder.getView(R.id.btn_subs);
                // The follow button is hidden when UserInfoManager holds this bean's id among its
                // media ids. Its followed state is still set from isSubscribe == 1 in either case.
                boolean isPost = UserInfoManager.getInstance().containsMediaId(subscribeBean.getId());
                if (isPost) { //是否是我发布的媒体
                    followButton.setVisibility(View.GONE);
                } else {
                    followButton.setVisibility(View.VISIBLE);
                }
                followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
                //设置关注取消关注点击事件
                holder.setClickListener(R.id.btn_subs, view -> {
                    if (getAdapter().getItemViewClickListener() != null) {
                        getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, position);
                    }
                });
            }
        }
    }
}
