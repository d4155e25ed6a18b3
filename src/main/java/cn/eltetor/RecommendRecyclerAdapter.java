/*
 * Binds news items to rows that show the media account each item carries, using one of two layouts
 * chosen by the style field. Every bind fills in the logo, name, description, verified badge and
 * follow state. It then connects the follow button and the row container to the
 * OnRecommendClickListener. That listener is looked up at click time, so it may be set after
 * binding. updateList passes the items straight to the base adapter's updateItems.
 */
package cn.eltetor;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;

import java.util.List;

/**
 * The recommended-media strip of the subscribe card: each media's logo, name, description and a
 * follow button; style 1 uses the compact layout. Taps on the item and on the follow button go to
 * the recommend-click listener with the item's media.
 */
public class RecommendRecyclerAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public interface OnRecommendClickListener {
        void onContentClick(Context context, SubscribeBean subscribeBean);

        void onFollowClick(SubscribeBean subscribeBean, View v);
    }

    /**
     * 1 picks the compact layout; 0 (the default) or any other value picks the standard one.
     */
    private int style;
    private OnRecommendClickListener recommendClickListener;

    public RecommendRecyclerAdapter(Context context, List<NewsItemBean> list) {
        super(context, list);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setItemClickListener(OnRecommendClickListener listener) {
        this.recommendClickListener = listener;
    }

    /**
     * Shows these items, replacing the current ones when isClear is true.
     */
    public void updateList(boolean isClear, List<NewsItemBean> list) {
        updateItems(isClear, list);
    }

    @Override
    public int getLayoutId(int type) {
        // Read when a holder is created, so set the style before the list is shown.
        return style == 1 ? R.layout.item_news_style_card_media_type_one : R.layout.item_news_style_card_media;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        // An item without a SubscribeBean is returned from at once: none of its views are filled
        // and no clicks are connected.
        SubscribeBean subscribeBean = item == null ? null : item.getSubscribeBean();
        if (subscribeBean == null) {
            return;
        }
        holder.setImgViewCircle(R.id.img_icon, subscribeBean.getLogo());
        holder.setText(R.id.tv_name, subscribeBean.getName());
        holder.setText(R.id.tv_desc, subscribeBean.getDescription());
        // The verified badge shows only when the flag is exactly 1.
        holder.setVisibility(R.id.iv_v, subscribeBean.getIsVipAuthentication() == 1);
        FollowButton followButton = holder.getView(R.id.follow_btn);
        followButton.setFollowed(subscribeBean.getIsSubscribe() == 1);
        // Listeners are set again on every bind, so each captures the bean of the item now in this
        // holder.
        followButton.setOnClickListener(v -> {
            if (recommendClickListener != null) {
                recommendClickListener.onFollowClick(subscribeBean, v);
            }
        });
        holder.getView(R.id.rl_container).setOnClickListener(v -> {
            if (recommendClickListener != null) {
                // Passes the clicked view's context, not the adapter's.
                recommendClickListener.onContentClick(v.getContext(), subscribeBean);
            }
        });
    }
}
