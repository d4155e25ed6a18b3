/*
 * Fills one row of the media certification list from an AuthInfoResponse. It shows a circular
 * media icon with a placeholder drawable, the media name, the modify time as relative text with
 * the year, the audit reason, and a read-status dot.
 */
package com.dravator.certification.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.modle_media_certification.R;

/**
 * description:媒体资质认证列表ViewHolder
 */
public class CertificationInfoHolder extends BaseAdapterHolder {

    public CertificationInfoHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, Object item, int position) {
        // The holder is raw-typed, so this cast throws ClassCastException if the adapter supplies
        // any other item type.
        AuthInfoResponse data = (AuthInfoResponse) item;
        helper.setImgViewCircle(R.id.iv_media_head, data.getMediaIconUrl(), R.drawable.ic_circle_replace);
        helper.setText(R.id.tv_media_name, data.getMediaName());
        helper.setText(R.id.tv_media_time, DateUtils3.getRelativeTimeWithYear(data.getModifyTime(), false));
        helper.setText(R.id.tv_content, data.getAuditReason());

        // The dot is GONE rather than INVISIBLE for every status other than STATUS_UNREAD, a null
        // status included, so it takes no space in the row.
        helper.setVisibility(R.id.iv_read_flag, TextUtils.equals(data.getReadStatus(), AuthInfoResponse.STATUS_UNREAD) ? View.VISIBLE : View.GONE);

    }
}
