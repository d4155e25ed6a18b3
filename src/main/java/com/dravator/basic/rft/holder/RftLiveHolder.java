/*
 * Binds a live-channel card. Its width and margins depend on the channel variant and the card's
 * position, and it shows the cover, channel name, current program and a live tag. Glide loads the
 * small cover when there is one, otherwise the full cover, and reads only from cache when
 * ImageLoader4 says so.
 */
package com.dravator.basic.rft.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ImageLoader4;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftLiveAdapter;

public class RftLiveHolder extends BaseAdapterHolder<RftLiveAdapter, XYBaseViewHolder, RTFLiveBean> {

    /**
     * In dp; converted to pixels at each use.
     */
    private final int marginSize = 12;
    private ImageView iv;

    public RftLiveHolder(RftLiveAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RTFLiveBean bean, int position) {
        View rlRoot = holder.getView(R.id.rl_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlRoot.getLayoutParams();
        if (ChannelFlags.isVariant34()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = DensityUtils2.dp2px(marginSize);
            layoutParams.rightMargin = DensityUtils2.dp2px(marginSize);
        } else {
            // Cards take 206/375 of the screen width in integer math; for example, 1080 px gives
            // 222480 / 375 = 593 px.
            layoutParams.width = DensityUtils2.getScreenWidth(rlRoot.getContext()) * 206 / 375;
            // Example with 6 items: positions 0 and 1 get a 12 dp left margin, 5 (last) and 4
            // (second-last of an even count above 5) get a 12 dp right margin, and 2 and 3 get 3
            // dp on both sides. With exactly 4 items, position 2 gets the right margin.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtils2.dp2px(marginSize);
            } else if (getAdapter().getItemCount() > 3 && position == 1) {
                layoutParams.leftMargin = DensityUtils2.dp2px(marginSize);
            } else if (getAdapter().getItemCount() == 4 && position == 2) {
                layoutParams.rightMargin = DensityUtils2.dp2px(marginSize);
            } else if (position == getAdapter().getItemCount() - 1) {
                layoutParams.rightMargin = DensityUtils2.dp2px(marginSize);
            } else if (getAdapter().getItemCount() % 2 == 0 && getAdapter().getItemCount() > 5 && position == getAdapter().getItemCount() - 2) {
                layoutParams.rightMargin = DensityUtils2.dp2px(marginSize);
            } else {
                layoutParams.leftMargin = DensityUtils2.dp2px(3);
                layoutParams.rightMargin = DensityUtils2.dp2px(3);
            }
        }
        // The edited params are applied again so the view picks up the new width and margins.
        rlRoot.setLayoutParams(layoutParams);
        iv = holder.getImageView(R.id.iv_img);
        Glide.with(getAdapter().getContext())
                .load(TextUtils.isEmpty(bean.getCoverImg_s()) ? bean.getCoverImg() : bean.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_3_2).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCacheOnly(getAdapter().getContext())))
                .into(iv);
        holder.setText(R.id.tv_name, bean.getChannelName());
        // The program name is shown only when shieldStatus is 0; otherwise the text is cleared.
        holder.getTextView(R.id.tv_channel_name).setText(bean.getShieldStatus() == 0 ? bean.getLiveProgramName() : "");
        ImageView ivLiveTag = (ImageView) holder.getView(R.id.iv_live_tag);
        // The tag appears only for channels that have a URL; INVISIBLE keeps its space, and the
        // theme index chooses between the blue and red drawables.
        if (TextUtils.isEmpty(bean.getUrl())) {
            ivLiveTag.setVisibility(View.INVISIBLE);
        } else {
            ivLiveTag.setVisibility(View.VISIBLE);
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                ivLiveTag.setImageResource(R.drawable.ic_iv_push_url_tag_blue);
            } else {
                ivLiveTag.setImageResource(R.drawable.ic_iv_push_url_tag_red);
            }
        }
    }

}
