/*
 * Extends the shared news list adapter with a pai layout for content type 13 in certain list
 * styles. It also keeps the select-mode flag, the selected ids and a search keyword for holders
 * and the hosting screen.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiHolder;

import java.util.ArrayList;
import java.util.List;

public class MediaNewsListAdapter extends NewsListAdapter {

    public static final int TYPE_PAI = 131;
    public static final int TYPE_PAI_SPECIAL = 1111;

    public boolean selectMode;
    /**
     * Final list changed in place by callers; getSelectedIds returns this same list, not a copy.
     */
    public final List<String> selectedIds = new ArrayList<>();
    public String keyword;

    public MediaNewsListAdapter(Context context) {
        super(context);

        registerItemType(TYPE_PAI, R.layout.news_item_take_hand, PaiHolder.class);
        addChildClickViewIds(R.id.iv_pai_select, R.id.iv_pai_edit);
    }


    @Override
    public int getItemType(NewsItemBean data) {
        // content type 13 uses the pai layout only in these list styles
        if (data.getContentType() == 13) {
            // For example, type 13 in list style 209 gives TYPE_PAI, while type 13 in any other
            // style falls through to the parent's choice.
            if (listStyle == 111 || listStyle == 209 || listStyle == 210) {
                return TYPE_PAI;
            }
        }
        return super.getItemType(data);
    }


    public String getKeyword() {
        return keyword;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
