/*
 * Shows the leader area by asking the presenter for the first leader channel list each time
 * lazy-load resume fires, then swapping a child fragment into fl_leader_fragment_container. When
 * channels come back, a LeaderParentFragment marked as first level goes in; on an empty result or
 * any error, a LeaderListFragment for index 0 goes in instead. initData creates the presenter, and
 * getData needs it, because getData dereferences the presenter with no null check. initBundle
 * reads the channel that loadTopNews uses. A RefreshLeaderEvent on the main thread runs
 * loadTopNews, which fetches that channel's news list and puts its pinned items into rvTopNews.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLeaderHomeBinding;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/LeaderParentFragment")
public class LeaderParentHomeFragment extends BaseTitleFragment<FragmentLeaderHomeBinding> implements LeaderHomeWrapper.View {

    public ChannelBean channel;

    public LeaderHomePresenter presenter;

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        // The cast means any presenter that is not a LeaderHomePresenter fails here with
        // ClassCastException.
        this.presenter = (LeaderHomePresenter) presenter;
    }

    public void getData() {
        presenter.requestFirstLeaderChannel();
    }

    @Override
    public void handleError(boolean isList, String tips, int code, String errorData) {
        // Presenter callbacks can arrive after the fragment is detached, and
        // getParentFragmentManager would then throw IllegalStateException, so the callback does
        // nothing.
        if (!isAdded()) {
            return;
        }
        // Every error takes the same fallback, a list fragment for index 0. The values of isList,
        // tips, code and errorData do not change which fragment is shown.
        LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
        FragmentSwitcher.replaceFragment(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult leaderChannelListResult) {
        if (!isAdded()) {
            return;
        }
        List<LeaderChannelBean> leaderChannelBeans = leaderChannelListResult.getList();
        // A null list and an empty list both take the same fallback as an error, so the container
        // is never left empty once a result arrives.
        if (leaderChannelBeans == null || leaderChannelBeans.size() == 0) {
            LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
            FragmentSwitcher.replaceFragment(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
            return;
        }
        LeaderParentFragment leaderParentFragment = LeaderParentFragment.getInstance(leaderChannelBeans);
        leaderParentFragment.setFirstLevel(true);
        FragmentSwitcher.replaceFragment(getParentFragmentManager(), leaderParentFragment, R.id.fl_leader_fragment_container);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getParcelable returns null when the bundle has no "channel" entry. In that case
        // loadTopNews returns at once and no top news is shown.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // A presenter built here replaces any presenter passed in earlier through setPresenter.
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        titleBar.setVisibility(View.GONE);
        titleBinding.viewGradientDivider.setVisibility(View.GONE);
        // Mode types 0 and 1 share the dark container background, and only 0 also sets the top
        // image. Mode type 3 additionally recolors rvTopNews, and any other value falls to the
        // final branch.
        if (AppThemeInstance.getInstance().getModeType() == 0) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
            viewBinding.ivBgTop.setImageResource(R.drawable.ic_government_platform_bg);
        } else if (AppThemeInstance.getInstance().getModeType() == 1) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
        } else if (AppThemeInstance.getInstance().getModeType() == 3) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
            viewBinding.rvTopNews.setBackgroundResource(R.color.login_register_bg);
        } else {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Data is requested again on every lazy resume, so the child fragment is replaced each
        // time the page comes back into view.
        getData();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Loads the channel's news list and shows the pinned items in the top list.
     */
    private void loadTopNews() {
        if (channel == null) {
            return;
        }
        // The channel's list.json is downloaded and parsed by NewsResponseParser off the main
        // thread, and the result is delivered on the main thread, where rvTopNews can be touched.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .fetchRootBodyK(String.format("https://portal.example/json/channel/%s/list.json", channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        // Only items whose isTop is greater than zero are kept. For example, isTop
                        // values 1, 0 and 2 keep the first and third items, and a null list yields
                        // an empty topList.
                        List<NewsItemBean> list = result.getList();
                        List<NewsItemBean> topList = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean bean : list) {
                                if (bean.getIsTop() > 0) {
                                    topList.add(bean);
                                }
                            }
                        }
                        // A new adapter is created and installed only when at least one pinned
                        // item exists, so a result with none leaves whatever adapter rvTopNews
                        // already had.
                        if (!topList.isEmpty()) {
                            ChannelHeaderListAdapter adapter = new ChannelHeaderListAdapter(context);
                            adapter.setChannelBean(channel);
                            viewBinding.rvTopNews.setAdapter(adapter);
                            // The header holds one SyChannelBean, filled from the current
                            // channel's id, alias and name together with the pinned items, and
                            // 20000 is passed as the header's first argument.
                            List channelList = new ArrayList<>();
                            TopNewsInfo.SyChannelBean syChannelBean = new TopNewsInfo.SyChannelBean();
                            syChannelBean.setChannelId(channel.getId());
                            syChannelBean.setChannelCode(channel.getAlias());
                            syChannelBean.setChannelName(channel.getName());
                            syChannelBean.setNewsItemBeans(topList);
                            channelList.add(syChannelBean);
                            adapter.addOrUpdateHeader(new ChannelHeaderData(20000, channelList));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * EventBus calls this on the main thread, and only while this fragment is registered with
     * EventBus. A refresh event reloads just the top news, not the child fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshLeaderEvent event) {
        loadTopNews();
    }
}
