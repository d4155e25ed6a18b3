/*
 * Lists radio and TV programmes for a search key. newInstance packs the channel id and the key
 * into the arguments, plus the start and end dates when an event is given. initWidget reads them
 * back and builds the list with a SearchProgramAdapter that highlights the key. It then asks
 * CityApiService.searchVod for page 1 of up to 20 on an IO thread and puts the result into the
 * adapter on the main thread. A tap hands the tapped programme's ids and the whole loaded list to
 * the detail route.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The radio and TV programmes a search finds ("search_key", within the event's dates when given);
 * a tap opens the programme.
 */
@Route(path = "/main/SearchProgramFragment")
public class SearchProgramFragment extends BaseFragment {

    public SearchProgramAdapter adapter;

    public static SearchProgramFragment newInstance(String channelId, String searchKey, SearchEvent searchEvent) {
        SearchProgramFragment fragment = new SearchProgramFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("search_key", searchKey);
        // Without a search event the date keys are never written, so initWidget reads null dates.
        if (searchEvent != null) {
            args.putString("startDate", searchEvent.getStartDate());
            args.putString("endDate", searchEvent.getEndDate());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_program;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Missing arguments fall back to an empty bundle, so the key and dates are then null
        // rather than causing a crash.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String searchKey = args.getString("search_key");
        RecyclerView recyclerView = rootView.findViewById(R.id.search_program_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        adapter = new SearchProgramAdapter(searchKey);
        adapter.setOnItemClickListener((a, view, position) -> onProgramClick(view, position));
        recyclerView.setAdapter(adapter);
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setKeyword(searchKey);
        params.setStartDate(args.getString("startDate"));
        params.setEndDate(args.getString("endDate"));
        params.setPageNum(1);
        params.setPageSize(20);
        // Only this one request is made. An error is only logged and leaves the adapter as it was.
        RetrofitManager.getInstance().createService(CityApiService.class).searchVod(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> adapter.setList(result.getList()), error -> Logger2.logError(error));
    }

    private void onProgramClick(View view, int position) {
        VodProgramBean program = adapter.getItem(position);
        Bundle args = new Bundle();
        args.putString("programId", program.getProgramId());
        args.putString("PID", program.getId());
        args.putString("share_url", program.getShareUrl());
        args.putString("snippetId", program.getId());
        // Programme type 1 becomes 0 for the detail page, and every other type becomes 1.
        args.putInt("type", program.getType() == 1 ? 0 : 1);
        args.putInt("page_num", 1);
        // A copy of all the loaded programmes goes along, so the detail page receives the same
        // list; the bean ID is sent as both PID and snippetId.
        args.putParcelableArrayList("KEY_DATA", new ArrayList<>(adapter.getData()));
        RouteNavigator.navigateWithBundle("/rft/RftVodDetailHaveCommentActivity", args);
    }

    public void setPresenter(Object presenter) {
    }

    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }
}
