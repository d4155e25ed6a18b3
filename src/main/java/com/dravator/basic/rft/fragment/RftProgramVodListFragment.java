/*
 * Shows a paged list of video-on-demand programs for one channel. A presenter loads each page, and
 * the result comes back through handleVodProgramList, which fills the adapter, sets the no-more
 * state and marks the selected program, announcing it with a ChangeVodProgramEvent on the event
 * bus. loadData registers on the bus and reads the fragment arguments, then either shows a list
 * already held in VodProgramListHolder or requests a page. Date-filter events and reFresh reset
 * paging and request again. Once dateFilterActive is set, loadData stops overwriting channelId,
 * rftType and selectedId from the arguments.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.DensityUtils2;
import cn.eltetor.VodProgramListHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.VodProgramBeanEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftProgramListAdapter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:视频节目单
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends BaseLRecyclerViewFragment implements RftProgramVodListWrapper.View {

    /**
     * Shown together with the empty layout on error or empty data, and hidden when a list arrives.
     */
    public NestedScrollView nestedScrollView;

    public RftProgramVodListWrapper.Presenter presenter;

    /**
     * Sent as the program id of every list request.
     */
    public String channelId;

    public RftProgramListAdapter adapter5;

    /**
     * Sets the adapter view type and picks the statistics code reported on selection.
     */
    public int rftType;

    /**
     * When true, loadData ignores any held list and always requests from the server, and the
     * adapter is made selectable.
     */
    public boolean fromNewRft;

    /**
     * Id of the program to mark as selected when a response arrives. It is null or empty when the
     * first item should be chosen.
     */
    public String selectedId;

    /**
     * List read from VodProgramListHolder in loadData. When it is non-empty, item clicks return a
     * position to the activity instead of toggling selection.
     */
    public List<VodProgramBean> programList;

    /**
     * Set by a date filter or reFresh. It keeps loadData from re-reading arguments and lets later
     * responses re-mark selectedId.
     */
    public boolean dateFilterActive;

    /**
     * Zero or less keeps every item. A positive value keeps only items of that type.
     */
    public int inflateType;

    /**
     * Period from the last FilterProgramByDateEvent, sent with each request.
     */
    public String period;

    private void bindViews(View rootView) {
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    }

    /**
     * 创建视频节目单 Fragment 对象
     *
     * @param channelId  栏目id
     * @param id         选中节目 id
     * @param rftType    栏目类型
     * @param inflateType    节目类型，大于 0 时只保留该类型的节目
     */
    public static RftProgramVodListFragment newInstance(String channelId, String id, int rftType,int inflateType) {
        // Argument keys here must match those read in loadData. A missing "RTFType" is read back
        // there as 1.
        return (RftProgramVodListFragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment")
                .withString("channelId", channelId)
                .withString("id", id)
                .withInt("RTFType", rftType)
                .withInt("INFLATE_TYPE", inflateType)
                .navigation();
    }

    /**
     * Passes inflateType 0, which turns off type filtering.
     */
    public static RftProgramVodListFragment newInstance(String channelId, String id, int rftType) {
        return newInstance(channelId, id, rftType,0);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Keeps a typed reference, adapter5, to the same adapter the base class uses as adapter.
        return adapter5 = new RftProgramListAdapter(context);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, and handleError steps it back if the request
        // fails.
        pageNum++;
        requestVodProgramList2();
    }

    /**
     * Reads pageNum, pageSize, channelId and period as they are at call time, so callers set those
     * fields first.
     */
    public final void requestVodProgramList2() {
        VodProgramListParams params2 = new VodProgramListParams();
        params2.setPageNum(pageNum);
        params2.setPageSize(pageSize);
        params2.setProgramId(channelId);
        params2.setPeriod(period);
        presenter.requestVodProgramList(params2);
    }

    /**
     * True means the next list response chooses and announces a selection. It is cleared after one
     * response so later pages do not re-select.
     */
    public boolean autoSelectFirst = true;








    @Override
    public int getContentView() {
        return R.layout.fragment_program_vod_list;
    }

    @Override
    public void handleAddProgramComment(BaseResponse response) {

    }

    @Override
    public void handleError(boolean isVodProgramDetail, String throwable, int pageNum, String currentPlayVideoUrl) {
        // Stepping pageNum back lets the next loadMore retry the same page. Page 1 is never
        // lowered.
        recyclerView.refreshComplete(pageSize);
        if (this.pageNum > 1) {
            this.pageNum--;
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult vodProgramCommentListResult) {

    }

    @Override
    public void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        nestedScrollView.setVisibility(View.GONE);
        List<VodProgramBean> list = vodProgramListResult.getList();
        //过滤掉inflateType
        if(inflateType > 0){
            // Removes items in place, so the list from the result must be mutable. For example,
            // inflateType 3 keeps only items of type 3.
            list.removeIf(vodProgramBean -> !(vodProgramBean.getType() == inflateType));
        }
        // Page 1 replaces the items and later pages append. For the no-more check, pageSize 10,
        // pageNum 2 and total 25 give 20 < 25, so more remain.
        adapter.updateItems(pageNum == 1, list);
        // No-more is set once the shown count reaches the server total. When inflateType filtering
        // is on, the requested unfiltered count is compared instead.
        recyclerView.setNoMore((inflateType > 0 ? pageNum * pageSize : adapter.getItemCount()) >= vodProgramListResult.getTotal());
		// 当服务器端没有返回视频列表数据时，更改 emptyLayout 样式
        if (adapter.getItemCount() == 0) {
            // Posting a null program tells listeners there is no current program.
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            nestedScrollView.setVisibility(View.VISIBLE);
            EventBusHelper.getDefault().post(new ChangeVodProgramEvent(null));
        } else {
            List<VodProgramBean> items = adapter.getItems();

            // On the first response after a load or refresh, the first item is chosen when no id
            // is known. Otherwise every item matching selectedId is marked and announced.
            if (autoSelectFirst) {
                if (TextUtils.isEmpty(selectedId)) {
                    selectedId = items.get(0).getId();
                    items.get(0).setSelect(true);
                    EventBusHelper.getDefault().post(new ChangeVodProgramEvent(items.get(0)));
                    adapter.notifyItemChanged(0);
                } else {
                    // The loop does not stop at a match, so each duplicate id is marked and posts
                    // its own event.
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        VodProgramBean temp = items.get(i);
                        if (TextUtils.equals(temp.getId(), selectedId)) {
                            items.get(i).setSelect(true);
                            EventBusHelper.getDefault().post(new ChangeVodProgramEvent(temp));
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                autoSelectFirst = false;
            } else {
                // After a date filter, the prior selection is re-marked silently, without an
                // event, and only the first match is marked.
                if (dateFilterActive) {
                    if (!TextUtils.isEmpty(selectedId)) {
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            VodProgramBean temp = items.get(i);
                            if (TextUtils.equals(temp.getId(), selectedId)) {
                                items.get(i).setSelect(true);
                                adapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult vodProgramListResult) {

    }

    public boolean isFromNewRft() {
        return fromNewRft;
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        // Hands the current items to the holder and returns the clicked position to the calling
        // activity, which is then finished.
        if (programList != null && !programList.isEmpty()) {
            Intent intent = new Intent();
            List<VodProgramBean> temp = adapter5.getItems();
            VodProgramListHolder.INSTANCE.setProgramList(temp);
            intent.putExtra("position", position);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }

        // Toggles the clicked item and clears every other item. selectedId takes the clicked id
        // even on deselect, and the event is posted in both cases.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (position == i) {
                VodProgramBean program = (VodProgramBean) adapter.getItems().get(i);
                selectedId = program.getId();
                if (program.isSelect()) {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
                } else {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(true);
                    // Reported only when selecting: rftType 2 sends "26", and any other value
                    // sends "27".
                    AppStatisticUtils.getInstance().reportContentView(program.getId(), String.valueOf(2 == rftType ? 26 : 27));
                }
                EventBusHelper.getDefault().post(new ChangeVodProgramEvent(program));
            } else {
                ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
            }
        }
        // A full refresh is used because several rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // rootView must already be inflated for the view lookup.
        bindViews(rootView);
		//注册广播消息
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        //查询本地是否有节目单列表
        programList = VodProgramListHolder.INSTANCE.getProgramList();
        if (presenter==null){
            presenter = new RftProgramVodListPresenter(context, this);
        }
        if (!dateFilterActive) {
            if (bundle != null) {
                channelId = bundle.getString("channelId");
                rftType = bundle.getInt("RTFType", 1);
                selectedId = bundle.getString("id");
            }
            // Continues paging after the held items. With pageSize 10, 25 items give a ceiling of
            // 3, so the next page is 4.
            pageNum = calculateNextPage(programList.size());
        }

        if(bundle != null){
            // Read on every call, whatever the filter state. A missing key gives 0, meaning no
            // filtering.
            inflateType = bundle.getInt("INFLATE_TYPE");
        }

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        //适配器类型设置
        adapter5.setViewType(rftType);
        adapter5.setSelectable(fromNewRft);
        // Removing the old divider first keeps decorations from stacking when loadData repeats.
        recyclerView.removeItemDecoration(divider);
        //分割线样式配置
        divider = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setColorResource(R.color.theme_small_bg_color)
                .setPadding(R.dimen.dimen12)
                .build();
        recyclerView.addItemDecoration(divider);
        //判断是否有本地数据，有的话就listview 显示
        if (!fromNewRft && programList != null && !programList.isEmpty()){
            // Held items are shown without a request, and no automatic selection is made.
            adapter5.addItems(programList);
            autoSelectFirst = false;
        }else {
            //请求节目列表
            requestVodProgramList2();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and the no-more flag so the list loads from the first page again.
        pageNum = 1;
        recyclerView.setNoMore(false);
        requestVodProgramList2();
        autoSelectFirst = true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListState(VodProgramBeanEvent event) {
        if (event == null)
            return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ((VodProgramBean) adapter.getItems().get(i)).setSelect(false);
        }
        VodProgramBean program = event.getVodProgramBean();
        program.setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns 1 for 0 items, 2 for 1 to pageSize items, and otherwise the ceiling of totalSize /
     * pageSize plus one. For example, 30 items with pageSize 10 give 4.
     */
    public int calculateNextPage(int totalSize) {
        double num = (double) totalSize / pageSize;
        int plus = (int) Math.ceil(num);
        if (plus == 1) {
            return 2;
        } else {
            return plus + 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in loadData. The presenter is nulled so loadData or
        // reFresh builds a new one.
        EventBusHelper.getDefault().unregister(this);
        if (presenter!=null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Switches channel and clears the selection so the first item of the new list is
     * auto-selected. period is left unchanged.
     */
    public void reFresh(String newChannelId, int rftType) {
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }

        this.channelId = newChannelId;
        this.rftType = rftType;
        this.adapter5.setViewType(rftType);
        this.pageNum = 1;
        this.autoSelectFirst = true;
        this.selectedId = null;
        requestVodProgramList2();
        // Keeps this channelId from being replaced by the arguments on a later loadData.
        this.dateFilterActive = true;
    }

    public void setFromNewRft(boolean fromNewRft) {
        this.fromNewRft = fromNewRft;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterProgramByDateEvent dateEvent) {
        if (dateEvent != null) {
            this.period = dateEvent.getPeriod();
            this.dateFilterActive = true;
            this.pageNum = 1;
            recyclerView.setNoMore(false);
            requestVodProgramList2();
        }
    }

    /**
     * true gives a 150dp image and a 200dp layout with a 30dp top margin. false restores wrap
     * content for the image, match parent for the layout and a zero margin. The cast requires a
     * FrameLayout parent.
     */
    public void setEmptyViewState(boolean isShow) {
        FrameLayout.LayoutParams emptyParams = (FrameLayout.LayoutParams) emptyLayout.getLayoutParams();
        ViewGroup.LayoutParams imgParams = emptyLayout.getImg().getLayoutParams();
        if (isShow) {
            imgParams.height = DensityUtils2.dp2px(150);
            emptyParams.height = DensityUtils2.dp2px(200);
            emptyParams.topMargin = DensityUtils2.dp2px(30);
        } else {
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            emptyParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyParams.topMargin = 0;
        }
        emptyLayout.getImg().setLayoutParams(imgParams);
        emptyLayout.setLayoutParams(emptyParams);
    }

    /**
     * Sets the flag on every item with the given id and refreshes those rows, without posting any
     * event.
     */
    public void setVideoListStatus(String id, boolean select) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                VodProgramBean temp = (VodProgramBean) adapter.getItems().get(i);
                if (TextUtils.equals(temp.getId(), id)) {
                    ((VodProgramBean) adapter.getItems().get(i)).setSelect(select);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The same test the filter in handleVodProgramList uses to decide which items to drop.
     */
    public final boolean isNotInflateType(VodProgramBean vodProgramBean) {
        return vodProgramBean.getType() != inflateType;
    }
}
