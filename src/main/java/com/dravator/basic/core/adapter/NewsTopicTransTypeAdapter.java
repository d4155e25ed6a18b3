/*
 * Optionally folds two of the parent's view types into type 1, driven by a feature switch.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopicTransTypeAdapter extends NewsListAdapter {

    public final boolean transEnabled;

    public NewsTopicTransTypeAdapter(Context context) {
        super(context);
        // Read once here, so a later change of the switch only affects adapters created
        // afterwards.
        transEnabled = AppFeatureSwitches.isTopicDetailStyle0NewsListTrans();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        int itemType = super.getItemType(item);
        if (transEnabled) {
            // When enabled, types 103 and 10 both become 1; other types pass through unchanged.
            if (itemType == 103) {
                return 1;
            } else if (itemType == 10) {
                return 1;
            }
        }
        return itemType;
    }

}
