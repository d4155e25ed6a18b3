/*
 * Binds a short-video grid cell: cover image, title, play count and, for content type 18, a
 * live-state badge. Covers go through a blurred loader for two channel variants, otherwise through
 * Glide, where a failed drawable load is retried once as a bitmap load posted to the main thread.
 * The play count is read from the adapter's properties only when that adapter is a
 * ShortVideoFragmentAdapter, and bindDataPayloads re-runs just that step on a properties-change
 * payload instead of a full rebind.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;
import cn.eltetor.NumberFormatUtils;
import androidx.annotation.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.List;

public class ShortVideoImgHolder extends BaseAdapterHolder<MultiItemRecyclerAdapter, XYBaseViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(MultiItemRecyclerAdapter adapter) {
        super(adapter);
    }

    /**
     * Both paths load mCoverImg_s into iv_pic; when ImageLoader4 reports cache-only mode,
     * onlyRetrieveFromCache keeps Glide from fetching the image over the network.
     */
    public void loadCoverImage(XYBaseViewHolder holder, NewsItemBean item) {
        if (ChannelFlags.isVariant55() || ChannelFlags.isVariant17()) {
            holder.setImgBlur(R.id.iv_pic, item.getMCoverImg_s(), R.drawable.vc_default_image_empty);
        } else {
            Glide.with(holder.getContext()).load(item.getMCoverImg_s()).apply(
                    new RequestOptions()
                            .onlyRetrieveFromCache(ImageLoader4.isCacheOnlyMode(holder.getContext())))
                    .placeholder(R.drawable.vc_default_image_16_9)

                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Returning false lets Glide put the drawable into the target itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // retry on the main thread as a bitmap load
                            Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                                @Override
                                public void onNext(Integer integer) {
                                    Glide.with(holder.getContext()).asBitmap().load(item.getMCoverImg_s()).apply(
                                            new RequestOptions()
                                                    .onlyRetrieveFromCache(ImageLoader4.isCacheOnlyMode(holder.getContext())))
                                            .placeholder(R.drawable.vc_default_image_16_9)
                                            .into(holder.getImageView(R.id.iv_pic));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {

                                }
                            });

                            // Returning false keeps Glide's normal failure handling for the first
                            // request, so the placeholder stays until the retry succeeds.
                            return false;
                        }
                    }).into(holder.getImageView(R.id.iv_pic));

        }
    }

    /**
     * Cells whose layout lacks tv_visit get null from getViewOrNull and skip the count. The count
     * shows only when it is non-zero and the hide switch is off; otherwise the view is set to GONE
     * so a recycled cell does not keep an old count.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        TextView tvVisit = holder.getViewOrNull(R.id.tv_visit);
        MultiItemRecyclerAdapter mAdapter = getAdapter();
        if (mAdapter instanceof ShortVideoFragmentAdapter) {
            NewsPropertiesBean propertiesBean = ((ShortVideoFragmentAdapter) mAdapter).getProperties(item);
            if (tvVisit != null) {
                int visitNum = propertiesBean.getReadCount();
                if (visitNum != 0 && !AppFeatureSwitches.isHideShortVideoCount()) {
                    tvVisit.setVisibility(View.VISIBLE);
                    String visitStr = NumberFormatUtils.formatCount(visitNum) + "次播放";
                    tvVisit.setText(visitStr);
                } else {
                    tvVisit.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {

        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorHex());

        loadCoverImage(holder, item);

        // Both badges are reset before the type checks, so a recycled cell never keeps a badge
        // from its previous item; only type 18 turns one back on.
        holder.setVisibility(R.id.ll_living, false);
        holder.setVisibility(R.id.iv_cast_state, false);
        holder.setText(R.id.tv_content, item.getTitle());
        setNewsProperties(holder, item, position);

        // Alternates the spacers by position: position 0 shows v_right and hides v_left, position
        // 1 the reverse, and so on.
        if (position % 2 == 0) {
            holder.setVisibility(R.id.v_left, View.GONE);
            holder.setVisibility(R.id.v_right, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.v_left, View.VISIBLE);
            holder.setVisibility(R.id.v_right, View.GONE);
        }
        if (item.getContentType() == 4
                || item.getContentType() == 13) {
            // these content types keep the default state
        } else if (item.getContentType() == 18) {
            // A type-18 item needs a non-null media bean here. States 0 and 3 show the living
            // indicator; 1, 2 and 5 show the finished icon; any other value, for example 4, shows
            // the broadcast icon.
            int castState = item.getMediaBean().getCastState();
            switch (castState) {
                case 0:
                case 3:
                    holder.setVisibility(R.id.ll_living, true);
                    holder.setVisibility(R.id.iv_cast_state, false);
                    break;
                case 1:
                case 2:
                case 5:
                    holder.setVisibility(R.id.ll_living, false);
                    holder.setVisibility(R.id.iv_cast_state, true);
                    holder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_finished);
                    break;
                default:
                    holder.setVisibility(R.id.ll_living, false);
                    holder.setVisibility(R.id.iv_cast_state, true);
                    holder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_broadcast);
                    break;
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        // The base handling runs first; then every Integer payload equal to
        // PAYLOAD_PROPERTIES_CHANGE refreshes the play count, while other payloads are ignored.
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    int payload = (int) object;
                    if (payload == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                        setNewsProperties(holder, item, position);
                    }
                }
            }
        }
    }
}
