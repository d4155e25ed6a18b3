/*
 * Binds NewsItemBean programmes from each item's RadioTelevisionBean, and falls back to the item's
 * own title when that bean is missing.
 */
package cn.eltetor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.rft.R;

/**
 * A channel's programmes in the grid of a channel row ({@link RftChannelAdapter}): the cover, the
 * channel, the programme on air and a live mark when the channel streams.
 */
public class ChannelProgramAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public ChannelProgramAdapter() {
        super(R.layout.item_mas_rft_tv_news);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        RadioTelevisionBean bean = item.getRadioTelevisionBean();
        // Without a bean the load gets a null cover, and the 16:9 placeholder is set ahead of it.
        String cover = bean != null ? bean.getCoverImg() : null;
        ImageLoader3.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(cover)
                .into(helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_channel_name, bean != null ? bean.getChannelName() : item.getTitle());
        // The item's title stands in when the bean is missing or its live programme name is empty,
        // so an item with no bean shows its title in both text views.
        helper.setText(R.id.tv_program_name, bean != null && !TextUtils.isEmpty(bean.getLiveProgramName())
                ? bean.getLiveProgramName() : item.getTitle());
        // The live mark shows only when the bean has a non-empty url.
        helper.getView(R.id.tv_live).setVisibility(bean != null && !TextUtils.isEmpty(bean.getUrl()) ? View.VISIBLE : View.GONE);
    }
}
