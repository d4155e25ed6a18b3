/*
 * Shows a header for search results with a RecyclerView of media accounts, each row with a follow
 * button. Tapping a row opens that media's subscribe page, and tapping "more" routes to the
 * subscribe-more screen. A follow button tap needs a user id and opens the login screen otherwise.
 * Follow and unfollow send the media API request on the io scheduler, bound to the context's
 * lifecycle. On a successful response they flip the bean's isSubscribe flag, add or delete the
 * local follow record and refresh only that row with PAYLOAD_FOLLOW. Failed responses and errors
 * leave the row as it was.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.MediaApi;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.HashMap;
import java.util.List;

public class SearchDgMediaHeadView extends RelativeLayout {


    public SearchDgMediaHeadView(Context context) {
        super(context);
        // Attaches the layout to this view first, so initViews can find recyclerView and tv_more.
        inflate(context, R.layout.item_search_dg_media_header, this);
        initViews();
    }

    /**
     * Created once in initViews; setListData replaces its whole list.
     */
    public MediaAdapter adapter;

    public final void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MediaAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SubscribeBean subscribeBean = (SubscribeBean) adapter.getItem(position);
                // Only taps on the follow button are handled, and a null item is ignored.
                if(null!=subscribeBean && view.getId()==R.id.follow_btn){
                    // Without a user id no request is sent; the login screen opens instead.
                    if (UserInfoManager.getInstance().hasId()) {
                        handleFollowClick(subscribeBean);
                    }else{
                        RouteNavigator.openLogin(getContext());
                    }

                }

            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_more).setOnClickListener(v -> openSubscribeMore(v));
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SubscribeBean media = (SubscribeBean) adapter.getItem(position);
        RouteNavigator.openSubscribe(getContext(), media);
    }

    public static void openSubscribeMore(View view) {
        ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation();
    }

    public final void handleFollowClick(SubscribeBean bean) {
        new FollowMediaParams().setMediaId(bean.getId());
        // isSubscribe 1 means already followed, so the tap unfollows; any other value, such as 0,
        // follows.
        if (bean.getIsSubscribe() == 1) {
            cancelFollow(bean);
        } else {
            follow(bean);
        }
    }

    public final void cancelFollow(SubscribeBean bean) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(bean.getId());
        // The request runs on io and results come back on the main thread, so onNext can touch the
        // adapter and rows directly.
        RetrofitManager.getInstance().createService(MediaApi.class).deleteSubscribeObservable(params.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(getContext()))
                .subscribe(new BaseObserver<CommonResponse>() {
            @Override
            public void onNext(CommonResponse response) {
                // Local state only changes after a successful response, so the button keeps
                // showing the server's last known state.
                if (response != null && response.isSuccess()) {
                    bean.setIsSubscribe(0);
                    AppDataBase.getInstance(SearchDgMediaHeadView.this.getContext()).getMediaFollowDao().deleteById(bean.getId());
                    // The position is looked up again by bean, not captured at tap time; the
                    // payload makes the adapter rebind only the follow button.
                    adapter.notifyItemChanged(adapter.getItemPosition(bean), MediaAdapter.PAYLOAD_FOLLOW);
                }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    public final void follow(SubscribeBean bean) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(bean.getId());
        RetrofitManager.getInstance().createService(MediaApi.class).addSubscribeObservable(params.getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(getContext()))
                .subscribe(new BaseObserver<CommonResponse>() {
            @Override
            public void onNext(CommonResponse response) {
                if (response != null && response.isSuccess()) {
                    // The follow is recorded in the local database before the flag flips and the
                    // row refreshes.
                    AppDataBase.getInstance(SearchDgMediaHeadView.this.getContext()).getMediaFollowDao().insert(new MediaFollowData(bean.getId()));
                    bean.setIsSubscribe(1);
                    adapter.notifyItemChanged(adapter.getItemPosition(bean), MediaAdapter.PAYLOAD_FOLLOW);
                    HashMap<String, String> map = new HashMap<>();
                    // params.mediaId holds the same id that setMediaId stored from bean.getId()
                    // above.
                    map.put("id", params.mediaId);
                    // A subscribe statistic is reported only for successful follows, not for
                    // unfollows.
                    AppStatisticUtils.getInstance().reportSubscribeEvent(map);
                }
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    public void setListData(List<SubscribeBean> listData) {
        adapter.setList(listData);
    }


    /**
     * 头部适配器
     */
    public static class MediaAdapter extends BaseQuickAdapter<SubscribeBean, BaseViewHolder> {
        /**
         * Payload passed to notifyItemChanged so the payload convert overload updates just the
         * follow button.
         */
        public static final int PAYLOAD_FOLLOW = 1;
        public MediaAdapter() {
            super(R.layout.item_search_dg_media);
            // Registering the button id is what routes its taps to the view's
            // onItemChildClickListener.
            addChildClickViewIds(R.id.follow_btn);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SubscribeBean item) {//刷新全部
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(item.getName());
            ImageLoader4.loadImage(3, getContext(), holder.getView(R.id.iv_img), item.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            holder.getView(R.id.iv_logo_v).setVisibility(item.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            // The follow button is hidden on rows for the current user's own media and shown
            // otherwise.
            boolean isOwnMedia = UserInfoManager.getInstance().containsMediaId(item.getId());
            FollowButton followBtn = holder.getView(R.id.follow_btn);
            // Shows the followed state only when isSubscribe is exactly 1.
            followBtn.setFollowed(item.getIsSubscribe() == 1);
            followBtn.setVisibility(isOwnMedia ? View.GONE : View.VISIBLE);
        }
        @Override
        public void convert(@NonNull BaseViewHolder holder, SubscribeBean item, @NonNull List<?> payloads) {//局部刷新（只传播需要改变的内容进行局部刷新）
            // Only Integer payloads equal to PAYLOAD_FOLLOW are acted on; name, logo and badge are
            // not rebound.
            super.convert(holder, item, payloads);
            if (!payloads.isEmpty()) {
                for (Object payload : payloads) {
                    if (payload instanceof Integer) {
                        int type = (int) payload;
                        if (type == PAYLOAD_FOLLOW) {
                            FollowButton followBtn = holder.getView(R.id.follow_btn);
                            followBtn.setFollowed(item.getIsSubscribe() == 1);
                        }
                    }
                }
            }
        }
    }
}
