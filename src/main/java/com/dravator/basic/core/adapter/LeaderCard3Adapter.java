/*
 * Shows leader cards at a fixed width, computed once in the constructor as half of the screen
 * width minus 45dp. Each bind applies that width to the card root, loads the avatar with a 3:4
 * placeholder (cache-only when ImageLoader4 says so), and sets the name.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.main.LeaderBean;

public class LeaderCard3Adapter extends BaseQuickAdapter<LeaderBean, BaseViewHolderKt> {

    public final int itemWidth;

    public LeaderCard3Adapter(Context context) {
        super(R.layout.item_leader_detail_card3);
        int dimenSize = DensityUtils.getScreenWidth(context);
        // For example, 1080px at 3x: (1080 - 135) / 2 = 472. The screen width is read only here,
        // so later size changes do not update itemWidth.
        itemWidth = (dimenSize - DensityUtils3.dpToPx(45)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, LeaderBean item) {
        View imageCardView = helper.findView(R.id.mcv_root);
        // findView can return null; the width is then applied only when the layout has mcv_root.
        if (imageCardView != null) {
            ViewGroup.LayoutParams layoutParams = imageCardView.getLayoutParams();
            layoutParams.width = itemWidth;
            imageCardView.setLayoutParams(layoutParams);
        }

        ImageView imageView = helper.getView(R.id.ivAvatar);
        RequestOptions opt = new RequestOptions()
                .onlyRetrieveFromCache(ImageLoader4.isCacheOnly(getContext()));
        Glide.with(getContext())
                .load(item.getLeaderIcon())
                .apply(opt)
                .placeholder(R.drawable.vc_default_image_3_4)
                .into(imageView);
        helper.setText(R.id.tvName, item.getLeaderName());
    }
}
