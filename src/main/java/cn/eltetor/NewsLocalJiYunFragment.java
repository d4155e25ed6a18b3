/*
 * Shows local news for a channel chosen by the device's city. initData restores a channel cached
 * as JSON in preferences; the first news request locates the device, fetches the channel list and
 * picks a channel, applying it directly or, when it differs from the one held, asking through a
 * dialog. The header shows the channel name and opens a city picker whose result replaces the
 * channel and reloads the list. Items from channels whose source type is "other" open their URL in
 * a web page instead of the inherited handling.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.annotation.Nullable;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.activity.CityPickerActivity;
import com.dravator.carousel.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news/fragment/NewsLocalJiYunFragment")
public class NewsLocalJiYunFragment extends NewsFragment {

    /**
     * Filled in by ensureHeaderView; updateLocationView checks it for null because it can run
     * before the header exists.
     */
    public TextView tv_location;

    public TextView tv_tips;

    /**
     * Set once location is requested, so later news requests fetch data directly instead of
     * locating again.
     */
    public boolean isRequest = false;

    /**
     * Null until restored from cache, picked, chosen in the picker, or defaulted to the inherited
     * channel by getData.
     */
    public ChannelBean currentChannelBean;

    /**
     * Static accessors let ChannelSwitchCallback read and change the fragment's channel.
     */
    public static ChannelBean getCurrentChannel(NewsLocalJiYunFragment fragment) {
        return fragment.currentChannelBean;
    }

    public static ChannelBean setCurrentChannel(NewsLocalJiYunFragment fragment, ChannelBean bean) {
        fragment.currentChannelBean = bean;
        return bean;
    }

    public static void refreshLocationHeader(NewsLocalJiYunFragment fragment) {
        fragment.updateLocationView();
    }

    private void updateLocationView() {
        // Falls back to the inherited channel for display when none is selected yet.
        ChannelBean channelToDisplay = currentChannelBean == null ? channel : currentChannelBean;
        String channelName = channelToDisplay.getName();
        if (tv_location != null) {
            tv_location.setText(channelName + " >");
        }
        // Copies the selected name into the inherited channel and caches the whole selection, so
        // initData restores it on the next start; the event below is posted even when nothing was
        // selected.
        if (currentChannelBean != null) {
            channel.setName(currentChannelBean.getName());
            //将channel信息缓存
            SpUtils.putString(context, "local_channel_bean", new Gson().toJson(currentChannelBean));
        }
        EventBusHelper.getInstance().post(new ChangeChannel(channel));
    }

    @Override
    public void openNewsItem(View view, NewsItemBean newsItemBean) {
        // Relies on currentChannelBean being non-null, which getData ensures before news is
        // loaded.
        if (TextUtils.equals(currentChannelBean.getSourceType(),"other")) {
            String url = newsItemBean.getUrl();
            RouteNavigator.openWebUrlDefault(context, url);
        } else {
            super.openNewsItem(view, newsItemBean);
        }
    }

    public final void requestLocation() {
        showLoading();
        isRequest = true;
        LocationHelper.INSTANCE.locate(activity, "",
                "为了提供精确的新闻资讯内容，我们需要获取您的位置信息。",
                (latitude, longitude, addressInfo) ->{
                    // A missing address passes null, and requestChannels then falls back to the
                    // first listed channel.
                    requestChannels(addressInfo == null ? null : addressInfo.getCity());
                    return null;
                });
    }

    public final void requestChannels(@Nullable String city) {
        String cityForMatch = city;
        // Drops one trailing "市" so the city name can contain a shorter channel name; for example
        // "杭州市" becomes "杭州" and matches a channel named "杭州".
        if (!TextUtils.isEmpty(cityForMatch) && cityForMatch.endsWith("市")) {
            cityForMatch = cityForMatch.substring(0, cityForMatch.length() - 1);
        }
        String finalCity = cityForMatch;
        Function1<List<ChannelBean>, Unit> callback = channels -> {
            ChannelBean selectedChannel = null;
            // The first channel whose name appears in the city wins, otherwise the first channel.
            // A null or empty list, including the error path, keeps the current channel, else the
            // inherited one.
            if (channels != null && !channels.isEmpty()) {
                for (ChannelBean channelBean : channels) {
                    if (!TextUtils.isEmpty(finalCity) && finalCity.contains(channelBean.getName())) {
                        selectedChannel = channelBean;
                        break;
                    }
                }
                if (selectedChannel == null) {
                    selectedChannel = channels.get(0);
                }
            } else {
                selectedChannel = currentChannelBean != null ? currentChannelBean : channel;
            }
            // With no channel held, or the same id, the pick is applied and news loads at once; a
            // different pick, for example from a cached channel, goes to a dialog whose callback
            // loads news on either answer.
            if (currentChannelBean == null || TextUtils.equals(selectedChannel.getId(), currentChannelBean.getId())) {
                currentChannelBean = selectedChannel;
                updateLocationView();
                getData();
            } else {
                new CommonDialog.CommonDialogBuilder(activity)
                        .setTitle(String.format("当前定位%s，是否切换？", selectedChannel.getName()))
                        .setTitleMargins(40, 40, 40, 40)
                        .setConfirmText("切换")
                        .setListener(new ChannelSwitchCallback(this, selectedChannel)).build().showDialog();
            }
            return null;
        };
        loadChannels(callback);
    }

    public final void loadChannels(Function1<List<ChannelBean>, Unit> callback) {
        ChannelListParams params = new ChannelListParams();
        params.setCode("bendi");
        // A failed request is retried up to two times with a delay before onError runs; results
        // are delivered on the main thread so the callback may touch views.
        RetrofitManager.getInstance()
                .createService(WeatherApi.class)
                .getChannelList(params.getMap())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<ChannelListResult>() {

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        // A null list reaches the callback, which treats it like an empty one.
                        List<ChannelBean> channels = channelListResult.getList();
                        callback.invoke(channels);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, an empty list makes the callback keep the current or inherited
                        // channel, so news still loads.
                        callback.invoke(new ArrayList<>());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    @Override
    public void getData() {
        // Defaulting here makes every later call, and the "other" source check in click handlers,
        // see a non-null channel.
        if (currentChannelBean == null) {
            currentChannelBean = channel;
        }
        // The channel is handed to AppFeatureSwitches before the presenter requests page pageNum
        // for it.
        AppFeatureSwitches.setBenDiChannelOtherSiteInfo(currentChannelBean);
        presenter.requestNewsData(currentChannelBean, pageNum);
    }

    @Override
    public void initData(Bundle bundle) {
        //获取缓存中的信息
        super.initData(bundle);
        // Runs after the superclass setup; a restored channel means a different located channel
        // later prompts the user instead of replacing it silently.
        String jsonString = SpUtils.getString(context, "local_channel_bean");
        if (!TextUtils.isEmpty(jsonString)) {
            currentChannelBean = new Gson().fromJson(jsonString, ChannelBean.class);
            updateLocationView();
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter)adapter).setListStyle(111);
        }
    }

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        // Keeps the header shown even when the list is empty, so the location row stays reachable.
        adapter.setHeaderWithEmptyEnable(true);
        if (headerView == null) {
            return;
        }
        // The container lookup guards against inflating the local header twice when this method
        // runs again; index 0 puts it above the other header content.
        if (this.headerView.findViewById(R.id.rlLocalHeaderContainer) == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_local_head, null);
            ((LinearLayout) this.headerView.findViewById(R.id.container)).addView(contentView, 0);
            this.tv_location = (TextView) this.headerView.findViewById(R.id.tv_location);
            this.tv_tips = (TextView) this.headerView.findViewById(R.id.tv_tips);
            this.tv_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picker with the current channel so it can show the existing
                    // choice; the result arrives in onActivityResult.
                    CityPickerActivity.launchForResult(NewsLocalJiYunFragment.this, currentChannelBean);
                }
            });
            this.updateLocationView();
            String tips = AppFeatureSwitches.getBenDiChannelTips();
            if (!TextUtils.isEmpty(tips)) {
                this.tv_tips.setText(tips);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with result code 1 carries a picked channel under "KEY_DATA".
        if (requestCode == 10003 && resultCode == 1) {
            ChannelBean selectedChannel = data.getParcelableExtra("KEY_DATA");
            if (selectedChannel != null) {
                this.currentChannelBean = selectedChannel;
                updateLocationView();
                // Clears the old channel's items before refreshing so they are not shown under the
                // new name.
                adapter.setList(Collections.emptyList());
                onRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void requestNewsList() {
        // The first request goes through location and channel selection, which ends in getData;
        // later ones load directly.
        if (isRequest) {
            getData();
        } else {
            requestLocation();
        }
    }

    @Override
    public void showNoContent() {
        showEmptyRecyclerNoData("暂无内容");
    }

    @Override
    public void setupBanner() {
        super.setupBanner();
        // Banner clicks on news items go through onItemClick so the "other" source rule applies to
        // them too.
        bannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (o instanceof NewsItemBean) {
                    NewsLocalJiYunFragment.this.onItemClick((NewsItemBean) o, position);
                }
            }
        });
    }

    @Override
    public void onItemClick(NewsItemBean bean, int position) {
        // Same rule as openNewsItem: items of an "other" source channel open their URL as a web
        // page.
        if (TextUtils.equals(currentChannelBean.getSourceType(),"other")) {
            String url = bean.getUrl();
            RouteNavigator.openWebUrlDefault(context, url);
        } else {
            super.onItemClick(bean, position);
        }
    }
}
