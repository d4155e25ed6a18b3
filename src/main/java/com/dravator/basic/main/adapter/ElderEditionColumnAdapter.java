/*
 * Shows one cover image per column string. The constructor picks the cover array from the active
 * channel variant. At bind time, convert indexes that array by the item's position in the data
 * list.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ViewExt;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.main.R;

public class ElderEditionColumnAdapter extends BaseQuickAdapter<String, XYBaseViewHolder> {

    /**
     * Filled once in the constructor; entry i is the cover for data item i.
     */
    public String[] columnCovers;


    public ElderEditionColumnAdapter(Context context) {
        super(R.layout.item_elder_edition_modilar);
        if (ChannelFlags.isVariant12()) {
            columnCovers = context.getResources().getStringArray(R.array.zssm_older_column_cover_list);
        } else if (ChannelFlags.isVariant64() || ChannelFlags.isVariant45()) {
            columnCovers = context.getResources().getStringArray(R.array.shsj_older_column_cover_list);
        } else {
            columnCovers = context.getResources().getStringArray(R.array.older_column_cover_list);
        }
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, String info) {
        // The column text becomes the content description, since the row itself shows only an
        // image.
        helper.itemView.setContentDescription(info);
        ImageView imageView = helper.getView(R.id.iv_cover);
        // indexOf returns the first equal string, so a repeated title reuses the earlier item's
        // cover; the cover array needs at least as many entries as the data list.
        ViewExt.loadImage(imageView, columnCovers[getData().indexOf(info)]);
    }

}
