/*
 * Lists services with their icon and name. When a search keyword is set, the first match of the
 * keyword in the name is highlighted. The constructor fills the theme color into an HTML font tag
 * once. convert splices that tag around the match and renders the result with Html.fromHtml.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ColorUtils2;
import cn.eltetor.ImageLoader3;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

public class LocalSearchListAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public String keyword;
    /**
     * The {appColor} placeholder is replaced in the constructor, so later reads hold the concrete
     * theme color as a hex string.
     */
    public String highLightTemplate = "<font color='{appColor}'>";

    public LocalSearchListAdapter(Context context) {
        this(context, R.layout.list_item_substation);
    }

    public LocalSearchListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        String appThemeColor = ColorUtils2.toHexString(AppThemeInstance.getInstance().getThemeColorResource());
        highLightTemplate = highLightTemplate.replace("{appColor}", appThemeColor);
    }




    @Override
    public void convert(BaseViewHolder viewHolder, ServiceBean searchItem) {
        TextView tvTitle = viewHolder.getView(R.id.tv_name);
        ImageView ivImg = viewHolder.getView(R.id.iv_img);
        ImageLoader3.with(getContext())
                .placeholder(R.drawable.vc_default_image_1_1)
                .load(searchItem.getIcon())
                .into(ivImg);

        String itemTitle = searchItem.getName();
        // A null or empty keyword shows the plain name.
        if (this.keyword == null || "".equals(this.keyword)) {
            tvTitle.setText(itemTitle);
        } else if (itemTitle.toLowerCase().contains(this.keyword)) {
            int start = itemTitle.toLowerCase().indexOf(this.keyword);
            int end = start + this.keyword.length();
            // The name is split at the match, and the matched text keeps its original casing
            // inside the font tag, e.g. "City " + tag + "Park" + "</font>".
            String at = itemTitle.substring(0, start) + this.highLightTemplate + itemTitle.substring(start, end) + "</font>" + itemTitle.substring(end);
            Spanned kl = Html.fromHtml(at);
            tvTitle.setText(kl);
        } else {
            tvTitle.setText(itemTitle);
        }
    }

    /**
     * Takes effect when rows are next bound; the list is not refreshed here.
     */
    public void setKeyword(String keyword1) {
        this.keyword = keyword1;
    }
}
