/*
 * Reuses the parent news list adapter unchanged, except that every NewsItemBean is reported as an
 * activity link regardless of its contents.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 新闻列表的adapter
 */

public class DgActivityNewsListAdapter extends NewsListAdapter {

    public DgActivityNewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isActivityLink(NewsItemBean newsItemBean) {
        return true;
    }
}
