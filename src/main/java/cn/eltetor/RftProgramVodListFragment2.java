/*
 * Fragment that, for type 0, shows a horizontal row of VOD programs above the base class's snippet
 * list; for any other type it shows only the snippet list. ARouter arguments are read in
 * initBundle. initData then registers with the event bus, creates the presenter and calls getData,
 * which requests details, programs or snippets depending on type and on what was passed in.
 * Presenter callbacks fill the two adapters, strip repeated items through removeDuplicates and
 * post ChangeVodProgramEvent so that listeners follow the selection. The shared fields pid,
 * clickedFromList, selectedIndex and moreListClickSameProgram steer selectItem;
 * ActivityResultCallback also writes them.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.RftVodSnippetDecoration;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;
import com.dravator.basic.rft.widget.CustomHorizontalFooter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Route(path = "/rft/RftProgramVodListHorFragment")
public class RftProgramVodListFragment2 extends BaseBindingFragment3<FragmentRftProgramVodListHorBinding> implements RftProgramVodListWrapper.View{
    /**
     * Created in initData only when setPresenter has not already supplied one.
     */
    public RftProgramVodListWrapper.Presenter presenter;
    public String programId;
    /**
     * Id of the selected program, sent as the pid of snippet requests. onRefresh clears it so that
     * the next program list selects its first item again.
     */
    public String pid;
    /**
     * Snippet to highlight when type is not 0; it is also the detail id requested for those types.
     */
    public String snippetId;
    /**
     * Page counter for the program row only; the snippet list pages with the base class's pageNum.
     */
    public int programPageNum = 1;
    public VodProgramBean programBean;
    public int type;
    /**
     * True when the current selection comes from the program row. selectItem then records pid
     * instead of opening the detail screen, and onResume resets the flag from type.
     */
    public boolean clickedFromList = false;
    //频道之间切换还是列表切换
    public boolean channelType;

    public ProgramVodAdapter programAdapter;
    public ArrayList<VodProgramBean> programList;
    /**
     * Programs already shown, used by removeDuplicates to drop repeats across pages; equality is
     * VodProgramBean's equals and hashCode.
     */
    public Set<VodProgramBean> deduplicatedPrograms;
    public Set<VodProgramBean> deduplicatedSnippets;
    /**
     * Set by ActivityResultCallback, carried on the next event that selectItem posts, then reset
     * to false.
     */
    public boolean moreListClickSameProgram;

    /**
     * Writes the same argument keys that initBundle reads back. The cast holds only if this route
     * resolves to this fragment.
     */
    public static RftProgramVodListFragment2 navigateTo(String programId, String pid, String snippetId,boolean isChannelType, int type, int pageNum,
                                                       VodProgramBean bean, ArrayList<VodProgramBean> programList) {
        return (RftProgramVodListFragment2) ARouter.getInstance().build("/rft/RftProgramVodListHorFragment")
                .withString("programId", programId)
                .withString("PID", pid)
                .withString("snippetId", snippetId)
                .withInt("type", type)
                .withInt("page_num", pageNum)
                .withBoolean("channel_type",isChannelType)
                .withParcelable("programBean", bean)
                .withParcelableArrayList("KEY_DATA", programList)
                .navigation();
    }



    /**
     * Index recorded by the last program-row selection; a snippet selection of type 1 refreshes
     * that row.
     */
    public int selectedIndex = 0;

    @Override
    public void initBundle(Bundle bundle) {
        if (null != bundle) {
            type = bundle.getInt("type");
            programId = bundle.getString("programId");
            pid = bundle.getString("PID");
            snippetId = bundle.getString("snippetId");
            // pageNum belongs to the base class and defaults to 1 when absent.
            pageNum = bundle.getInt("page_num", 1);
            channelType = bundle.getBoolean("channel_type",false);
            programBean = bundle.getParcelable("programBean");
            programList = bundle.getParcelableArrayList("KEY_DATA");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The check avoids a second registration when initData runs again on the same instance.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        getData();
    }

    private void getData(){
        // Type 0 without a bean fetches the detail first, and handleVodSnippetData continues with
        // the program list. Other types fetch the detail, then request snippets or show the list
        // that was passed in.
        if (type == 0) {
            emptyLoad.showLoading();
            if(programBean == null){
                //先请求节目详情
                requestProgramDetail();
            }else {
                requestProgramList();
            }
        } else {
            if(programBean == null){
                //先申请稿件详情
                requestProgramDetail();
            }else{
                if(programList == null || programList.isEmpty()) {
                    requestSnippetList();
                }else{
                    showSnippetsAndScroll();
                }
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (type == 0) {
            viewBinding.llProgram.setVisibility(View.VISIBLE);
            viewBinding.refreshLayoutWhole.setFooterView(new CustomHorizontalFooter(context));
            viewBinding.refreshLayoutWhole.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                @Override
                public void onLoadingMore() {
                    // Load-more on the outer layout pages only the program row.
                    programPageNum++;
                    requestProgramList();
                }
            });
            //节目
            programAdapter = new ProgramVodAdapter(R.layout.layout_rft_program_vod_list_recy);
            // Program-row clicks go to onSnippetClick; snippet-list clicks come through
            // onItemClick.
            programAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> onSnippetClick(clickedAdapter, clickedView, position));
            viewBinding.tvMore.setOnClickListener(this::openMoreActivity);

            viewBinding.programRecyclerview.setAdapter(programAdapter);
            viewBinding.programRecyclerview.addItemDecoration(new RftVodSnippetDecoration(context));
            // Pull-to-refresh is enabled only for channel-to-channel switching.
            refreshLayout.setEnableRefresh(channelType);
        } else {
            viewBinding.llProgram.setVisibility(View.GONE);
            viewBinding.tvTitleSnippet.setText(R.string.related_recommend);
        }
    }
    /**
     * Marks the click as coming from the list, so that selectItem stores pid and selectedIndex. It
     * then resets paging state through the base refresh, skipping this class's onRefresh, which
     * would clear pid. Finally it loads the snippets of the new program.
     */
    public final void onSnippetClick(BaseQuickAdapter clickedAdapter, View clickedView, int position){
        clickedFromList = true;
        selectItem(clickedAdapter, position);
        viewBinding.refreshLayout.resetNoMoreData();
        super.onRefresh(viewBinding.refreshLayout);
        requestSnippetList();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.shape_divider_small_gray).size(DensityUtils3.dp2px(12f)).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new SnippetVodAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Clearing the flag makes selectItem open the detail screen for type 0 instead of
        // recording pid.
        clickedFromList = false;
        selectItem(adapter, position);
    }

    @Override
    public void handleError(boolean isReflesh, String typeName, int code, String message) {
        // Failures are told apart by the class name of the request logic that failed.
        if (TextUtils.equals(typeName, RequestVodProgramListLogic.class.getName())) {
            viewBinding.refreshLayoutWhole.refreshComplete(0);
            emptyLoad.showEmpty();
        } else if (TextUtils.equals(typeName, RequestVodProgramSnippetListLogic.class.getName())) {
            viewBinding.tvTitleSnippet.setVisibility(View.GONE);
            adapter.setList(new ArrayList<>());
        }
        finishRefreshLayout();
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        emptyLoad.hideLoading();
        viewBinding.refreshLayoutWhole.refreshComplete(0);
        finishRefreshLayout();
        List<VodProgramBean> programList = result.getList();
        if (programList != null && !programList.isEmpty()) {
            // On page 1 the seen set is cleared first, so a refreshed list is not filtered against
            // the previous one.
            removeDuplicates(deduplicatedPrograms,programPageNum == 1,programList);
            if (programPageNum == 1) {
                programAdapter.setList(programList);
                // Only the first page chooses a selection.
                selectProgramFromList(programList);
            } else {
                programAdapter.addData(programList);
            }
        } else {
            if (programPageNum == 1) {
                // An empty first page posts an event with no program so that listeners clear, then
                // shows the empty state.
                EventBusHelper.getDefault().post(new ChangeVodProgramEvent(null,programId));
                programAdapter.setList(new ArrayList<>());
                if (programAdapter.getItemCount() == 0){
                    emptyLoad.showEmpty();
                }
            }
        }
    }

    @Override
    public void handleAddProgramComment(BaseResponse baseResponse) {

    }

    public final void selectProgramFromList(List<VodProgramBean> programList){
        if(programList == null || programList.isEmpty()) return ;
        // With no pid, the first item is selected, and the event carries no third argument.
        if(TextUtils.isEmpty(pid)){
            //默认选中第一个
            VodProgramBean programBean = programList.get(0);
            if(programBean != null) {
                selectProgram(programBean);

                EventBusHelper.getDefault().post(new ChangeVodProgramEvent(programBean, programId));
                scrollToPosition(0);
            }

        }else{
            // i is declared outside the loop so that the check below can tell whether the loop
            // ended without a match.
            int i = 0;
            for (; i < programList.size(); i++) {
                VodProgramBean programBean = programList.get(i);
                if (programBean != null && NumberFormatUtils.isEqual(pid, programBean.getId())) {
                    EventBusHelper.getDefault().post(new ChangeVodProgramEvent(programBean, programId,true));
                    selectProgram(programBean);
                    scrollToPosition(i);
                    break;
                }
            }
            //没找到时把默认节目插到首位并选中
            if(i >= programList.size() && programBean != null && !NumberFormatUtils.isEmpty(programBean.getId())){
                programAdapter.addData(0,programBean);
                if(deduplicatedPrograms == null){
                    deduplicatedPrograms = new HashSet<>();
                }
                deduplicatedPrograms.add(programBean);
                EventBusHelper.getDefault().post(new ChangeVodProgramEvent(programBean, programId,true));
                selectProgram(programBean);
                scrollToPosition(0);
            }
        }
    }

    public final void scrollToPosition(int i) {
        // Posted so the scroll runs after the adapter's pending layout.
        viewBinding.programRecyclerview.post(() -> scrollProgramRecycler(i));
    }

    @Override
    public void handleVodSnippetData(VodProgramBean programBean) {
        // Stores the fetched detail, then branches the same way getData does once a bean exists.
        this.programBean = programBean;
        if (type == 0) {
            requestProgramList();
        } else {
            if(programList == null || programList.isEmpty()){
                requestSnippetList();
            }else{
                showSnippetsAndScroll();
            }
        }
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {

    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult mData) {
        List<VodProgramBean> snippetList = mData.getList();
        if (snippetList != null && !snippetList.isEmpty()) {
            viewBinding.tvTitleSnippet.setVisibility(View.VISIBLE);
            viewBinding.line1.setVisibility(View.VISIBLE);
            // The base class's isRefresh decides both whether the seen set resets and whether the
            // list is replaced or extended.
            removeDuplicates(deduplicatedSnippets,isRefresh,snippetList);
            if (isRefresh) {
                adapter.setList(snippetList);
                if (type == 1) {
                    if(programList == null || programList.isEmpty()) {
                        // For type 1 without a passed list, the first page becomes programList.
                        // showSnippetsAndScroll re-enters this method, and programList is no
                        // longer empty, so there is no second recursion. The cast holds only when
                        // the presenter returns an ArrayList.
                        programList = (ArrayList<VodProgramBean>) snippetList;
                        showSnippetsAndScroll();
                    }
                }
            } else {
                adapter.addData(snippetList);
            }
        } else {
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                viewBinding.line1.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            } else {
                // An empty later page marks the end of paging instead of clearing the list.
                noMoreData(true);
            }
        }
        finishRefreshLayout();
    }
    /**
     * Finds snippetId in programList and clears every item's select flag while searching; when
     * snippetId is empty, the flags stay as they are. If nothing matches, programBean is put at
     * the head and the scroll target stays 0. Example: snippetId matches index 3, so the list is
     * unchanged and 3 is scrolled to and selected.
     */
    public final void showSnippetsAndScroll(){
        int i = 0;
        int foundIndex = -1;//如果找到，代表这个值是有值的，否则为-1
        if(!TextUtils.isEmpty(snippetId)) {
            for (int j = 0; j < programList.size(); j++) {
                VodProgramBean programBean = programList.get(j);
                programBean.setSelect(false);
                if (TextUtils.equals(snippetId, programBean.getId())) {
                    foundIndex = j;
                }
            }
        }

        if(foundIndex < 0){
            if(programBean != null){
                programList.add(0,programBean);
                if(deduplicatedSnippets == null){
                    deduplicatedSnippets = new HashSet<>();
                }
                deduplicatedSnippets.add(programBean);
            }
        }else{
            i = foundIndex;
        }
        VodProgramListResult result = new VodProgramListResult();
        result.setList(programList);
        // Goes through the same handler as network data, so duplicates are stripped and the
        // headers are shown.
        handleVodProgramSnippetList(result);
        final int index = i;
        // Posted so the item view exists before its position is measured.
        recyclerView.post(() -> scrollSnippetRecycler(index));

    }

    /**
     * Scrolls the outer scroll view to the item's top; nothing scrolls unless the item view is
     * laid out. The selection is posted after the scroll.
     */
    public final void scrollSnippetRecycler(int index){
        if(recyclerView.getLayoutManager() != null){
            View v = recyclerView.getLayoutManager().findViewByPosition(index);
            if(v != null){
                viewBinding.scrollView.scrollTo(0, v.getTop());
            }
        }
        recyclerView.post(() -> selectSnippetItem(index));
    }

    public final void scrollProgramRecycler(int i){
        viewBinding.programRecyclerview.scrollToPosition(i);
        // The item is refreshed only after the scroll so that its view is bound.
        viewBinding.programRecyclerview.post(() -> refreshItemState(i));
    }

    public final void refreshItemState(int i) {
        // The change payload depends on the app flavor switch.
        if (AppFeatureSwitches.isNotUFlavor()) {
            programAdapter.notifyItemChanged(i, 1);
        } else {
            programAdapter.notifyItemChanged(i, 2);
        }
    }

    public final void selectSnippetItem(int i){
        selectItem(adapter,i);
    }



    /**
     * pid must be updated before requestSnippetList, which sends it.
     */
    public final void selectProgram(VodProgramBean bean) {
        bean.setSelect(true);
        pid = bean.getId();
        requestSnippetList();
    }

    private void requestProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(programPageNum);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.requestVodProgramList(params);
    }

    public final void requestSnippetList() {
        VodSnippetListParams params = new VodSnippetListParams();
        // Snippet paging uses the base pageNum; pid limits the snippets to the selected program.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPid(pid);
        params.setProgramId(programId);
        presenter.requestVodProgramSnippetList(params);
    }

    public final void requestProgramDetail() {
        // Type 0 fetches the detail by program pid; other types fetch it by snippetId.
        VodIdParams params = new VodIdParams(type == 0 ? pid : snippetId);
        presenter.requestVodAndSnippetDetail(params);
    }

    /**
     * Walks every item: the item at position gets the handling below, and every other item is
     * unselected. For a snippet click with type 0, it opens the detail activity with the whole
     * list and returns at once, so the other items are not cleared and the final range notify is
     * skipped. For list clicks, and always for type 1, the item is marked, a content view is
     * reported only on its first selection, and an event is posted.
     */
    public final void selectItem(BaseQuickAdapter adapter, int position) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VodProgramBean bean = (VodProgramBean) adapter.getItem(i);
            if (position == i) {
                if (clickedFromList) {
                    pid = bean.getId();
                    selectedIndex = i;
                } else {
                    if (type == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("programId", bean.getProgramId());
                        bundle.putString("PID", bean.getPid());
                        bundle.putString("share_url", bean.getShareUrl());
                        bundle.putString("snippetId", bean.getId());
                        bundle.putInt("type", 1);
                        bundle.putInt("page_num",pageNum);
                        // The cast assumes the adapter holds an ArrayList of parcelable beans.
                        bundle.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) adapter.getData());
                        RouteNavigator.navigateWithBundle("/rft/RftVodDetailHaveCommentActivity", bundle);
                        // With isPlaying false, every program-row item gets the same payload.
                        updateItemStatus(programAdapter, pid, false);
                        return;
                    }
                    if (AppFeatureSwitches.isNotUFlavor()) {
                        adapter.notifyItemChanged(selectedIndex, 1);
                    } else {
                        adapter.notifyItemChanged(selectedIndex, 2);
                    }
                }
                // Type 1 still posts the event when the click did not come from the list.
                if ((clickedFromList) || type == 1) {
                    if(!bean.isSelect()) {
                        bean.setSelect(true);
                        //统计视频点击进入次数
                        AppStatisticUtils.getInstance().reportContentView(bean.getId(), String.valueOf(26));
                    }
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(bean, programId);
                    event.setMoreListClickSameProgram(moreListClickSameProgram);
                    EventBusHelper.getDefault().post(event);
                    // The flag is good for one event only.
                    moreListClickSameProgram = false;
                }
            } else {
                bean.setSelect(false);
            }
        }
        // Rebinds every row with payload 0 so the selection state is redrawn.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(),0);
    }

    public void setVideoListStatus(String pid, boolean isPlaying) {
        // The adapter that holds the playing item depends on where the last selection came from.
        if (clickedFromList) {
            updateItemStatus(programAdapter, pid, isPlaying);
        } else {
            updateItemStatus(adapter, pid, isPlaying);
        }
    }

    public final void updateItemStatus(BaseQuickAdapter adapter, String pid, boolean isPlaying) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                VodProgramBean Item = (VodProgramBean) adapter.getItem(i);
                if (TextUtils.equals(Item.getId(), pid)) {
                    // Only the item matching pid and playing gets payload 1; every other item gets
                    // 2.
                    adapter.notifyItemChanged(i, isPlaying ? 1 : 2);
                } else {
                    adapter.notifyItemChanged(i, 2);
                }
            }
        }
    }

    private void openMoreActivity(View v) {
        Intent intent = new Intent(context, RftProgramMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", programId);
        bundle.putInt("RTFType", 1);
        bundle.putInt("page_num", programPageNum);
        // The cache hands the current program data to ActivityResultCallback when the screen
        // returns.
        VodProgramCache.INSTANCE.setPrograms(programAdapter.getData());
        intent.putExtras(bundle);
        ActivityLauncher.launchForResult(this, intent,
                new ActivityResultCallback(this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The base class advances the paging first, then the next snippet page is requested.
        requestSnippetList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Clearing pid and the page makes getData select the first program again. The null-program
        // event clears the listeners first.
        pid = null;
        programPageNum = 1;
        EventBusHelper.getDefault().post(new ChangeVodProgramEvent(null,programId));
        getData();
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Filters dataList in place, dropping any item already in beans or earlier in the same list,
     * and records the items it keeps. Example: beans {A} and list [A,B,B] give [B] and beans
     * {A,B}; with isNewList true, the same list gives [A,B].
     */
    public void removeDuplicates(Set<VodProgramBean> beans, boolean isNewList,List<VodProgramBean> dataList){
        if(dataList != null && !dataList.isEmpty()){
            if (beans == null){
                beans = new HashSet<>();
            }
            if(isNewList){
                beans.clear();
            }
            Iterator<VodProgramBean> iterator = dataList.iterator();
            while (iterator.hasNext()){
                VodProgramBean item = iterator.next();
                if (!beans.contains(item)){
                    beans.add(item);
                }else{
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 0 treats the selection as coming from the program row, any other type as coming
        // from the snippet list.
        if(type == 0){
            clickedFromList = true;
        }else{
            clickedFromList = false;
        }
    }

    // 直接调用父类的刷新，跳过本类 onRefresh 中的重新请求
    public void invokeSuperOnRefresh(RefreshLayout refreshLayout) {
        // Public so that ActivityResultCallback can reach the base refresh from outside the class.
        super.onRefresh(refreshLayout);
    }

}
