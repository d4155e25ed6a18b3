/*
 * Binds the substation style card: a horizontal carousel of sub-channels gathered from every
 * channel in the card, with the sub-channel matching the locally stored bound rank id moved to the
 * front. The layout manager, adapter and decoration are created once per RecyclerView and reused;
 * each bind only replaces the adapter's list and resumes auto-scroll, and the list is hidden when
 * the card has no channels. Title clicks open the substation screen with the head image, channel
 * code and channels, and payloads 1010 and 1011 stop or resume the carousel for cards whose roll
 * flag is 1.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ChannelSubstationAdapter;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubstationHolder extends NewsStyleCardTitleHolder {

    public SubstationHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.substation);
    }

    /**
     * Does not call the base handler. The channel list is cast to ArrayList for
     * putParcelableArrayList, so getChannelBeans must return an ArrayList or a ClassCastException
     * is thrown.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        Bundle bundle = new Bundle();
        bundle.putString("photo_detail_imgsrc", styleCardBean.getHeadImg());
        bundle.putString("channelCode", styleCardBean.getChannelCode());
        bundle.putParcelableArrayList("KEY_DATA", (ArrayList) styleCardBean.getChannelBeans());
        RouteNavigator.navigateWithBundle("/main/SubstationActivity", bundle);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        RecyclerView recyclerView = holder.getView(R.id.rv_service_content);
        // Added only when no decoration is present, so rebinding a recycled view does not stack
        // spacing.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new StyleCardDecoration((int) DensityUtils.dpToPx(5f), 0,
                    0, 0, 0, (int) DensityUtils.dpToPx(5f)));

        List<ChannelBean> channelBeans = styleCardBean.getChannelBeans();
        if (channelBeans != null && !channelBeans.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);

            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(),
                        RecyclerView.HORIZONTAL, false));
            }
            // The adapter is built once per RecyclerView; its click listener reads the tapped item
            // through getItem, so it follows whatever list a later bind sets.
            if (recyclerView.getAdapter() == null) {
                ChannelSubstationAdapter mAdapter = new ChannelSubstationAdapter();
                mAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
                    ChannelBean channelBean = (ChannelBean) adapter.getItem(itemPosition);
                    // Channel type 5 opens as a regular channel; every other type opens the
                    // substation detail screen with the channel as a parcelable.
                    if (channelBean.getChannelType() == 5) {
                        RouteNavigator.openChannel(holder.getContext(), channelBean);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("channel", channelBean);
                        RouteNavigator.navigateWithBundle("/main/SubstationDetailActivity", bundle);
                    }
                });
                recyclerView.setAdapter(mAdapter);
                recyclerView.setPadding(0, 0, 0, 0);
            }

            int initPosition = -1;
            String rankId = "";
            // rankId keeps its initial value when the user has no id or no bound rank data is
            // stored.
            if (UserInfoManager.getInstance().hasId()) {
                LocalDataManager localDataManager = new LocalDataManager(holder.getContext());
                BindRankModularData bindRankModularData = localDataManager.getBoundRankData();
                if (bindRankModularData != null) {
                    rankId = bindRankModularData.getRankModilarId();
                }
            }
            List<ChannelBean> originals = new ArrayList<>();

            for (ChannelBean channelBean : channelBeans) {
                List<ChannelBean> channelBeans1 = channelBean.getSubChannelList();
                if (channelBeans1 != null) {
                    for (int i = 0; i < channelBeans1.size(); i++) {
                        if (TextUtils.equals(rankId, channelBeans1.get(i).getId())) {
                            // The index is taken before this channel's sub-list is appended, so it
                            // is the position in the flattened list: with 3 entries already
                            // collected and a match at i = 1, initPosition is 4. The break leaves
                            // only the inner loop, and a match in a later channel overwrites the
                            // value.
                            initPosition = originals.size() + i;
                            break;
                        }
                    }
                    originals.addAll(channelBeans1);
                }
            }

            // move the bound rank channel to the front
            if (initPosition > 0) {
                // Greater than 0 skips both "not found" (-1) and a match already in front. swap
                // exchanges the two entries rather than shifting: [A, B, C, D, E] with
                // initPosition 4 becomes [E, B, C, D, A].
                Collections.swap(originals, initPosition, 0);
            }
            // Never null here, because the branch above attaches the adapter the first time this
            // RecyclerView is bound.
            ChannelSubstationAdapter mAdapter = (ChannelSubstationAdapter) recyclerView.getAdapter();
            mAdapter.setList(originals);

            CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        // The base handling runs first. Each payload is forwarded to a NewsRecommendAdapter if one
        // is attached; Integer payloads are also checked, and cards without a StyleCardBean are
        // skipped.
        super.bindDataPayloads(holder, item, position, payloads);
        RecyclerView recyclerView = holder.getView(R.id.rv_service_content);
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof NewsRecommendAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), object);
                }
                if (object instanceof Integer) {
                    StyleCardBean styleCardBean = item.getStyleCardBean();
                    if (styleCardBean == null) continue;
                    // CONTENT_TYPE_1010 stops and CONTENT_TYPE_1011 resumes the carousel, but only
                    // for cards whose roll flag is 1; other roll values leave the scrolling as it
                    // was.
                    if (((Integer) object) == NewsListAdapter.CONTENT_TYPE_1010) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                        }
                    } else if (((Integer) object) == NewsListAdapter.CONTENT_TYPE_1011) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                        }
                    }
                }
            }
        }
    }
}
