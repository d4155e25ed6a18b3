/*
 * newInstance stores the highlight id in the arguments, and onCreateView reads it unless
 * updateSnippetId already set one. onCreateView then builds the list and loads page 1 at once.
 * loadComments records the page it asks for in loadingPage, and the answer handler copies it into
 * pageNum. pageNum therefore moves only when a page arrives, and the next pull-up asks for pageNum
 * + 1. Page 1 replaces the list and later pages are appended. The refresh layout is told when no
 * pages remain. The presenter is created on the first request and released in onDestroy.
 */
package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftProgramCommentListBinding;

import java.util.List;

/**
 * The comments of a TV programme's highlight (snippet) on its on-demand page: the portal's
 * comment list of that recording (rftapi/api/comment/getVodCommentList, by programVodId) through
 * {@link RftProgramVodListPresenter}; pulling down loads it again, pulling up the next page.
 * Another highlight chosen on the page switches the list to it.
 */
public class RftSnippetListFragment extends MediaFragmentBase implements RftProgramVodListWrapper.View {

    public FragmentRftProgramCommentListBinding binding;
    public RftProgramVodListWrapper.Presenter presenter;
    public CommentAdapter adapter;
    public String snippetId;
    /**
     * The last page that came back; the load-more listener asks for the page after it.
     */
    public int pageNum = 1;
    /**
     * The page last asked for, copied into pageNum when an answer comes, since the answer carries
     * no page number of its own here.
     */
    private int loadingPage = 1;

    public static RftSnippetListFragment newInstance(String snippetId) {
        RftSnippetListFragment fragment = new RftSnippetListFragment();
        Bundle args = new Bundle();
        args.putString("snippetId", snippetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRftProgramCommentListBinding.inflate(inflater, container, false);
        // An id set through updateSnippetId before the view existed wins over the one in the
        // arguments.
        if (getArguments() != null && snippetId == null) {
            snippetId = getArguments().getString("snippetId");
        }
        adapter = new CommentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setOnLayoutClickListener(v -> loadComments(1));
        binding.refreshLayout.setOnRefreshListener(layout -> loadComments(1));
        // After pages 1 and 2 have arrived, pageNum is 2 and a pull-up asks for page 3.
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadComments(pageNum + 1));
        // The first page is asked for as soon as the view is built, not on resume.
        loadComments(1);
        return binding.getRoot();
    }

    /**
     * Shows the comments of another highlight.
     */
    public void updateSnippetId(String snippetId) {
        this.snippetId = snippetId;
        // Before the view exists only the id is stored, and onCreateView then loads it. Clearing
        // the list first lets loadComments show the loading state for the new highlight.
        if (binding != null) {
            adapter.setList(null);
            loadComments(1);
        }
    }

    public void loadComments(int page) {
        // No highlight is chosen yet: nothing to ask for.
        if (TextUtils.isEmpty(snippetId)) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            return;
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(getContext(), this);
        }
        // Loading is shown only for a first page with nothing listed, so a pull-down or pull-up
        // over existing comments keeps them visible.
        if (page == 1 && adapter.getItemCount() == 0) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        }
        loadingPage = page;
        BaseListParam params = new BaseListParam(page);
        // The highlight id is sent as programVodId, together with the page number held by the
        // BaseListParam.
        params.getMap().put("programVodId", snippetId);
        presenter.requestVodProgramCommentList(params);
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {
        // For example, a pull-up sets loadingPage to 3, and its answer makes pageNum 3.
        pageNum = loadingPage;
        // A null result is treated as an empty page.
        List<RftProgramCommentBean> list = result == null ? null : result.getResults();
        if (pageNum == 1) {
            adapter.setList(list);
            binding.refreshLayout.finishRefresh();
        } else if (list != null) {
            adapter.addData(list);
        }
        // Loading stops when the page was empty or pageNum has reached the page count; with 3
        // pages, the answer for page 3 ends further pull-ups. On a null result, list is null, so
        // the first test succeeds and getPages is never called.
        if (list == null || list.isEmpty() || pageNum >= result.getPages()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // This is judged from the adapter, so a later empty page leaves earlier comments showing.
        binding.emptyView.setErrorType(adapter.getItemCount() > 0 ? EmptyLayout.STATE_HIDE : EmptyLayout.STATE_NO_COMMENT);
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {
    }

    @Override
    public void handleAddProgramComment(BaseResponse result) {
        // A new comment sends the list back to page 1, which replaces it.
        loadComments(1);
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // Both refresh and load-more are ended, since either may have been running. pageNum is
        // left as it was, so the next pull-up asks for the same page again.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * A comment: the writer's picture and name, the text and when it was written.
     */
    public static class CommentAdapter extends BaseQuickAdapter<RftProgramCommentBean, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.rft_comment_list_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RftProgramCommentBean item) {
            ImageView header = helper.getView(R.id.iv_header);
            // The placeholder shows while the writer's picture loads.
            Glide.with(getContext()).load(item.getUserIcon()).placeholder(R.drawable.vc_default_image_1_1).into(header);
            helper.setText(R.id.tv_title, item.getUserName());
            helper.setText(R.id.tv_content, item.getTxt());
            helper.setText(R.id.tv_time, item.getCreatetime());
            helper.setGone(R.id.iv_more, true);
        }
    }
}
