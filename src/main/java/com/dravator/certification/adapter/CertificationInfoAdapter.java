/*
 * Generic recycler adapter that renders items of any type T with item_certification_holder and
 * CertificationInfoHolder.
 */
package com.dravator.certification.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.certification.holder.CertificationInfoHolder;
import com.dravator.modle_media_certification.R;

public class CertificationInfoAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    public CertificationInfoAdapter(Context context) {
        super(context);
        registerItemType(0, R.layout.item_certification_holder, CertificationInfoHolder.class);
    }

    @Override
    public int getItemType(T contentListBean) {
        // Every item maps to type 0, the one type registered in the constructor; getItemId below
        // returns null for all items.
        return 0;
    }

    @Override
    public String getItemId(T contentListBean) {
        return null;
    }
}
