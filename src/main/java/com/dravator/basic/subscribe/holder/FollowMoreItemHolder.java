/*
 * Binds one followable media row for SubscribeListAdapter: logo, name with the adapter's keyword
 * highlighted, VIP mark and a follow button. Taps on the button go to the adapter's item view
 * click listener, and a payload of 11 refreshes only the button's followed state without a full
 * rebind.
 */
package com.dravator.basic.subscribe.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ImageLoader4;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.SubscribeListAdapter;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class FollowMoreItemHolder extends BaseAdapterHolder<SubscribeListAdapter, XYBaseViewHolder, SubscribeBean> {

  public FollowMoreItemHolder(SubscribeListAdapter adapter) {
    super(adapter);
  }

  @Override
  public void bindData(XYBaseViewHolder holder, SubscribeBean subscribeListBean, int position) {
    Context context = holder.getContext();
    ImageView ivLogo = holder.getImageView(R.id.iv_logo);
    // The same circle drawable is passed for both placeholder slots.
    ImageLoader4.load(3, context, ivLogo, subscribeListBean.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    TextView tvTitle = holder.getTextView(R.id.tv_name);
    // With a keyword set, matches in the name are coloured; otherwise the plain name is shown.
    if (!TextUtils.isEmpty(getAdapter().getKeyword())) {
      tvTitle.setText(NumberFormatUtils.highlightKeyword(ContextCompat.getColor(holder.getContext(), R.color.color_4385f4), subscribeListBean.getName(), getAdapter().getKeyword()));
    } else {
      tvTitle.setText(subscribeListBean.getName());
    }
    // The summary line is always hidden in this layout.
    holder.setVisibility(R.id.tv_summary, View.GONE);
    holder.setVisibility(R.id.iv_logo_v, subscribeListBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
    FollowButton fbFollow = (FollowButton) holder.getView(R.id.btn_subs);
    boolean isFollow = subscribeListBean.getIsSubscribe() == 1;
    fbFollow.setFollowed(isFollow);
    // The follow button is hidden for media ids held by UserInfoManager.
    fbFollow.setVisibility(!UserInfoManager.getInstance().containsMediaId(subscribeListBean.getId()) ? View.VISIBLE : View.GONE);
    holder.setClickListener(R.id.btn_subs, view -> {
      if (getAdapter().getItemViewClickListener() != null) {
        // Passes the position captured at bind time, so it can be stale if rows moved without a
        // rebind.
        getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
      }
    });
  }


  @Override
  public void bindDataPayloads(XYBaseViewHolder holder, SubscribeBean subscribeBean, int position, List<Object> payloads) {
    super.bindDataPayloads(holder, subscribeBean, position, payloads);
    // Payload 11 updates only the follow button from the bean's subscribe flag; other payloads are
    // ignored.
    if (!payloads.isEmpty()) {
      for (Object payload : payloads) {
        if (payload instanceof Integer) {
          if ((int) payload == 11) {
            FollowButton fbFollow = (FollowButton) holder.getView(R.id.btn_subs);
            fbFollow.setFollowed(subscribeBean.getIsSubscribe() == 1);
          }
        }
      }
    }
  }
}
