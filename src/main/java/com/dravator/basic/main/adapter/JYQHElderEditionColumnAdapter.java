/*
 * Binds each column string to a cover image, like the elder edition adapter, but always reads one
 * fixed cover array and sets no content description.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.eltetor.ViewExt;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.main.R;

public class JYQHElderEditionColumnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String[] columnCovers;


    public JYQHElderEditionColumnAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        columnCovers = context.getResources().getStringArray(R.array.jyqh_older_column_cover_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String info) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The cover is chosen by the item's first index in the data, so duplicates share a cover
        // and the array must be at least as long as the data.
        ViewExt.loadImage(imageView, columnCovers[getData().indexOf(info)]);
    }


}
