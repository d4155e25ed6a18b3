/*
 * Lays out flash news items as half-width cells and fills each one from a NewsItemBean. The image
 * gets the theme's list aspect ratio, a placeholder that matches that ratio, and rounded corners
 * when the theme turns them on. The cell also shows a cover, title and publish time. There is a
 * single view type, 0, backed by item_flash_list.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class FlashNewsAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public FlashNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_flash_list;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The usable width is the screen width minus a 10dp margin on each side, and each cell
        // takes half of it. For example, on a 1080px screen at 3x density: 10dp = 30px, so 1080 -
        // 60 = 1020, and the cell width is 510. The dp value is cast to int before it is doubled.
        int width = DensityUtils.getScreenWidth(holder.getContext()) - (int) DensityUtils.dp2px(holder.getContext(), 10) * 2;
        params.width = width / 2;
        holder.itemView.setLayoutParams(params);
        RCImageView imageView = holder.getView(R.id.iv_pic);
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The theme's ratio string goes into ConstraintLayout's dimensionRatio, so the image
        // height follows from its width. The same string then picks the default image, so the
        // placeholder has the same shape.
        layoutParams.dimensionRatio = ratio;
        imageView.setLayoutParams(layoutParams);
        // The radius is the feature-switch value converted from dp to px, used only for
        // rounded-image themes; otherwise 0 gives square corners.
        imageView.setRadius(AppThemeInstance.getInstance().isRoundedImage() ? DensityUtils3.dpToPx(AppFeatureSwitches.getFlavorTabStyle()) : 0);
        holder.setImgView(R.id.iv_pic, item.getMCoverImg_s(), ImageHelper.getInstance().defaultImageForRatio(ratio));
        holder.setText(R.id.tv_title, item.getTitle(true));
        holder.setText(R.id.tv_time, item.getPublishTime());
    }
}
