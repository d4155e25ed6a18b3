/*
 * Binds NewsItemBean rows of a service grid to an icon and a name. convert first checks for the
 * fixed more-services cell. For any other item it takes the icon and name from the item's
 * MiniProgramBean and falls back to the item's own carousel image and title.
 */
package cn.eltetor;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import java.util.List;

/**
 * The service grid of the middle navigation: each service's icon and name; an item of content
 * type 102 is the "more services" cell.
 */
public class ServiceGridAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public ServiceGridAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_service_second, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_img);
        // The cell returns early, so no mini-program data is read for it.
        if (item.getContentType() == 102) {
            helper.setText(R.id.tv_name, R.string.string_more_service);
            ivIcon.setImageResource(R.drawable.ic_more_service_jxxw);
            return;
        }
        MiniProgramBean miniProgramBean = item.getMiniProgramBean();
        String icon = miniProgramBean != null ? miniProgramBean.getIcon() : null;
        // The icon string is first resolved through ResourceUtils.getDrawable. Only when that
        // gives nothing is it loaded as an image, with the default 1:1 placeholder.
        Drawable drawable = icon != null ? ResourceUtils.getDrawable(getContext(), icon) : null;
        if (drawable != null) {
            ivIcon.setImageDrawable(drawable);
        } else {
            // With no mini program or no icon, the item's carousel image is loaded instead.
            ImageLoader4.load(1, getContext(), ivIcon, icon != null ? icon : item.getMCarouselImg(), 0, R.drawable.vc_default_image_1_1);
        }
        String name = miniProgramBean != null ? miniProgramBean.getName() : null;
        // The name falls back from the mini program's name to its servicename and then to the item
        // title. For example, an empty name with servicename "Tax" shows "Tax".
        if (TextUtils.isEmpty(name) && miniProgramBean != null) {
            name = miniProgramBean.getServicename();
        }
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? item.getTitle() : name);
    }
}
