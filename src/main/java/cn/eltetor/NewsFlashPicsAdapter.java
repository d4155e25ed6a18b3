package cn.eltetor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Picture tiles of the news-flash picture card: each item's cover for this channel (its own cover
 * when the channel has none) at the card's ratio (e.g. "9:16"), with the title under it.
 */
public class NewsFlashPicsAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    private final String channelId;
    private final String ratio;

    public NewsFlashPicsAdapter(String channelId, String ratio) {
        super(R.layout.item_news_flash_pic);
        this.channelId = channelId;
        this.ratio = ratio;
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        View image = holder.getView(R.id.iv_img);
        if (image.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio = ratio;
        }
        String cover = item.getChannelCoverImg(channelId);
        if (TextUtils.isEmpty(cover)) {
            cover = item.getMCoverImg_s();
        }
        holder.setImgView(R.id.iv_img, cover, ImageHelper.getInstance().defaultImageForRatio(ratio));
        holder.setText(R.id.tv_title, item.getTitle(true));
    }
}
