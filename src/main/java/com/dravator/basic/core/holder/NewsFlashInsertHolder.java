/*
 * Binds a card that embeds a plain vertical news list under the base card header. The number of
 * items shown comes from the first digits in the card's channel code, which extractNewsList turns
 * into a leading sublist. The layout manager and divider are set once per RecyclerView, while a
 * new NewsListAdapter is installed on every bind.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DividerFactory;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsFlashInsertHolder
        extends NewsCardViewHolder {

    public NewsFlashInsertHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * The first run of digits in the code is taken as a count of items to keep. With 5 items,
     * "flash3" keeps 3, "flash9" keeps all 5 and "flash0" keeps none; a null code, no digits, or
     * digits too long for an int keep the full list. The pattern matches no sign, so only 0
     * reaches the empty branch. The sublist is a view of the card's list, not a copy.
     */
    private List<NewsItemBean> extractNewsList(String channelCode, List<NewsItemBean> originalList) {
        if (channelCode == null) {
            return originalList;
        }

        // 查找字符串中的数字
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(channelCode);

        // 如果找到数字，就提取它
        if (matcher.find()) {
            String numberString = matcher.group(); // 获取匹配到的数字字符串
            try {
                int flag = Integer.parseInt(numberString);
                if (flag <= 0) {
                    return new ArrayList<>(); // 返回空列表
                } else if (flag > originalList.size()) {
                    return originalList; // 返回原始列表中的所有元素
                } else {
                    return originalList.subList(0, flag); // 返回前 flag 个元素的子列表
                }
            } catch (NumberFormatException e) {
                // 解析数字出错时返回原始列表
                System.err.println("提取的数字无法转换为 int: " + e.getMessage());
                return originalList;
            }
        } else {
            return originalList;
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean news, int position) {
        super.bindData(holder, news, position);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = news.getStyleCardBean();
        List<NewsItemBean> newsList = styleCardBean.getContentList();
        if (newsList == null || newsList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            String channelCode = styleCardBean.getChannelCode();
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and themed divider are added only once per RecyclerView, so
            // recycled rows don't stack dividers.
            if (recyclerView.getLayoutManager() == null) {
                RecyclerView.LayoutManager manager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(manager);
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(DividerFactory.themedDivider(holder.getContext()));
            }
            // A new adapter replaces the previous one on every bind; each tap opens that item
            // through RouteNavigator.
            NewsListAdapter newsAdapter = new NewsListAdapter(getAdapter().getContext());
            newsAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                NewsItemBean newsItemBean = (NewsItemBean) adapter.getItem(itemPosition);
                RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
            });
            newsAdapter.setList(extractNewsList(channelCode, newsList));
            recyclerView.setAdapter(newsAdapter);
        }
    }
}
