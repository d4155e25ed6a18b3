/*
 * Fills each row of the life-circle people list with the user's avatar, loaded as a circle through
 * ImageLoader4, and the user's name.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;

import java.util.List;

/**
 * The people row of the life-circle card: each user's avatar and name.
 */
public class LifeCircleUserAdapter extends BaseQuickAdapter<LifeCircleUserBean, BaseViewHolder> {

    public LifeCircleUserAdapter(List<LifeCircleUserBean> list) {
        super(R.layout.news_item_life_circle_user_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LifeCircleUserBean item) {
        // The square 1:1 default drawable is passed for both drawable arguments of the loader, so
        // the avatar slot has the same fallback for each of them.
        ImageLoader4.load(ImageLoader4.TYPE_CIRCLE, getContext(), (ImageView) holder.getView(R.id.iv_avatar), item.getHeadimg(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_name, item.getUsername());
    }
}
