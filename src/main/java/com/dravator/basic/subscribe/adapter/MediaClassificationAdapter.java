/*
 * Binds media groups into a recycler list with a single layout. Each row shows the group's logo
 * or, when there is no logo, a one-letter badge in the theme color, plus the name shortened to
 * four characters.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ColorUtils2;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

public class MediaClassificationAdapter extends BaseRecyclerAdapter<MediaGroupItemBean, XYBaseViewHolder> {


    public MediaClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_item_media_classify;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Both views are reset first because holders are reused; without this, a badge from an earlier
     * item could stay on screen.
     */
    @Override
    public void bindItem(XYBaseViewHolder holder, int position, final MediaGroupItemBean t) {
        ImageView imageView = holder.getImageView(R.id.iv_img);
        TextView tvHead = holder.getTextView(R.id.tv_head);
        String name = t.getName();
        tvHead.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // With no logo and no name the placeholder image shows. With a name, its first character
        // sits on the theme color after applyAlpha with 25.
        if (TextUtils.isEmpty(t.getLogo())) {
            if (!TextUtils.isEmpty(name)) {
                // INVISIBLE rather than GONE keeps the image's space in the layout under the
                // badge.
                imageView.setVisibility(View.INVISIBLE);
                tvHead.setVisibility(View.VISIBLE);
                tvHead.setText(name.substring(0, 1));
                int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
                tvHead.setTextColor(themeColor);
                tvHead.setBackgroundColor(ColorUtils2.applyAlpha(themeColor, 25));
            } else {
                imageView.setImageResource(R.drawable.ic_circle_replace);
            }
        } else {
            ImageLoader4.loadImage(3, holder.getContext(), imageView, t.getLogo(), R.drawable.ic_circle_replace);
        }
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        // Names over four characters are cut to four plus an ellipsis, so a six-character name
        // shows its first four followed by "..."; a null name is passed on as null.
        if (name != null && name.length() > 4) {
            tvName.setText(name.substring(0, 4) + "...");
        } else {
            tvName.setText(name);
        }
    }


}
