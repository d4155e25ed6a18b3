/*
 * Binds reading-history news items into a no-picture row showing the formatted title and a time
 * derived from when the item was read.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import cn.eltetor.DateUtils3;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;

public class HistoryListAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

	public HistoryListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId(int itemType) {
		return R.layout.news_item_no_pic;
	}

	@Override
	public int getItemType(int position) {
		return 0;
	}


	@Override
	public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
		// A null item skips binding, so a recycled row keeps whatever texts it showed before.
		if (item != null) {
			holder.setText(R.id.tv_news_title, NumberFormatUtils.formatTitle(item.getTitle()));
			// The read time is first formatted with the yyyy-MM-dd HH:mm:ss pattern, and that
			// string is then passed to getRelativeTimeWithYear with true.
			holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeWithYear(DateUtils3.formatTime(item.getReadTime(), "yyyy-MM-dd HH:mm:ss"), true));

		}

	}

}
