package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

/**
 * The live radio channels of the Ma'anshan radio page (RadioMASFragment): a row per channel with
 * its cover, its name and the programme on air (blank while the programme is shielded).
 */
public class LiveListAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.item_mas_radio_live);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RTFLiveBean item) {
        ImageView image = helper.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(item.getCoverImg_s() == null || item.getCoverImg_s().isEmpty() ? item.getCoverImg() : item.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(image);
        helper.setText(R.id.tv_name, item.getChannelName());
        helper.setText(R.id.tv_program_name, item.getShieldStatus() == 0 ? item.getLiveProgramName() : "");
    }
}
