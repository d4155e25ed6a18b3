package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import cn.eltetor.ChannelStatistic;
import cn.eltetor.ImageLoader3;

/**
 * The radio page's live channels (RftListenerRadioFragment's strip and AllChannelDialog): each
 * channel's logo, the current one (the channel playing) marked by its cover frame. Its name is
 * the channel name the page reports to ChannelStatistic.
 */
public class RadioChannelListAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> implements ChannelStatistic.NameProvider {

    private RTFLiveBean currentBean;

    public RadioChannelListAdapter() {
        super(R.layout.rtf_item_eerduos_channel);
    }

    public RTFLiveBean getCurrentBean() {
        return currentBean;
    }

    /** Marks this channel as the current one (and unmarks the one before). */
    public void setCurrentBean(RTFLiveBean currentBean) {
        this.currentBean = currentBean;
        notifyDataSetChanged();
    }

    @Override
    public String provideName() {
        return currentBean != null ? currentBean.getChannelName() : "";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RTFLiveBean item) {
        String logo = TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s();
        ImageLoader3.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(logo)
                .into(helper.getView(R.id.iv_img));
        boolean current = currentBean != null && TextUtils.equals(currentBean.getId(), item.getId());
        helper.getView(R.id.iv_img_cover).setVisibility(current ? View.VISIBLE : View.GONE);
    }
}
