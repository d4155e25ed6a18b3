/*
 * Binds one permission entry from the list adapter into a row. The entry's name goes into the
 * content text, and its selected flag drives the selected state of the check image.
 */
package com.dravator.certification.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.certification.adapter.AuthPermissionListAdapter;
import com.dravator.modle_media_certification.R;

public class AuthPermissionHolder extends BaseAdapterHolder<AuthPermissionListAdapter, XYBaseViewHolder, MediaServiceBean> {

    public AuthPermissionHolder(AuthPermissionListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, MediaServiceBean item, int position) {
        helper.setText(R.id.tv_content, item.getName());
        // The selection is shown only through the view's selected state, so the image's drawable
        // must change with that state.
        helper.getImageView(R.id.iv_selected).setSelected(item.isSelsect());
    }
}
