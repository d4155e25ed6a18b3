/*
 * Shows a list of community plates and lets the user pick one, keeping the picked code, name and
 * page style for callers to read through the getters. Setup happens in loadData2: it binds the
 * views, reads the arguments and wires the adapter. It then shows the list passed in the arguments
 * or asks the presenter for the top-level list. Clicking a row only updates the stored choice and
 * the adapter's selected code; it loads nothing.
 */
package net.dravator.topics.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.presenter.community.CommunityPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

import java.util.ArrayList;
import java.util.List;

import net.dravator.topics.R;
import net.dravator.topics.adapter.PlateAdapter;

@Route(path = "/topics/ChangePlateFragment")
public class ChangePlateFragment extends BasePresenterFragment<CommunityPresenter>
        implements CommunityWrapper.View {

    public RecyclerView recyclerView;
    public PlateAdapter plateAdapter;
    public EmptyLayout emptyLayout;
    public String bbsCode;
    public String bbsName;
    public int pageStyle;
    public ArrayList<CommunityChannelBean> plateList;

    private void bindViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
    }

    @Override
    public void loadData2() {
        bindViews(rootView);
        // Arguments must be set before this runs; a missing key leaves a string or the list null
        // and PAGE_STYLE at 0.
        bbsCode = getArguments().getString("BBS_CODE");
        bbsName = getArguments().getString("BBS_NAME");
        pageStyle = getArguments().getInt("PAGE_STYLE");
        plateList = getArguments().getParcelableArrayList("BBS_PLATE_LIST");
        plateAdapter = new PlateAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(plateAdapter);
        plateAdapter.setItemClickListener((position, data, view) -> {
            // The row is read from the adapter by position; the three fields below become the
            // current choice the getters return.
            CommunityChannelBean communityChannelBean = plateAdapter.getItemSafe(position);
            bbsCode = communityChannelBean.getCode();
            bbsName = communityChannelBean.getName();
            pageStyle = communityChannelBean.getPageStyle();
            plateAdapter.setSelectedCode(bbsCode);
        });
        // A non-empty list from the arguments skips the request; an empty or missing one falls
        // back to requesting plate id "root".
        if (plateList != null && !plateList.isEmpty()) {
            setCommunityChannelList(plateList);
        } else {
            CommunityChannelParams communityChannelParams = new CommunityChannelParams();
            communityChannelParams.setPlateId("root");
            presenter.requestCommunityListResult(communityChannelParams);
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sc_fragment_streets;
    }

    public String getBbsCode() {
        return bbsCode;
    }

    public String getBbsName() {
        return bbsName;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    @Override
    public void handleError(boolean refresh, String operation, int errorCode, String msg) {
        // Only errors from the group street list request are handled, and the error state appears
        // only when the adapter holds no items, so an already shown list stays visible.
        if (operation.equals(RequestGroupStreetListLogic.class.getName())) {
            if (plateAdapter.getItemCount() == 0) {
                emptyLayout.setErrorType(1);
            }
        }
    }

    @Override
    public void setCommunityChannelList(List<CommunityChannelBean> channels) {
        plateAdapter.updateItems(true, channels);
        // The selection is reapplied after the items are replaced, so the current bbsCode stays
        // marked in the new list.
        plateAdapter.setSelectedCode(bbsCode);
    }

    @Override
    public void setCommunityChannelErrpr() {
        emptyLayout.setErrorType(1);
    }

    @Override
    public void setPresenter(CommunityWrapper.Presenter presenter) {
        this.presenter = (CommunityPresenter) presenter;
    }
}
