package cn.eltetor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

/**
 * The whole programmes of a TV programme's on-demand page (RftProgramVodListFragment2), in a row:
 * each with its cover and title; the chosen one shows the playing mark. An item changed with
 * payload 1 is the one playing, with payload 2 one not playing; any other payload shows the
 * item's own selection.
 */
public class ProgramVodAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public ProgramVodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodProgramBean item) {
        ImageView cover = helper.getView(R.id.iv_img);
        Glide.with(getContext())
                .load(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(cover);
        helper.setText(R.id.tv_name, item.getTitle());
        showPlaying(helper, item.isSelect());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodProgramBean item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (Integer.valueOf(1).equals(payload)) {
                showPlaying(helper, true);
            } else if (Integer.valueOf(2).equals(payload)) {
                showPlaying(helper, false);
            } else {
                showPlaying(helper, item.isSelect());
            }
        }
    }

    private void showPlaying(BaseViewHolder helper, boolean playing) {
        helper.getView(R.id.select_iv).setVisibility(playing ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_name).setSelected(playing);
    }
}
