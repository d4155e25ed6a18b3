/*
 * Shows a paged list of authentication review records, each row bound through
 * CertificationInfoAdapter, and opens a detail screen when a row is tapped. loadData creates the
 * presenter and the shared request params; loadMore and onRefresh then reuse both, so they depend
 * on loadData having run first. Responses come back through handleReviewList, which rewrites each
 * record's audit reason for display, adds the rows to the adapter and advances pageNum;
 * handleError covers failed requests. When the detail screen returns, onActivityResult marks the
 * matching record as read.
 */
package com.dravator.certification.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.AudioPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.subscribe.AuthInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;
import com.dravator.certification.adapter.CertificationInfoAdapter;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends BaseLRecyclerViewFragment implements AuthInfoWrapper.View {


    public AuthInfoPresenter authInfoPresenter;
    public AuthInfoParams authInfoParams;

    @Override
    public void setPresenter(AuthInfoWrapper.Presenter presenter) {
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CertificationInfoAdapter<AuthInfoResponse>(activity);
    }

    @Override
    public void initRecyclerView() {
        // Creates an adapter only when none exists yet; otherwise the existing one is reused
        // rather than replaced.
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // The adapter is wrapped before it is set on the list, so the view holds the wrapper
        // rather than the adapter itself.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        divider = new DividerDecoration.Builder(activity)
                .setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding)
                .setColor(ContextCompat.getColor(activity, R.color.common_line))
                .build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading),
                getString(com.dravator.basic.core.R.string.list_footer_end),
                getString(com.dravator.basic.core.R.string.list_footer_network_error));
        // Pull-to-load and pull-to-refresh reach loadMore and onRefresh through the two private
        // forwarders below.
        recyclerView.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setOnRefreshListener(this::refreshList);
        emptyLayout.setOnLayoutClickListener(this);
        recyclerInitialized = true;
        // Stop inline video playback for list items that are playing outside fullscreen
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer gsyVideoPlayer = view.findViewById(com.dravator.basic.core.R.id.video_view);
                // Acts only for a row that contains a video view and is not the fullscreen player;
                // if backFromWindowFull reports true the row is left alone, otherwise a video that
                // is still playing is stopped by releasing all videos.
                if (gsyVideoPlayer != null && !gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                    if (AudioPlayerManager.backFromWindowFull(activity)) {
                        return;
                    }
                    if (gsyVideoPlayer.isInPlayingState()) {
                        AudioPlayerManager.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
        rootView.findViewById(com.dravator.modle_media_certification.R.id.base_root).setBackgroundColor(ContextCompat.getColor(activity, com.dravator.modle_media_certification.R.color.color_bg_f6_262628));
    }

    private void loadNextPage() {
        loadMore();
    }

    private void refreshList() {
        onRefresh();
    }

    @Override
    public void loadMore() {
        // Reuses the same params object, pointing its page number at the next page first.
        authInfoParams.setPageNum(pageNum);
        // Needs loadData to have run, since loadData builds authInfoParams and the presenter used
        // here.
        authInfoPresenter.requestReviewList(authInfoParams);
    }

    @Override
    public void handleError(boolean isAuth, String tag, int pageIndex, String msg) {
        // Errors from other requests are ignored; only those tagged with AuthInfoListLogic's class
        // name change the screen.
        if (TextUtils.equals(tag, AuthInfoListLogic.class.getName())) {
            // With rows already shown, a failed page hides the empty layout and ends the loading
            // indicator so the existing list stays visible; with no rows the network-error view is
            // shown instead and refreshComplete is not called.
            if (adapter.getItemCount() > 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                recyclerView.refreshComplete(pageSize);
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    @Override
    public void handleReviewList(AuthInfoResponse response) {
        // Ends the refresh or load-more indicator before the new rows are processed.
        recyclerView.refreshComplete(pageSize);
        for (int i = 0; i < response.getList().size(); i++) {
            AuthInfoResponse bean = (AuthInfoResponse) response.getList().get(i);
            // Rewrites each record's audit reason into display text: status "0" prefixes the
            // checking text and "2" prefixes the failure text, each joined to any existing reason
            // by a comma, while "1" replaces the reason with the success text. For example, a
            // status "2" record with reason "blurry photo" becomes the failure text, a comma, then
            // "blurry photo". Any other status keeps its reason unchanged.
            switch (bean.getAuditStatus()) {
                case "0":
                    if (TextUtils.isEmpty(bean.getAuditReason())) {
                        bean.setAuditReason(getString(R.string.mc_checking));
                    } else {
                        bean.setAuditReason(String.format("%s%s%s", getString(R.string.mc_checking), ",", bean.getAuditReason()));
                    }
                    break;
                case "1":
                    bean.setAuditReason(getString(R.string.check_success_list));
                    break;
                case "2":
                    if (TextUtils.isEmpty(bean.getAuditReason())) {
                        bean.setAuditReason(getString(R.string.check_failuer));
                    } else {
                        bean.setAuditReason(String.format("%s%s%s", getString(R.string.check_failuer), ",", bean.getAuditReason()));
                    }
                    break;
            }
        }
        // The first argument is true only when the page just received is page 1, which happens on
        // the first load and after onRefresh resets pageNum.
        adapter.updateItems(pageNum == 1, response.getList());
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // Stops load-more once the page just received reaches the server's page count; for
        // example, pageNum 3 with getPages() 3 sets no-more.
        recyclerView.setNoMore(pageNum >= response.getPages());
        // The request params are not updated here; loadMore copies pageNum into them before
        // requesting.
        pageNum++;
    }

    @Override
    public void itemClick(int position, Object itemdata, View view) {
        AuthInfoResponse response = (AuthInfoResponse) itemdata;
        // Opens the detail screen with the tapped record and request code 1000; the result comes
        // back to onActivityResult.
        ARouter.getInstance().build("/mc/activity/AuthInfoDetailActivity")
                .withParcelable("AuthInfoResponse", response)
                .navigation(activity, 1000);
    }

    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        // The page size is fixed at 20 before the params are built, so every request, including
        // later pages, asks for 20 rows.
        pageSize = 20;
        // The presenter is created and started only once; later calls reuse it.
        if (authInfoPresenter == null) {
            authInfoPresenter = new AuthInfoPresenter(activity, this);
            authInfoPresenter.start();
        }
        // A fresh params object is made on every call and kept in authInfoParams, which loadMore
        // and onRefresh later reuse.
        authInfoParams = new AuthInfoParams();
        authInfoParams.setPageNum(pageNum);
        authInfoParams.setPageSize(pageSize);
        authInfoPresenter.requestReviewList(authInfoParams);
        // The loading state is set right after the request is sent; handleReviewList or
        // handleError then replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on result code 1000, not on the request code, then reads the id of the record
        // that the detail screen reported in the "read_TAG" extra.
        if (resultCode == 1000) {
            String TAG = data.getStringExtra("read_TAG");
            if (!TextUtils.isEmpty(TAG)) {
                // Every item whose id equals that value is marked read and redrawn on its own;
                // with no match nothing changes.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    AuthInfoResponse response = (AuthInfoResponse) adapter.getItems().get(i);
                    if (TextUtils.equals(response.getId(), TAG)) {
                        response.setReadStatus(AuthInfoResponse.STATUS_READ);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes handleReviewList pass true to updateItems and recomputes the
        // no-more check from the first page.
        pageNum = 1;
        authInfoParams.setPageNum(pageNum);
        authInfoPresenter.requestReviewList(authInfoParams);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and clears the field, so loadData would create a new presenter if
        // it ran again.
        if (null != authInfoPresenter) {
            authInfoPresenter.destroy();
            authInfoPresenter = null;
        }
    }
}
