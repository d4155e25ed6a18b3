/*
 * Shows one channel's program guide: a column of dates built from the device calendar and, beside
 * it, the program list for the selected date, fetched through EPGWrapper.Presenter. initWidget
 * reads the arguments, builds the dates and adapters, and requests the selected date.
 * handleEPGResult stores each response on the matching DateItem, so selectDate can reuse it
 * without a new request. For today's entry, scheduleProgramUpdates highlights the program on air,
 * posts a ChangeProgramEvent, scrolls to it and arms a Timer that repeats this at the next
 * program's start.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppStateChecker;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DateAdapter;
import cn.eltetor.DateUtils3;
import cn.eltetor.EventBusHelper;
import androidx.annotation.NonNull;
import cn.eltetor.ProgramAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.rtf.EPGPresenter;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: EPG
 */
@Route(path = "/rft/EPGFragment")
public class EPGFragment extends BaseFragment implements EPGWrapper.View {
    /**
     * Bundle keys that newInstance writes through ARouter and initWidget reads back.
     */
    public final static String SELECT_PROGRAM_ID = "SELECT_PROGRAM_ID";
    public final static String SELECT_IDX = "SELECT_IDX";
    public final static String IS_TIME_TASK = "IS_TIME_TASK";
    public final static String CHANNEL_ID = "CHANNEL_ID";
    public final static String IS_OPEN_RECORD = "IS_OPEN_RECORD";
    public final static String IS_BROADCAST_IMG = "IS_BROADCAST_IMG";
    /**
     * Labels go by position in dateList; this list starts tomorrow, so index 0 is tomorrow, 1
     * today and 2 yesterday, and the later dates get no label.
     */
    public final static String[] DATE_LABELS_FULL = {"明天", "今天", "昨天"};
    /**
     * With ChannelFlags.isVariant34() the list starts today, so index 0 is today, 1 yesterday, and
     * the third date has no label.
     */
    public final static String[] DATE_LABELS_SHORT = {"今天","昨天"};
    /**
     * Position of today in dateList; it must agree with the starting offset that initDates
     * applies.
     */
    public static final int todayIndex = (ChannelFlags.isVariant34())?0:1;

    public RecyclerView dateRecycler;
    public RecyclerView programRecycler;
    public EmptyLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;

    public final List<DateItem> dateList = new ArrayList<>();
    /**
     * Full list for the shown date, shielded entries included; scheduleProgramUpdates and the
     * selectProgramId lookup index into this list, not the displayed one.
     */
    public List<EPGBean> programs = new ArrayList<>();
    //过滤屏蔽后的实际展示列表
    public List<EPGBean> visiblePrograms = new ArrayList<>();
    public DateAdapter dateAdapter;
    public ProgramAdapter programAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set by moveToPosition when the target lies below the visible rows; ProgramScrollListener
     * finishes the alignment once scrolling stops.
     */
    public boolean needScroll = false;
    public int pendingScrollPos;
    public EPGWrapper.Presenter presenter;
    public String channelId;
    public boolean isOpenRecord = false;
    public int broadcastImg;

    /**
     * The date is always todayIndex and no program is preselected; the third argument is forwarded
     * as broadcastImg.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int selectDateIdx) {
        return newInstance(isOpenRecord, channelId, todayIndex, null, true, selectDateIdx);
    }

    /**
     * ARouter navigation returns the fragment instance with every argument already in its bundle,
     * so initWidget can rely on each key being present.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int selectDateIdx, String selectProgramId, boolean isTimeTask, int broadcastImg) {
        EPGFragment fragment = (EPGFragment) ARouter.getInstance().build("/rft/EPGFragment")
                .withString(CHANNEL_ID, channelId)
                .withString(SELECT_PROGRAM_ID, selectProgramId)
                .withInt(SELECT_IDX, selectDateIdx)
                .withBoolean(IS_TIME_TASK, isTimeTask)
                .withBoolean(IS_OPEN_RECORD,isOpenRecord)
                .withInt(IS_BROADCAST_IMG,broadcastImg)
                .navigation();
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        return fragment;
    }

    @Override
    public void setPresenter(EPGWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epg;
    }

    /**
     * Must run before any view is touched; initWidget calls it before adapters are set and before
     * the first request.
     */
    private void bindViews(View v) {
        dateRecycler    = v.findViewById(R.id.recycler_view_date);
        programRecycler = v.findViewById(R.id.recycler_view_program);
        emptyLayout     = v.findViewById(R.id.empty_view);
        refreshLayout   = v.findViewById(R.id.refreshLayout);
    }

    /**
     * Walks the calendar backwards one day per entry. With 7 dates and today D, the list is D+1,
     * D, D-1 … D-5; with 3 dates it is D, D-1, D-2. It appends to dateList, so it expects the list
     * to be empty, and it reads selectedDateIdx, which must already be set from the arguments. If
     * the index is out of range, selectedDate stays a fresh DateItem with zero fields.
     */
    public final void initDates() {
        Calendar cal = Calendar.getInstance();
        selectedDate = new DateItem();
        int dateCount = (ChannelFlags.isVariant34())? 3:7;
        cal.add(Calendar.DATE, (ChannelFlags.isVariant34())? 0:1);
        for (int i = 0; i < dateCount; i++) {
            DateItem item = new DateItem();
            item.year  = cal.get(Calendar.YEAR);
            item.month = cal.get(Calendar.MONTH) + 1;
            item.day   = cal.get(Calendar.DAY_OF_MONTH);
            if (i == selectedDateIdx){
                selectedDate = item;
            }
            if (ChannelFlags.isVariant34() && i < DATE_LABELS_SHORT.length){
                item.label = DATE_LABELS_SHORT[i];
            }else if (!ChannelFlags.isVariant34() && i < DATE_LABELS_FULL.length){
                item.label = DATE_LABELS_FULL[i];
            }
            dateList.add(item);
            cal.add(Calendar.DATE, -1);
        }
    }

    public DateItem selectedDate;
    public int selectedDateIdx = 1;
    /**
     * Null or empty means no program to preselect; handleEPGResult checks with TextUtils.isEmpty,
     * which treats both alike.
     */
    public String selectProgramId = "";
    public boolean isTimeTask = true;

    /**
     * Called by DateAdapter when a date is tapped. A date whose programs were already loaded is
     * shown from the cache; otherwise a request is sent and handleEPGResult fills it in.
     */
    public final void selectDate(DateItem item) {
        selectedDateIdx = dateList.indexOf(item);
        selectedDate = item;
        if (item.programs != null) {
            programs.clear();
            programs.addAll(item.programs);

            // Rebuilds the displayed list with the same shield filter that handleEPGResult
            // applies.
            visiblePrograms.clear();
            for (EPGBean program : item.programs) {
                if (!program.isShield()) {
                    visiblePrograms.add(program);
                }
            }

            programAdapter.notifyDataSetChanged();

            // The count comes from visiblePrograms, so a date whose programs are all shielded
            // shows the no-data state.
            if (programAdapter.getItemCount() ==0){
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            }else {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);

                // Only today gets live tracking; other dates start at the top.
                if (dateAdapter.getSelectedIndex() == todayIndex) {
                    scheduleProgramUpdates(programs);
                } else {
                    programRecycler.scrollToPosition(0);
                }
            }
        } else {
            requestEpg(channelId, item.formatDateKey());
        }
    }

    /**
     * Placeholder task; scheduleReload cancels and replaces it before each schedule, since a
     * TimerTask can be scheduled only once.
     */
    public TimerTask programTimerTask = new TimerTask() {
        @Override
        public void run() {
            if(getActivity()!=null) {
                // Timer runs on its own thread, so the reload is moved to the UI thread; a
                // detached fragment has no activity and skips it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reloadPrograms();
                    }
                });
            }

        }
    };

    public Timer timer;

    /**
     * Manual picks post the same event as the automatic live selection.
     */
    public final void onProgramClick(EPGBean program, int position) {
        postProgramChange(program);
    }

    public final void onRetryClick(View v) {
        emptyLayout.setVisibility(View.GONE);
        requestEpg(channelId, selectedDate.formatDateKey());
    }

    /**
     * Pull-to-refresh reloads the selected date; handleEPGResult ends the refresh animation.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        requestEpg(channelId, selectedDate.formatDateKey());
    }

    public final void scrollToPosition(int position) {
        moveToPosition(layoutManager, programRecycler, position);
    }

    /**
     * Creates a presenter if none was set or onDestroy has cleared it. The loading state lasts
     * until handleEPGResult or handleError replaces it.
     */
    public final void requestEpg(String channelId, String dateTime) {
        if (presenter == null) {
            presenter = new EPGPresenter(getContext(), this);
        }
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(dateTime);
        presenter.requestEPG(params);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    public final void postProgramChange(EPGBean program) {
        ChangeProgramEvent event = new ChangeProgramEvent(program);
        long now = System.currentTimeMillis();
        // Live only while now lies strictly between start and end: start 1000, end 2000, now 1500
        // gives live, while now 2000 does not.
        event.setLive(program.getStartTime() < now && program.getEndTime() > now);
        event.setSelectDateIdx(selectedDateIdx);
        event.setBelongToChannelId(channelId);
        EventBusHelper.getInstance().post(event);
    }

    /**
     * Assumes data is ordered by start time. The scan skips programs that have ended; the first
     * one that starts in the future becomes idx with nothing on air, and the first whose end is
     * not yet past becomes selectIdx with idx one after it. Example: 8:00–9:00, 9:00–10:00,
     * 10:00–11:00 at 9:30 gives selectIdx 1, idx 2 and a reload in 30 minutes. If every program
     * has ended, idx stays -1 and no timer is set.
     */
    public final void scheduleProgramUpdates(List<EPGBean> data) {
        if (!isTimeTask || dateAdapter.getSelectedIndex() != todayIndex) {
            return;
        }
        long now = System.currentTimeMillis();
        // selectIdx: program on air now; idx: next program to start
        int idx = -1, selectIdx = -1;
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getStartTime() > now) {
                idx = j;
                break;
            }
            if (data.get(j).getEndTime() >= now) {
                selectIdx = j;
                idx = j+1;
                break;
            }
        }
        if (selectIdx > -1) {
            programAdapter.setSelectedProgram(data.get(selectIdx));
            programAdapter.notifyDataSetChanged();
            postProgramChange(data.get(selectIdx));
            int scrollPos = selectIdx;
            // new Handler() binds to the calling thread's looper; the timer path reaches here
            // through runOnUiThread, so there it is the main looper.
            new Handler().postDelayed(() -> scrollToPosition(scrollPos), 300);
        }
        // idx equals data.size() when the program on air is the last one, so no timer is set.
        if (idx < data.size() && idx >= 0 && data.get(idx) != null) {
            long delay = data.get(idx).getStartTime() - now;
            if (delay > 0) {
                scheduleReload(delay);
            } else {
                // The next program's start has already passed, so this searches further down the
                // list for the first future start and schedules a new programTimerTask for it.
                for (int k = idx + 1; k < data.size(); k++) {
                    if (data.get(k).getStartTime() - now > 0) {
                        scheduleReload(data.get(k).getStartTime() - now);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Keeps a single pending reload: the old Timer and task are cancelled before fresh ones are
     * made. When the task fires, reloadPrograms calls scheduleProgramUpdates, which schedules the
     * next one and so chains through the day.
     */
    private void scheduleReload(long delay) {
        if(timer != null){
            timer.cancel();
            programTimerTask.cancel();
        }
        timer = new Timer();
        programTimerTask = new TimerTask() {
            @Override
            public void run() {
                if(getActivity()!=null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reloadPrograms();
                        }
                    });
                }
            }
        };
        timer.schedule(programTimerTask, delay);
    }

    /**
     * Reads the programs field when the timer fires, so it uses whichever date is shown then;
     * scheduleProgramUpdates returns early unless today is selected.
     */
    public final void reloadPrograms() {
        scheduleProgramUpdates(programs);
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        visiblePrograms.clear();
        // Only status 200 counts as data; any other status leaves visiblePrograms empty and shows
        // a toast.
        if (result.status == 200) {
            List<EPGBean> resultList =  result.getList();
            if (resultList == null || resultList.isEmpty()) {
                // In record mode, unless ChannelFlags.isVariant45() is true, an empty day is
                // filled with 24 hourly entries for the response's date. Hour 13, for example,
                // runs from 13:00:00 to 13:59:59 and uses its start millis as its id. These are
                // added to visiblePrograms directly, without the shield check.
                if (isOpenRecord && !ChannelFlags.isVariant45()){
                    resultList = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(DateUtils3.parseDate(result.getDateTime(),"yyyy-MM-dd"));
                    for (int j = 0; j < 24; j++) {
                        calendar.set(Calendar.HOUR_OF_DAY, j);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        long startTime = calendar.getTimeInMillis();
                        EPGBean epgBean = new EPGBean();
                        epgBean.setId(String.valueOf(startTime));
                        epgBean.setTitle(hostContext.getString(R.string.highlight));
                        epgBean.setChannelId(channelId);
                        epgBean.setStartTime(calendar.getTimeInMillis());
                        epgBean.setIsBroadcastImg(broadcastImg);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        epgBean.setEndTime(calendar.getTimeInMillis());
                        resultList.add(epgBean);
                        visiblePrograms.add(epgBean);
                    }
                }
            } else {
                for (EPGBean program : resultList) {
                    if (!program.isShield()) {
                        visiblePrograms.add(program);
                    }
                }
            }
            programs.clear();
            programs.addAll(resultList);
            programAdapter.notifyDataSetChanged();

            // The response is matched to its DateItem by comparing its dateTime with
            // formatDateKey, so both must use the same yyyy-MM-dd form. An empty result is stored
            // as an empty list, and selectDate then treats that date as loaded.
            for (int j = 0; j < dateList.size(); j++) {
                DateItem item = dateList.get(j);
                if (result.getDateTime().equals(item.formatDateKey())) {
                    if (item.programs == null) {
                        item.programs = new ArrayList<>();
                    }
                    item.programs.clear();
                    item.programs.addAll(resultList);
                    // With no preselected program, today's list starts live tracking. Otherwise
                    // the program with the matching id is highlighted, or the first program if
                    // none matches. selectProgramId is not cleared here, so each later response
                    // also takes this branch.
                    if (TextUtils.isEmpty(selectProgramId)){
                        if (j == todayIndex) {
                            scheduleProgramUpdates(resultList);
                        }
                    }else {
                        int index = 0;
                        if (programs != null && programs.size() > 0){
                            for (int i=0;i < programs.size();i++){
                                if (TextUtils.equals(programs.get(i).getId(),selectProgramId)) {
                                    index = i;
                                    break;
                                }
                            }
                            programAdapter.setSelectedProgram(programs.get(index));
                        }
                    }
                }
            }
        } else {
            programAdapter.notifyDataSetChanged();
            ToastUtils2.show("节目单数据请求错误");
        }
        // Empty check runs after both branches, so a failed or empty response ends in the no-data
        // state.
        if (programAdapter.getItemCount() ==0){
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // Unless the selected date index is 1, the list returns to the top; at index 1 it stays
        // where scheduleProgramUpdates scrolled it.
        if (dateAdapter.getSelectedIndex() != 1) {
            programRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void handleError(boolean isRefresh, String errorCode, int errorId, String errorMsg) {
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        ToastUtils2.show(errorMsg);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Order matters here: the arguments set selectedDateIdx before initDates uses it, and the
     * views are bound before adapters and emptyLayout are used. A missing key reads as 0, false or
     * null, which overrides the field defaults.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        Bundle b= getArguments();
        if(b!=null){
            selectProgramId = b.getString(SELECT_PROGRAM_ID);
            selectedDateIdx = b.getInt(SELECT_IDX);
            isTimeTask = b.getBoolean(IS_TIME_TASK);
            channelId = b.getString(CHANNEL_ID);
            isOpenRecord = b.getBoolean(IS_OPEN_RECORD);
            broadcastImg = b.getInt(IS_BROADCAST_IMG);
        }

        bindViews(rootView);

        initDates();
        // The date adapter is created once and kept if the view is built again.
        if (dateAdapter == null){
            dateAdapter = new DateAdapter(dateList, this::selectDate);
        }
        dateRecycler.setAdapter(dateAdapter);
        dateAdapter.setSelectedIndex(selectedDateIdx);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        programRecycler.setLayoutManager(layoutManager);
        programAdapter = new ProgramAdapter(isOpenRecord,visiblePrograms, this::onProgramClick);
        programRecycler.setAdapter(programAdapter);
        programRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .build());
        programRecycler.addOnScrollListener(new ProgramScrollListener());
        emptyLayout.setOnLayoutClickListener(this::onRetryClick);
        requestEpg(channelId, selectedDate.formatDateKey());

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Second step of a long scroll by moveToPosition. Once scrolling stops, it puts the row just
     * above the target at the top. Example: pendingScrollPos 20 and first visible 18 give n 2, so
     * child 1 (item 19) moves to the top. If the target is not among the attached children,
     * nothing moves.
     */
    public class ProgramScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (needScroll && newState == RecyclerView.SCROLL_STATE_IDLE){
                needScroll = false;
                int n = pendingScrollPos - ((LinearLayoutManager) programRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                if (n >= 0 && n < programRecycler.getChildCount()) {
                    int top = programRecycler.getChildAt(n>1?n-1:n).getTop();
                    programRecycler.scrollBy(0, top);
                }
                pendingScrollPos = 0;
            }
        }
    }

    /**
     * Three cases keep one row of context above the target. If the target is at or above the first
     * visible row, it smooth-scrolls to n+1 (n when n is 0). If it is visible, it scrolls by the
     * top of the row above it: first 5 and n 8 give i 3, and child 2 (item 7) goes to the top. If
     * it is below the visible rows, it scrolls there and leaves the alignment to
     * ProgramScrollListener.
     */
    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        if (mRecyclerView == null) return;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem  = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n>=1?n+1:n);
        } else if (n <= lastItem) {
            int i = n - firstItem;
            int top = mRecyclerView.getChildAt(i>=1?i-1:i).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            needScroll = true;
            pendingScrollPos = n;
        }
    }

    /**
     * Cancelling the Timer stops the pending reload from firing after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (timer != null) { 
            timer.cancel(); 
            timer = null; 
        }
    }

    /**
     * Reattaches the program adapter when it has no observers, which means no RecyclerView is
     * using it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (programAdapter != null && !programAdapter.hasObservers() && programRecycler != null) {
            programRecycler.setAdapter(programAdapter);
        }
    }

    /**
     * One entry in the date column. programs stays null until that date's response arrives, and
     * selectDate treats null as not loaded.
     */
    public class DateItem {
        public int year;
        public int month;
        public int day;
        public String label;

        public List<EPGBean> programs = null;

        /**
         * Pads by adding "0" and keeping the last two characters: month 3 gives "03", month 11
         * gives "011", which becomes "11". The year is not padded.
         */
        public String formatDateKey() {
            String m = "0" + month;
            String d = "0" + day;
            return String.format("%s-%s-%s",
                    "" + year,
                    m.substring(m.length() - 2),
                    d.substring(d.length() - 2));
        }
        /**
         * Same padding. With ChannelFlags.isVariant34() it gives MM月DD日, otherwise MM.DD.
         */
        public String formatShortDate() {
            String m = "0" + month;
            String d = "0" + day;
            if (ChannelFlags.isVariant34()){
                return String.format("%s月%s日",
                        m.substring(m.length() - 2),
                        d.substring(d.length() - 2));
            }else {
                return String.format("%s.%s",
                        m.substring(m.length() - 2),
                        d.substring(d.length() - 2));
            }

        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DateItem item);
    }

    public interface OnProgramClickListener {
        void onProgramClick(EPGBean program, int position);
    }
}
