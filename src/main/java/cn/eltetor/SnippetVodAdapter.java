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
 * The highlights (snippets) of a TV programme on its on-demand page (RftProgramVodListFragment2):
 * each with its cover, title, period and time; the one playing shows the playing mark. An item
 * changed with payload 1 is the one playing, with payload 2 one not playing; any other payload
 * shows the item's own selection.
 */
public class SnippetVodAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public SnippetVodAdapter() {
        super(R.layout.item_program_snippet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VodProgramBean item) {
        ImageView cover = helper.getView(R.id.iv_img);
        Glide.with(getContext())
                .load(item.getCoverImg())
                .placeholder(R.drawable.vc_default_image_16_9)
                .into(cover);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_period, item.getPeriod());
        helper.setText(R.id.tv_time, item.getCreatetime());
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
        ImageView play = helper.getView(R.id.ivPlay);
        play.setImageResource(playing ? R.drawable.ic_playing_red : R.drawable.ic_play);
        helper.getView(R.id.tv_title).setSelected(playing);
    }
}
