/*
 * Binds each PostFileBean to one cell of news_item_city_post_image_list by loading its path into
 * the cell's cityImage view. A null data list is passed on to BaseQuickAdapter unchanged.
 */
package com.dravator.basic.core.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.city.PostFileBean;

import java.util.List;

import cn.eltetor.ImageLoader4;

/**
 * The picture grid of a city post with several pictures: one cell per file.
 */
public class CityPostImageListAdapter extends BaseQuickAdapter<PostFileBean, BaseViewHolder> {

    public CityPostImageListAdapter(@Nullable List<PostFileBean> data) {
        super(R.layout.news_item_city_post_image_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostFileBean item) {
        // The same default drawable is passed for both image arguments, and the leading 1 goes to
        // ImageLoader4 as given.
        ImageLoader4.load(1, getContext(), (ImageView) holder.getView(R.id.cityImage), item.getPath(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }
}
