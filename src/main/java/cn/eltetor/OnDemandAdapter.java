/*
 * A BaseQuickAdapter that binds VodProgramBean items into rows of the rft_list_item_on_demand
 * layout, showing title, formatted period, cover image and a play-state icon. playingId marks the
 * item treated as current. The full convert fills every view. The payload convert redraws only the
 * icon when an Integer payload arrives. Both overrides apply the same icon rule, which reads the
 * GSYVideoManager singleton's isPlaying() at bind time.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

public class OnDemandAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {
    /**
     * Compared with item.getId() through TextUtils.equals, so a null playingId matches only an
     * item whose id is also null.
     */
    public String playingId;

    public static int position = 1;

    public OnDemandAdapter() {
        super(R.layout.rft_list_item_on_demand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_play_state = holder.getView(R.id.iv_play_state);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_time = holder.getView(R.id.tv_time);
        tv_title.setText(item.getTitle());
        tv_time.setText(DateUtils3.formatDateOmitYear(item.getPeriod()));
        ImageLoader3.with(getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getCoverImg()).into(iv_img);

        // A row shows ic_play only when its id equals playingId and com.shuyu.gsyvideoplayer.GSYVideoManager.instance()
        // reports isPlaying(). Every other row gets ic_pause.
        if (TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
            iv_play_state.setImageResource(R.drawable.ic_play);
        } else {
            iv_play_state.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VodProgramBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ImageView iv_play_state = holder.getView(R.id.iv_play_state);
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if (TextUtils.equals(playingId, item.getId()) && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                    iv_play_state.setImageResource(R.drawable.ic_play);
                } else {
                    iv_play_state.setImageResource(R.drawable.ic_pause);
                }
            }
        }

    }

    public String getPlayingId() {
        return playingId;
    }

    /**
     * This only stores the id. Rows keep their current icons until the adapter is notified, for
     * example with an Integer payload, so the payload convert runs again.
     */
    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }
}
