package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

/**
 * The recommended audio programmes of the Ma'anshan radio page (RadioMASFragment), in its grid: a
 * cell per programme with its cover and name.
 */
public class VodListAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {

    public VodListAdapter() {
        super(R.layout.item_mas_radio_program);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProgramBean item) {
        ImageView image = helper.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(item.getCover())
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(image);
        helper.setText(R.id.tv_name, item.getProgramName());
    }
}
