/*
 * Binds navigation grid entries. Content type 102 becomes a fixed "more services" tile, while
 * every other item shows its mini-program icon and name. The icon string is first resolved as a
 * local drawable, falling back to loading it as an image with a square default. On one channel
 * variant the icon is resized so five icons plus 185 dp of other space fill the screen width.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {


    public NavigationAdapter(@Nullable List<NewsItemBean> data) {
        super(R.layout.item_eerduosi_middle_navigation, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, NewsItemBean item) {

        MiniProgramBean miniProgramBean = item.getMiniProgramBean();
        ImageView ivChannelLogo = helper.getView(R.id.iv_channel_logo);
        if (ChannelFlags.isVariant60()) {
            ViewGroup.LayoutParams layoutParams = ivChannelLogo.getLayoutParams();
            // Example: a 1080 px wide screen at density 3 makes 185 dp = 555 px, so each icon
            // becomes (1080 - 555) / 5 = 105 px square.
            layoutParams.height = layoutParams.width = (DensityUtils.getScreenWidth(getContext()) - DensityUtils3.dpToPx(185)) / 5;
            ivChannelLogo.setLayoutParams(layoutParams);
        }
        // 更多
        if (item.getContentType() == 102) {
            helper.setText(R.id.tv_channel_name, R.string.string_more_service);
            ivChannelLogo.setImageResource(R.drawable.ic_more_service_jxxw);
        } else {
            // Items other than type 102 must carry a MiniProgramBean, since it is dereferenced
            // here without a check.
            Drawable drawable = ResourceUtils.getDrawable(getContext(), miniProgramBean.getIcon());
            if (drawable != null) {
                ivChannelLogo.setImageDrawable(drawable);
            } else {
                ImageLoader4.load(1, getContext(), ivChannelLogo, miniProgramBean.getIcon(), 0, R.drawable.vc_default_image_1_1);
            }
            String name = miniProgramBean.getName();
            if (TextUtils.isEmpty(name)) {
                // Falls back to the service name when the display name is null or empty.
                name = miniProgramBean.getServicename();
            }
            helper.setText(R.id.tv_channel_name, name);
        }
    }
}
