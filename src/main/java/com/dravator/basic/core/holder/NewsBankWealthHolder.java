/*
 * Binds a product card that lists deposit or wealth products, depending on isDep(). An empty or
 * missing list collapses the whole row to zero size. The title, the more link, the header and
 * every item all open the item's bank URL. The inner adapter is reused across binds unless the
 * product type changes; the current type is remembered in the RecyclerView's tag.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.BankWealthAdapter;
import cn.eltetor.FontManager;
import cn.eltetor.RouteNavigator;

import com.solmelio.gansu.dao.model.response.news.NewsBankWealthBean;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewsBankWealthHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public NewsBankWealthHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Hiding a row inside a RecyclerView needs zero size and zero margins, not just GONE, or an
     * empty gap remains. Showing it restores wrap-content height and full width. For other layout
     * params, only visibility changes.
     */
    private void setVisibility(boolean show, View view) {
        if (view == null) return;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams recyclerViewLp = (RecyclerView.LayoutParams) layoutParams;
            recyclerViewLp.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            recyclerViewLp.width = show ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            if (!show) {
                recyclerViewLp.setMargins(0, 0, 0, 0);
            }
            view.setLayoutParams(recyclerViewLp);
        }
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int newsPosition) {
        // A null item returns before any view is touched, so the row keeps its previous state.
        if (newsItemBean == null) return;
        final Context context = holder.getContext();
        View rlRootView = holder.getView(R.id.rl_item_root);

        final List<NewsBankWealthBean> newsBankWealthBeans = newsItemBean.getNewsBankWealthBeans();
        // The products are copied into a new list, which the adapter receives; a null or empty
        // source gives an empty copy.
        List<NewsBankWealthBean> tmpList = new ArrayList<>();
        if (newsBankWealthBeans != null && !newsBankWealthBeans.isEmpty()) {
            tmpList.addAll(newsBankWealthBeans);
        }

        boolean show = !tmpList.isEmpty();
        // The row is collapsed before returning, so an empty card takes no space.
        setVisibility(show, rlRootView);
        if (!show) {
            return;
        }

        TextView tvName = holder.getView(R.id.cssbt_ele_title);
        FontManager.getInstance().applyFont(tvName);
        tvName.setText(newsItemBean.isDep() ? "存款精选" : "理财精选");

        TextView tvMore = holder.getView(R.id.tv_more);
        View headerRl = holder.getView(R.id.layout_top);
        // One listener is shared by the title, the more link and the header. It does nothing when
        // the URL is null, and any exception from navigation is printed rather than thrown.
        View.OnClickListener onClickListener = v -> {
            try {
                if (newsItemBean.getGzBankUrl() != null) {
                    RouteNavigator.openWebUrlDefault(context, newsItemBean.getGzBankUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        tvName.setOnClickListener(onClickListener);
        tvMore.setOnClickListener(onClickListener);
        headerRl.setOnClickListener(onClickListener);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // The product list is made visible on every bind.
        recyclerView.setVisibility(View.VISIBLE);
        // Created only once; a recycled view keeps its layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        // Added once, as transparent spacing of the dimen12 size between products.
        if (recyclerView.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                    .sizeResId(R.dimen.dimen12)
                    .drawable(R.color.transparent)
                    .build();
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Type 2 means deposits and 1 means wealth products; curType stays -1 when no tag has been
        // stored yet.
        int type = newsItemBean.isDep() ? 2 : 1;
        int curType = -1;
        Object object = recyclerView.getTag();
        if (object instanceof Integer) {
            curType = (int) object;
        }
        BankWealthAdapter bankWealthAdapter = (BankWealthAdapter) recyclerView.getAdapter();
        // For example, if the view last showed deposits (tag 2) and now shows wealth products
        // (type 1), a new adapter is created and the tag becomes 1.
        if (bankWealthAdapter == null || curType != type) {
            bankWealthAdapter = new BankWealthAdapter(context, type);
            recyclerView.setAdapter(bankWealthAdapter);
            recyclerView.setTag(type);
        }
        // Set again on every bind, so item taps use the current item's URL even when the adapter
        // is reused.
        bankWealthAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (newsItemBean.getGzBankUrl() != null) {
                    RouteNavigator.openWebUrlDefault(context, newsItemBean.getGzBankUrl());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        bankWealthAdapter.setList(tmpList);
    }
}
