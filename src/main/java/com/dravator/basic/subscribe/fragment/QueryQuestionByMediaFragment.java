/*
 * Shows the questions asked of one media account as a paged list, and lets the user open, pay for,
 * play or add to them. loadData reads the media id and question type from the arguments, creates
 * the presenter if needed and asks for the current page. The presenter answers through
 * handleQueryQuestionByMedia or handleError, which keep pageNum and switch between the recycler
 * view and a nested scroll view holding the empty layout. Row clicks and status-view clicks share
 * one routing rule for priced questions from another site. A praise event from the event bus
 * patches a single row, and audio is released or paused as the view goes away or is hidden.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionByMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 订阅-根据号媒体ID查询所有问题信息</p>
 */
@Route(path = "/subscribe/fragment/QueryQuestionByMediaFragment")
public class QueryQuestionByMediaFragment extends BaseLRecyclerViewFragment implements QueryQuestionByMediaWrapper.View {
    /**
     * Argument key for the media id; newInstance writes it and loadData reads it back.
     */
    public static final String FLAG = "QueryQuestionByMediaFragment";
    /**
     * Argument key for the question type that loadData copies into questionFrom.
     */
    public static final String TYPE = "type";
    public QueryQuestionByMediaWrapper.Presenter presenter;

    public MediaCommonAdapter mediaAdapter;
    public String mediaId;
    public int questionFrom;//提出问题类型  111提出问题
    public NestedScrollView nestedScrollView;
    public int selectedIndex = -1;
    public TextView questionButton;

    /**
     * Keeps a typed reference to the adapter so the callbacks below can read its items and set its
     * default type.
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        mediaAdapter = new MediaCommonAdapter(activity);

        return mediaAdapter;
    }

    @Override
    public void setPresenter(QueryQuestionByMediaWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The refresh indicator is always stopped first. With no rows, the nested scroll view shows
     * the error text. With rows already shown, the list stays and its network-error footer retries
     * through loadMore. That retry asks for the same pageNum again, because pageNum only advances
     * on success.
     */
    @Override
    public void handleError(boolean isLoadMore, String tag, int code, String msg) {
        recyclerView.refreshComplete(pageSize);
        if (mediaAdapter.getItemCount() <= 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showErrorMessage(msg);
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(this::retryLoad);
        }
    }

    private void retryLoad() {
        loadMore();
    }

    @Override
    public void handleQueryQuestionByMedia(QueryQuestionByCodeBean queryQuestionByCodeBean) {
        // hasMore compares the page just requested with the total page count before pageNum is
        // advanced. With getPages() = 3, page 2 gives true and page 3 gives false, so the list
        // stops offering more after page 3.
        boolean hasMore = pageNum < queryQuestionByCodeBean.getPages();
        recyclerView.setNoMore(!hasMore);
        recyclerView.refreshComplete(pageSize);
        // The first argument is true only for page 1, so a refresh (which resets pageNum to 1) is
        // told apart from a later page. pageNum then moves on so the next loadMore asks for the
        // following page.
        mediaAdapter.updateItems(pageNum == 1, queryQuestionByCodeBean.getList());
        pageNum++;
        if (mediaAdapter.getItemCount() > 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            // An empty result leaves the nested scroll view visible with the no-data state.
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        // Players are released before leaving, so no row keeps playing behind the next screen.
        AudioPlayerManager.releaseAllVideos();
        SubscribeQABean subscribeQABean = (SubscribeQABean) object;
        // A question priced above zero whose site id differs from this app's site id goes to the
        // other-site pay route instead of the detail page. Free questions and same-site questions
        // open directly. onChildClick repeats this rule for the status view.
        if (subscribeQABean.getPrice() > 0 && !TextUtils.equals(subscribeQABean.getSiteId(), AppThemeInstance.getInstance().getSiteId2())) {
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", subscribeQABean.getSiteId());
            RouteNavigator.navigateWithBundle("/news/OherSitePayActivity", bundle);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", subscribeQABean.getId());
        bundle.putString("mediaId", subscribeQABean.getMediaId());
        bundle.putInt("media_position", position);
        // questionFrom is the type read from the arguments in loadData, so it is zero until
        // loadData has run with arguments.
        bundle.putInt("questionFrom", questionFrom);
        RouteNavigator.navigateWithBundle("/subscribe/QuestionDetailActivity", bundle);
    }

    @Override
    public void initRecyclerView() {
        // Both views are looked up before the base initialisation. findViewById gives null when
        // the layout lacks the view, which is why the other methods test nestedScrollView.
        nestedScrollView = rootView.findViewById(R.id.nestedscrollview);
        questionButton = rootView.findViewById(R.id.iv_question);
        questionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking a question needs a logged-in user; otherwise the login screen opens.
                // mediaId is read when the button is tapped, so it holds the value loadData
                // stored. The type is fixed at 111 here rather than taken from questionFrom.
                if (UserInfoManager.getInstance().hasId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mediaId", mediaId);
                    bundle.putInt("questionFrom", 111);//提出问题
                    RouteNavigator.navigateWithContext("/subscribe/InputQuestionActivity",
                            activity, bundle);
                } else {
                    RouteNavigator.openLogin(activity);
                }
            }
        });
        super.initRecyclerView();
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeight(R.dimen.dp_6)
                .setColor(Color.parseColor("#33E5E5E5"))
                .build());

        // The flag comes from newInstance and defaults to false, so the ask button stays hidden
        // unless a caller asks for it.
        boolean isShowQuestion = getArguments().getBoolean("isShowQuestionBtn", false);
        questionButton.setVisibility(isShowQuestion ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    /**
     * The presenter is created only when none exists, so one handed in through setPresenter is
     * kept. The adapter's default type is set before any rows arrive. Without arguments nothing is
     * requested and the empty-data state is shown; with them the loading state is shown and the
     * current page is requested. The empty-area and child-view listeners are wired in both cases.
     */
    @Override
    public void loadData() {
        if (presenter == null) {
            (presenter = new QueryQuestionByMediaPresenter(activity, this)).start();
        }
        if (mediaAdapter != null) {
            mediaAdapter.setDefaultType(111);
        }
        if (getArguments() != null) {
            mediaId = getArguments().getString(FLAG);
            questionFrom = getArguments().getInt(TYPE);
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoadingState();
            requestQuestionList();
        } else {
            showEmptyData();
        }
        if (nestedScrollView != null) {
            nestedScrollView.setOnClickListener(this::onEmptyClick);
        }
        mediaAdapter.setItemViewClickListener(this::onChildClick);
    }

    /**
     * Tapping the empty area always shows the loading state, but only refreshes when a media id is
     * known. With an empty id, the loading state stays until something else changes it.
     */
    private void onEmptyClick(View view) {
        showLoadingState();
        if (!TextUtils.isEmpty(mediaId))
            onRefresh();
    }

    /**
     * Dispatches on the id of the tapped child view. The status view follows the same
     * pay-or-detail rule as itemClick, but without releasing players first. Each player view is
     * released before setUp so it restarts with the new source. The question view plays the
     * question's own file. The reply view plays the file of the first entry in the question's
     * list, which must therefore hold at least one reply.
     */
    public final void onChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        SubscribeQABean subscribeQABean = (SubscribeQABean) adapter.getItems().get(position);
        if (view.getId() == R.id.qa_status) {
            if (subscribeQABean.getPrice() > 0 && !TextUtils.equals(subscribeQABean.getSiteId(), AppThemeInstance.getInstance().getSiteId2())) {
                Bundle bundle = new Bundle();
                bundle.putString("otherSite", subscribeQABean.getSiteId());
                RouteNavigator.navigateWithBundle("/news/OherSitePayActivity", bundle);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", subscribeQABean.getId());
            bundle.putString("mediaId", subscribeQABean.getMediaId());
            bundle.putInt("media_position", position);
            bundle.putInt("questionFrom", questionFrom);
            RouteNavigator.navigateWithBundle("/subscribe/QuestionDetailActivity", bundle);

        } else if (view.getId() == R.id.rpv_question) {
            XYRecordPlayer rp = (XYRecordPlayer) view;
            rp.release();
            String source = subscribeQABean.getFileUrl();
            rp.setUp(source, false, "");
            rp.startPlayLogic();
        } else if (view.getId() == R.id.rpv_replay) {
            XYRecordPlayer rp = (XYRecordPlayer) view;
            rp.release();
            String source = subscribeQABean.getList().get(0).getFileUrl();
            rp.setUp(source, false, "");
            rp.startPlayLogic();
        }

    }

    public void showLoadingState() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes handleQueryQuestionByMedia treat the answer as a first page.
        pageNum = 1;
        requestQuestionList();
    }

    @Override
    public void loadMore() {
        // Uses pageNum as left by the last successful result, which already points at the next
        // page.
        requestQuestionList();
    }

    /**
     * Does nothing while the presenter is null, for example after onDestroy. The answer comes back
     * through handleQueryQuestionByMedia or handleError.
     */
    private void requestQuestionList() {
        if (presenter != null) {
            QueryQuestionByMediaParams mediaParams = new QueryQuestionByMediaParams();
            mediaParams.mediaId = mediaId;
            mediaParams.pageNum = pageNum;
            mediaParams.hasChild = 1;
            presenter.queryQuestionByMedia(mediaParams);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId) {
        // Keeps the ask button hidden.
        return newInstance(type, mediaId, false);
    }

    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId, boolean isShowQuestionBtn) {
        // The fragment is built through the router, so the three values arrive as its arguments
        // under the keys that loadData and initRecyclerView read.
        return (QueryQuestionByMediaFragment) ARouter.getInstance().build("/subscribe/fragment/QueryQuestionByMediaFragment").
                withString(FLAG, mediaId)
                .withInt(TYPE, type)
                .withBoolean("isShowQuestionBtn", isShowQuestionBtn)
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field lets a later loadData create a fresh presenter, and makes
        // requestQuestionList do nothing until then.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePraiseCount(QuestionPraiseEvent event) {
        // The position is checked against the current row count and the question id must match, so
        // an event for a row that has since moved or been replaced is ignored. Only the matching
        // row is redrawn.
        if (event.position < mediaAdapter.getItems().size()) {
            SubscribeQABean subscribeQABean = ((SubscribeQABean) mediaAdapter.getItems().get(event.position));
            if (TextUtils.equals(subscribeQABean.getId(), event.questionId)) {
                subscribeQABean.setPraiseCount(event.count);
                subscribeQABean.setIsPraise(event.praiseState);
                mediaAdapter.notifyItemChanged(event.position);
            }
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing every player here stops audio once the rows' views are gone.
        AudioPlayerManager.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden case acts: audio pauses when the page is hidden and is not resumed when
        // it is shown again.
        if (!getUserVisibleHint()) {
            //停止音乐播放
            AudioPlayerManager.onPause();
        }

    }
}
