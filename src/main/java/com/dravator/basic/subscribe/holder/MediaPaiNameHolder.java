/*
 * Binds a media name row with a selection mark and a right-side flag chosen by media id. The id
 * "persion" shows the personal flag, an empty id shows no flag and any other id shows the media
 * flag.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

public class MediaPaiNameHolder extends BaseAdapterHolder {

    public MediaPaiNameHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object o, int position) {
        MediaIdListBean item = (MediaIdListBean) o;
        ImageView ivSelect = (ImageView) holder.getImageView(R.id.iv_select_tag);
        TextView textView = (TextView) holder.getTextView(R.id.tv_media_name);
        textView.setText(item.getName());
        // The selection mark shows only when select is 1.
        ivSelect.setVisibility(item.getSelect() == 1 ? View.VISIBLE : View.GONE);
        if (TextUtils.equals(item.getMediaId(), "persion")) {
            Drawable drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_personal_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (TextUtils.isEmpty(item.getMediaId())) {
            // Clears the drawables so a recycled view does not keep a flag from an earlier item.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = textView.getContext().getResources().getDrawable(R.mipmap.ic_media_flag);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
