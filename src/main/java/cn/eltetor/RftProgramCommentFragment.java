/*
 * Builds the list once in onCreateView, then asks for the comments each time the page resumes, on
 * a pull-down, on a tap of the empty view and after a comment is added. loadComments creates the
 * presenter on first use and sends one request. The presenter answers through handleNewMessageList
 * or handleMessageList, which share one handler, or through handleError. After each answer the
 * empty view is hidden or shows no-comment or network-error, depending on what the adapter holds.
 * onDestroy releases the presenter, so a later load would create a new one.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.presenter.rtf.RftChatPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.adapter.RftChatAdapter;
import com.dravator.basic.rft.databinding.FragmentRftProgramCommentListBinding;

/**
 * A programme's comments (route "/rft/RftProgramCommentFragment", arguments "channelId" and
 * "programId"): the portal's comment list of that programme through {@link RftChatPresenter},
 * shown as the chat rows; pulling down loads it again.
 */
@Route(path = "/rft/RftProgramCommentFragment")
public class RftProgramCommentFragment extends MediaFragmentBase implements RftChatListWrapper.View {

    public FragmentRftProgramCommentListBinding binding;
    public RftChatListWrapper.Presenter presenter;
    public RftChatAdapter adapter;
    public String channelId;
    public String programId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before any load can run, so loadComments sees channelId and
        // programId; without arguments both stay null.
        binding = FragmentRftProgramCommentListBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            channelId = args.getString("channelId");
            programId = args.getString("programId");
        }
        adapter = new RftChatAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setOnLayoutClickListener(v -> loadComments());
        // A pull-down reloads the one list; this page asks for no further pages.
        binding.refreshLayout.setOnRefreshListener(layout -> loadComments());
        return binding.getRoot();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The request goes out each time the page resumes, not once when the view is built, so
        // coming back to the page refreshes the comments.
        loadComments();
    }

    public void loadComments() {
        if (presenter == null) {
            presenter = new RftChatPresenter(getContext(), this);
        }
        // The loading state is set on every request, even when comments are already shown.
        binding.emptyView.setErrorType(EmptyLayout.STATE_LOADING);
        NewMessageListParams params = new NewMessageListParams();
        params.setChannelId(channelId);
        params.setProgramId(programId);
        // Each request carries the time it was sent.
        params.setCurrentTimeMillis(System.currentTimeMillis());
        presenter.requestNewMessageList(params);
    }

    @Override
    public void handleNewMessageList(MessageListResult result) {
        handleMessageList(result);
    }

    @Override
    public void handleMessageList(MessageListResult result) {
        adapter.updateItems(true, result.getList());
        binding.refreshLayout.finishRefresh();
        // This is decided from the adapter after the update, so an answer with no comments ends in
        // the no-comment state.
        binding.emptyView.setErrorType(adapter.getItemCount() > 0 ? EmptyLayout.STATE_HIDE : EmptyLayout.STATE_NO_COMMENT);
    }

    @Override
    public void handleAddRTFComment(CommonResponse result) {
        // A new comment is shown by loading the list again, not by inserting it locally.
        loadComments();
    }

    @Override
    public void handleDelRTFComment(int position) {
        // A deleted comment is removed locally at its position, without a reload.
        adapter.removeItem(position);
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        binding.refreshLayout.finishRefresh();
        // Comments already shown stay after an error; only an empty list turns into the
        // network-error view, and tapping it retries.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null here if the page never loaded.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
