/*
 * Binds a topic card of content type 6: the header icon, title and header tap, then an inner
 * RecyclerView filled with the topic's cover list. bindData assigns the recyclerView field and
 * then hands off to handleVerticalStyle for cover style 1 or handleHorizontalStyle otherwise, so
 * both handlers depend on that field being set first. Later partial rebinds go through
 * bindDataPayloads, which forwards payloads to the inner list and pauses or resumes its
 * auto-scroll and the title marquee.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppConstants;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.DividerFactory;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ViewBitmapUtils;

import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicStyleHolder extends NewsCardViewHolder {

    /**
     * Assigned in bindData before either style handler runs; bindDataPayloads reads it and leaves
     * the inner list alone while bindData has not assigned it yet.
     */
    protected RecyclerView recyclerView;

    public TopicStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Item type given to the horizontal strip's NewsRecommendAdapter when that adapter is first
     * created; subclasses override it, the JiaXiu holder returning 6.
     */
    public int getAdapterType() {
        return 3;
    }

    /**
     * Builds the horizontal strip. The layout manager, decoration and NewsRecommendAdapter are
     * created only when missing, so a recycled holder reuses them and only the items change per
     * bind. Needs recyclerView already assigned and a non-null topic bean.
     */
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean t) {
        NewsTopicBean topicBean = t.getTopicBean();
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    holder.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        final List<NewsItemBean> coverList = topicBean.getCoverList();
        NewsRecommendAdapter adapter = (NewsRecommendAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new NewsRecommendAdapter(holder.getContext());
            adapter.setItemType(getAdapterType());
            recyclerView.setAdapter(adapter);
        }
        adapter.updateItems(true, coverList);
        // The listener is replaced on every bind so its lambda captures this bind's topic bean,
        // not one from an item this holder showed earlier.
        adapter.setItemClickListener((position, item, view) -> {
            AppConstants.emptyString = topicBean.getId();
            NewsItemBean newsItemBean = (NewsItemBean) item;
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
        // Auto-scroll starts when variant 45 is on or the topic's coverScroll is 1, and the root
        // then gets 6 dp of bottom padding.
        if (ChannelFlags.isVariant45() || topicBean.getCoverScroll() == 1) {
            View root = holder.getViewOrNull(R.id.rl_item_root);
            if (root != null) {
                root.setPadding(0, 0, 0, DensityUtils3.dpToPx(6.0F));
            }
            CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, coverList);
        }
    }

    /**
     * Builds the vertical list. A new LinearLayoutManager and a new NewsListAdapter are installed
     * on every bind, so only the item decorations carry over from an earlier bind of this holder.
     */
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean t) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        NewsTopicBean topicBean = t.getTopicBean();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                holder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            // List style 2 gets the themed divider and any other style the plain one. The check
            // only runs while no decoration exists, so a later theme change does not replace a
            // divider already added to this holder's list.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(DividerFactory.themedDivider(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new RecyclerViewItemDivider(holder.getContext()));
            }
        }
        NewsListAdapter adapter = new NewsListAdapter(holder.getContext());
        adapter.setPropertiesMap(((NewsListAdapter) getAdapter()).getPropertiesMap());
        adapter.setChannel(getAdapter().getChannel());
        recyclerView.setAdapter(adapter);
        adapter.setMultiSelect(true);
        final List<NewsItemBean> coverList = topicBean.getCoverList();
        if (coverList != null && !coverList.isEmpty()) {
            // Outside variant 16, each cover bean's small cover is overwritten with its carousel
            // image URL. The beans are changed in place, so the new value stays for later binds of
            // the same data.
            for (NewsItemBean bean : coverList) {
                if (ChannelFlags.isVariant16()) {
                    bean.setMCoverImg_s(bean.getMCoverImg_s());
                } else {
                    bean.setMCoverImg_s(bean.getCarouselImgUrl());
                }
            }
        }
        adapter.updateItems(true, coverList);
        adapter.setItemClickListener((position, item, view) -> {
            AppConstants.emptyString = topicBean.getId();
            NewsItemBean newsItemBean = (NewsItemBean) item;
            RouteNavigator.openNewsItemWithViewAndIds(view, holder.getContext(), newsItemBean, null, null, null);
        });
        // Item-view clicks in the inner list are passed, with the inner adapter, view and
        // position, to the outer adapter's listener when one is set.
        adapter.setItemViewClickListener((adapter1, view, position) -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(adapter, view, position);
            }
        });
        // Layouts without v_divider stop here. With list style 2 the divider colour is 0, which is
        // fully transparent; otherwise it is the card background colour.
        View dividerView = holder.getViewOrNull(R.id.v_divider);
        if (dividerView == null) {
            return;
        }
        dividerView.setBackgroundColor(AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2 ? 0 : holder.getContext().getResources().getColor(R.color.color_card_bg));
    }

    /**
     * Items that are not content type 6 or have no topic bean return before the header or the
     * inner list is touched, so recyclerView is not reassigned on those binds.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean t, int position) {
        super.bindData(holder, t, position);
        if (t.getContentType() != 6) {
            return;
        }
        final NewsTopicBean topicBean = t.getTopicBean();
        if (topicBean == null) {
            return;
        }
        int themeColorResource = AppThemeInstance.getInstance().getThemeColorResource();
        //设置头布局
        ImageView icon = holder.findViewById(R.id.iv_logo);
        if (icon != null) {
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            // Four header cases, tried in order: a theme-tinted topic drawable for variant 43 with
            // cover style 1 or 2, a 30 dp mipmap icon for variant 14 with style 1, a 20 dp logo
            // for variant 63 with style 2, and otherwise a bitmap of an inflated tag layout.
            // Variant 14 with style 2, for example, falls through to the tag bitmap.
            if (ChannelFlags.isVariant43() && (topicBean.getCoverStyle() == 1 || topicBean.getCoverStyle() == 2)) {
                icon.setImageDrawable(ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_yw_topic));
                icon.setColorFilter(themeColorResource);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (ChannelFlags.isVariant14() && topicBean.getCoverStyle() == 1) {
                icon.setImageResource(R.mipmap.icon);
                layoutParams.width = DensityUtils3.dpToPx(30.0F);
                layoutParams.height = DensityUtils3.dpToPx(30.0F);
            } else if (ChannelFlags.isVariant63() && topicBean.getCoverStyle() == 2) {
                icon.setImageResource(R.drawable.ic_dg_topic_logo);
                layoutParams.width = DensityUtils3.dpToPx(20.0F);
                layoutParams.height = DensityUtils3.dpToPx(20.0F);
            } else {
                final View inflateView = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
                TextView label = inflateView.findViewById(R.id.tv_label);
                if (label != null) {
                    label.setBackground(ResourceUtils.createRoundRectDrawable(0,
                            themeColorResource,
                            themeColorResource,
                            DensityUtils3.dpToPx(4.0F)));
                }
                if (AppFeatureSwitches.isShowNewsListTopicCoverLabel()) {
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }
                // A colour filter of 0 is fully transparent. It replaces any theme tint the first
                // branch left on this recycled ImageView before the coloured tag bitmap is set.
                icon.setColorFilter(0);
                icon.setImageBitmap(ViewBitmapUtils.viewToBitmap(inflateView));
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (AppFeatureSwitches.isHideNewsListTopicStyleCardLabel()) {
                    icon.setVisibility(View.GONE);
                } else {
                    icon.setVisibility(View.VISIBLE);
                }
            }
            icon.setLayoutParams(layoutParams);
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tvTitle.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tvTitle.setText(topicBean.getTitle());
        }
        holder.getView(R.id.ll_header).setOnClickListener(
                view -> {
                    AppConstants.emptyString = topicBean.getId();
                    RouteNavigator.openNewsItemWithIds(
                            holder.getContext(),
                            t, null, getAdapter().getChannelId(), getAdapter().getChannelName());
                }
        );
        // Assigned before the dispatch because both handlers read the field. Cover style 1 is
        // vertical; style 2 and any other value take the horizontal strip.
        recyclerView = holder.getView(R.id.recyclerView);
        if (topicBean.getCoverStyle() == 1) {
            handleVerticalStyle(holder, t);
        } else if (topicBean.getCoverStyle() == 2) {
            handleHorizontalStyle(holder, t);
        } else {
            handleHorizontalStyle(holder, t);
        }
    }

    /**
     * Empty payloads return after the super call. Each payload is sent to every row of the inner
     * list only when that list uses a NewsListAdapter, which in this class only the vertical style
     * installs. Integer payloads then also drive scrolling and the marquee.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder baseViewHolder, NewsItemBean photoSurveyItem, int i, List<Object> payloads) {
        super.bindDataPayloads(baseViewHolder, photoSurveyItem, i, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            if (adapter instanceof NewsListAdapter) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
            }
            // Integer payloads need the item's StyleCardBean and are skipped without one.
            // CONTENT_TYPE_1010 resumes auto-scroll and starts the marquee, and CONTENT_TYPE_1011
            // stops both. Scrolling is touched only when the bean's roll is 1 and the inner list
            // exists, and the marquee only when tv_title is a MarqueeTextView.
            if (payload instanceof Integer) {
                StyleCardBean styleCardBean = photoSurveyItem.getStyleCardBean();
                if (styleCardBean == null) {
                    continue;
                }
                View tvTitle = baseViewHolder.getView(R.id.tv_title);
                int state = (int) payload;
                if (state == NewsListAdapter.CONTENT_TYPE_1010) {
                    if (recyclerView != null && styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                    }
                    if (tvTitle instanceof MarqueeTextView) {
                        MarqueeTextView textView = (MarqueeTextView) tvTitle;
                        textView.startMarquee();
                    }
                } else if (state == NewsListAdapter.CONTENT_TYPE_1011) {
                    if (recyclerView != null && styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                    }
                    if (tvTitle instanceof MarqueeTextView) {
                        MarqueeTextView textView = (MarqueeTextView) tvTitle;
                        textView.stopMarquee();
                    }
                }
            }
        }
    }

}
