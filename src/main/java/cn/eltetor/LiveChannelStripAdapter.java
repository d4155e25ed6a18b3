package cn.eltetor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

/**
 * The strip of a channel page's live channels: each channel's logo, the selected one (by id)
 * marked by its cover frame.
 */
public class LiveChannelStripAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    private String selectedId;

    public LiveChannelStripAdapter() {
        super(R.layout.rtf_item_eerduos_channel);
    }

    public String getSelectedId() {
        return selectedId;
    }

    /** Marks the channel of this id (and unmarks the one before). */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RTFLiveBean item) {
        String logo = TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s();
        ImageLoader3.with(getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(logo)
                .into(helper.getView(R.id.iv_img));
        helper.getView(R.id.iv_img_cover).setVisibility(TextUtils.equals(selectedId, item.getId()) ? View.VISIBLE : View.GONE);
    }
}
