/*
 * Loads two lists for one channel type: the live channels and the first page of recommended
 * programmes. Loading happens on the lazy-load callback, on a retry tap and on pull to refresh,
 * with both requests carrying the type read from the arguments. The two answers arrive separately
 * and in either order. Each fills its own adapter, then works out the page-wide empty state again
 * from both adapters' counts. The presenter is created on first load unless setPresenter supplied
 * one, and onDestroy destroys and drops it. Taps open other pages through RouteNavigator with
 * Bundles that carry the type as RTFType.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppContextHolder;
import cn.eltetor.ChannelFlags;
import cn.eltetor.MediaFragmentBase;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;
import com.dravator.basic.rft.adapter.RftLiveAdapter;
import com.dravator.basic.rft.databinding.FragmentRftBinding;

/**
 * The radio/TV channel page (route "/rft/rftFragment", arguments "type": 1 TV, 2 radio, and
 * "channel"): the live channels of that type in a horizontal strip and the recommended programmes
 * below them, both from the portal through {@link RtfListPresenter}. A channel opens its live (or
 * no-live) page, a programme its live or on-demand page; "more" opens the programme list.
 */
@Route(path = "/rft/rftFragment")
public class RFTFragment extends MediaFragmentBase implements RtfListWrapper.View {

    /**
     * Only page 1 of this size is requested; loadData never asks for a later page.
     */
    public static final int PAGE_SIZE = 20;

    public FragmentRftBinding binding;
    public RtfListWrapper.Presenter presenter;
    public RftLiveAdapter liveAdapter;
    public RftChoiceChannelAdapter vodAdapter;
    public ChannelBean channel;
    /**
     * 1 for TV or 2 for radio, from the route arguments. It is sent with both list requests and
     * passed on to every page this one opens.
     */
    public int type;

    /**
     * Opens a live channel's page: the channel takes the page's type (1 TV, 2 radio), then the
     * app's own route choice for a live channel applies (no stream: the no-live page).
     */
    public static void skipChannelDetail(RTFLiveBean bean, int type) {
        // A null bean opens nothing.
        if (bean == null) {
            return;
        }
        // Sets the type on the bean passed in before handing that same object to the router.
        bean.setType(type);
        RouteNavigator.openRtfLive(AppContextHolder.getContext(), bean);
    }

    /** The type when the route passes none (TV). */
    public int defaultType() {
        return 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRftBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // A missing Bundle and a missing key both fall back to defaultType(), which is TV.
        type = args != null ? args.getInt("type", defaultType()) : defaultType();
        channel = args != null ? args.getParcelable("channel") : null;

        // Only type 2 gets the radio heading; any other value gets the TV heading.
        binding.tvItemName.setText(type == 2 ? R.string.rft_broadcast_channel : R.string.rft_tv_channel);
        binding.tvVodName.setText(R.string.rft_choice_channel);
        binding.vodMore.setText(R.string.news_more);
        liveAdapter = new RftLiveAdapter(getContext());
        // The lambda reads the type field on each click, so it uses the value set just above.
        liveAdapter.setItemClickListener((position, bean, view) -> skipChannelDetail(bean, type));
        binding.liveRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.liveRecyclerview.setAdapter(liveAdapter);

        vodAdapter = new RftChoiceChannelAdapter(getContext());
        vodAdapter.setItemClickListener((position, bean, view) -> openProgram(bean));
        // Programmes are laid out two per row.
        binding.vodRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.vodRecyclerview.setAdapter(vodAdapter);
        binding.vodMore.setOnClickListener(v -> openMore());
        binding.emptyView.setOnLayoutClickListener(v -> loadData());
        // Pull to refresh reloads both lists; the refresh animation is ended only by the live-list
        // answer or by an error.
        binding.refreshLayout.setOnRefreshListener(layout -> loadData());
        return binding.getRoot();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Every call of this callback reloads both lists.
        loadData();
    }

    public void loadData() {
        // The presenter is made on demand, so loadData works when setPresenter was never called
        // and again after onDestroy has cleared it.
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        // The whole page shows loading until an answer sets the empty state through
        // updateEmptyState, or an error does so while both lists are empty.
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        LiveListParams liveParams = new LiveListParams();
        liveParams.setType(type);
        presenter.requestLiveList(liveParams);
        ChoiceListParams choiceParams = new ChoiceListParams();
        choiceParams.setPageNum(1);
        choiceParams.setPageSize(PAGE_SIZE);
        choiceParams.setType(type);
        presenter.requestVodNoCategoryList(choiceParams);
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        liveAdapter.updateItems(true, result.getList());
        // The strip and its heading both hide when the answer leaves no channels in the adapter.
        boolean hasLive = liveAdapter.getItemCount() > 0;
        binding.liveRecyclerview.setVisibility(hasLive ? View.VISIBLE : View.GONE);
        binding.tvItemName.setVisibility(hasLive ? View.VISIBLE : View.GONE);
        binding.refreshLayout.finishRefresh();
        updateEmptyState();
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        vodAdapter.updateItems(true, result.getList());
        // The programme section has its own empty view, so an empty programme list shows there
        // even when channels exist; the footer with "more" appears after any programme answer.
        binding.vodEmptyView.setErrorType(vodAdapter.getItemCount() > 0 ? EmptyLayout.STATE_HIDE : EmptyLayout.STATE_NO_DATA);
        binding.llVodFootView.setVisibility(View.VISIBLE);
        updateEmptyState();
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        binding.refreshLayout.finishRefresh();
        // An error touches the page-wide empty view only when neither list has content; for
        // example, a failed programme request after channels have loaded leaves the page as it is.
        if (liveAdapter.getItemCount() == 0 && vodAdapter.getItemCount() == 0) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    /** The page-wide empty state shows only while both lists are empty. */
    private void updateEmptyState() {
        // For example, 3 channels and 0 programmes hide the empty state, while 0 and 0 show
        // no-data.
        boolean empty = liveAdapter.getItemCount() == 0 && vodAdapter.getItemCount() == 0;
        binding.emptyView.setErrorType(empty ? EmptyLayout.STATE_NO_DATA : EmptyLayout.STATE_HIDE);
    }

    /** A programme on air opens the channel's live page, any other its on-demand page. */
    private void openProgram(ProgramBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", bean.getChannelId());
        bundle.putInt("RTFType", type);
        if (1 == bean.getIsLiving()) {
            RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
        } else {
            // Only the on-demand route gets the programme's id, cover and name; the live route
            // gets just the channel id and type.
            bundle.putString("programId", bean.getId());
            bundle.putString("programCover", bean.getCover());
            bundle.putString("programName", bean.getProgramName());
            // ChannelFlags chooses the on-demand route from the type.
            RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(type), bundle);
        }
    }

    private void openMore() {
        Bundle bundle = new Bundle();
        bundle.putInt("RTFType", type);
        // The list page gets the heading shown here as its title.
        bundle.putString("title", binding.tvVodName.getText().toString());
        RouteNavigator.navigateWithBundle("/rft/RftVodMoreActivity", bundle);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        // A presenter set here replaces the one loadData would otherwise create.
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its first load; clearing the field
        // makes a later loadData build a fresh presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
