/*
 * Runs the live chat list of one channel and optional program. loadData or resetChannel fixes a
 * time anchor and asks the presenter for page 1 of history. The presenter calls back into
 * handleMessageList, which adds older pages, or handleNewMessageList, which appends what the
 * 15-second poll found. Polling uses a Timer whose task hops to the UI thread, and it is started
 * or stopped only through RftStartTimeEvent; RftChatRefreshEvent clears the list and reloads. Text
 * comments go straight to presenter.addRTFComment, while images and voice recordings are uploaded
 * first and then submitted with the returned path.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.blankj.utilcode.util.FileUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RftUpdateCommentHeightEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.rtf.RftChatPresenter;
import com.dravator.basic.dao.wrapper.OnUploadListener;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChatAdapter;
import com.dravator.basic.rft.widget.SendVoiceBoard;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

/**
 * 现场聊天列表
 */
@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends BaseListFragment implements RftChatListWrapper.View, OnItemLongClickListener, OnItemChildClickListener , OnItemChildLongClickListener {

    /**
     * Resource type codes sent with media comments; submitComment uses them to choose between
     * image size and file length, and showMessageOptions compares against the same values 1 and 2
     * as literals.
     */
    public static final int TYPE_IMAGE = 1, TYPE_VOICE = 2;

    /**
     * Used both as the first delay and as the period in startPolling, so the first poll runs 15 s
     * after polling starts and each later one 15 s after the previous run.
     */
    public static final Long POLL_INTERVAL_MS = 15_000L;

    /**
     * Rebuilt on every startPolling, because a Timer that has been cancelled (by onDestroy or a
     * stop event) cannot schedule tasks again.
     */
    public Timer timer;
    public RTFLiveBean liveBean;
    public SendVoiceBoard voiceBoard;
    public ImageView voteIcon;

    public RelativeLayout voteLayout;
    public RelativeLayout voteCloseLayout;
    public ImageView sendVoiceIcon, sendPicIcon;
    public TextView commentText;
    public LinearLayout bottomBarLayout;
    /**
     * True while no poll timer is running; onStartTimeEvent starts a timer only in this state, so
     * repeated start events never create a second Timer.
     */
    public boolean timerPending = true;
    public NestedScrollView scrollView;
    // 是否第一次加载
    public boolean firstLoad = true;
    public View commentView;
    public View sendPicView;
    public View sendVoiceView;
    /**
     * Created lazily by loadData or resetChannel, or injected through setPresenter; onDestroy sets
     * it back to null, which is why loadNewMessages checks it.
     */
    public RftChatListWrapper.Presenter presenter;
    /**
     * One params object reused for every history page; requestMessageList overwrites the page
     * number and time anchor on each call.
     */
    public MessageListParams messageParams;
    /**
     * Time anchor set when a channel is loaded or reset and sent with every history page, so all
     * pages are counted from the same moment; the poll also uses it as its since-time while the
     * list is empty.
     */
    public long lastRequestTime;
    public String channelId;
    public String programId;
    public int chatType;


    /**
     * 标记是否需要发送活动数据更新事件
     */
    public boolean activityEventSent = true;
    /**
     * Page number that pageNum falls back to when a history page is empty or fails; onRefresh
     * moves it to the current page and onLoadMore puts it back to 1 when the list is empty.
     */
    public int defaultPageNum = 1;
    /**
     * Holds the subscriptions of direct file uploads so onDestroy can dispose them and no upload
     * result reaches the fragment after it is destroyed.
     */
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();

    @Override
    public void onPayloadReceived(Object o) {

    }

    /**
     * 定时拉取直播间消息
     */
    public TimerTask pollTask = createPollTask();

    /**
     * TimerTask.run executes on the Timer's own background thread, so the task only posts
     * loadNewMessages to the UI thread, where the adapter and views may be touched.
     */
    private TimerTask createPollTask() {
        return new TimerTask() {
            @Override
            public void run() {
                //noinspection ConstantConditions
                getActivity().runOnUiThread(RftChatFragment.this::loadNewMessages);
            }
        };
    }

    /**
     * Chat bubbles are drawn without any divider between rows.
     */
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // A new adapter each call; the base class keeps the instance it receives in the adapter
        // field used throughout this class.
        return new RftChatAdapter(context);
    }

    /**
     * The new comment is not inserted into the list, since the toast says it still awaits review;
     * the code only refreshes the empty or content state from the current item count.
     */
    @Override
    public void handleAddRTFComment(CommonResponse commonResponse) {
        ToastUtils2.show("评论成功，等待审核");
        DensityUtils.hideKeyboard(getActivity(), null);
        // Throughout this class, error type 5 with the scroll view visible is the state used when
        // the adapter is empty, and type 4 with the scroll view hidden is used when it has items.
        if (adapter.getItemCount() == 0) {
            scrollView.setVisibility(View.VISIBLE);
            statusLayout.setErrorType(5);
        } else {
            scrollView.setVisibility(View.GONE);
            statusLayout.setErrorType(4);
        }
    }

    @Override
    public void handleDelRTFComment(int i) {
        // The index is the adapter position that showDeleteDialog handed to
        // presenter.delRFTComment along with the message id.
        adapter.removeAt(i);
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // Only failures of the history request are handled here; errors from every other call
        // leave the list untouched.
        if (apiName.equalsIgnoreCase(RequestProgramHistoryLogic.class.getName())) {
            // Puts the counter back so the next load-more asks for the base page again instead of
            // skipping the page that failed.
            pageNum = defaultPageNum;
            if (adapter.getItemCount() == 0) {
                scrollView.setVisibility(View.VISIBLE);
                statusLayout.setErrorType(5);
            }
        }
    }

    /**
     * Handles one page of history. The first result is appended at the end and scrolled to its
     * last item; every later page is inserted at the top, above what is already shown.
     */
    @Override
    public void handleMessageList(MessageListResult messageListResult) {
        loadingHelper.finishLoading();
        statusLayout.setErrorType(4);
        scrollView.setVisibility(View.GONE);
        if (messageListResult != null) {
            List<MessageBean> list = messageListResult.getList();
            // An empty or null page means no older messages remain, so the page counter goes back
            // to its base value; after a page the next pull asks for the one after it.
            if (list == null || list.isEmpty()) {
                pageNum = defaultPageNum;
            } else {
                pageNum++;
            }
            // firstLoad is true after construction and after RftChatRefreshEvent, and it is
            // cleared after the first result even if that page was empty.
            if (firstLoad) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // At most one RtfUpdateActivityEvent is posted per result, however many
                        // items have commentType 3; for example, a page with two such items posts
                        // one event, because the flag drops to false after the first.
                        if (list.get(i).getCommentType() == 3 && activityEventSent) {
                            MessageBean messageBean = list.get(i);
                            EventBusHelper.getInstance().post(new RtfUpdateActivityEvent());
                            activityEventSent = false;
                        }
                    }
                    // Reverses the result's own list in place before it is handed to the adapter,
                    // so the adapter holds each page in the opposite order to the server's page.
                    Collections.reverse(list);
                    adapter.addData(list);
                    if (list.size() > 0) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                firstLoad = false;
            } else {
                if (list != null && list.size() > 0) {
                    for (MessageBean messageBean : list
                    ) {
                        if (messageBean.getCommentType() == 3 && activityEventSent) {
                            EventBusHelper.getInstance().post(new RtfUpdateActivityEvent());
                            activityEventSent = false;
                        }
                    }
                    Collections.reverse(list);
                    // Older pages go in at position 0 so they appear above the messages already
                    // loaded.
                    adapter.addData(0, list);
                    // With 10 new items above 25 old ones, 11 is less than 35 and the list scrolls
                    // to index 11, just past the first old item. With 10 new items and only 1 old
                    // one, 11 is not less than 11, so it scrolls to index 10, the last item.
                    if (messageListResult.getList().size() + 1 < adapter.getItemCount()) {
                        recyclerView.scrollToPosition(list.size() + 1);
                    } else {
                        recyclerView.scrollToPosition(list.size());
                    }
                }
            }
            if (adapter.getItemCount() == 0) {
                scrollView.setVisibility(View.VISIBLE);
                statusLayout.setErrorType(5);
            }
            // Re-armed after every result so that the next page or poll can post its own activity
            // event.
            activityEventSent = true;
        }
    }

    /**
     * Handles a poll result: new messages are reversed and appended at the end, the list is
     * scrolled towards the end, and the history page counter is left alone.
     */
    @Override
    public void handleNewMessageList(MessageListResult messageListResult) {
        loadingHelper.finishLoading();
        statusLayout.setErrorType(4);
        scrollView.setVisibility(View.GONE);
        List<MessageBean> list = messageListResult.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Same once-per-result activity event rule as for history pages.
                if (list.get(i).getCommentType() == 3 && activityEventSent) {
                    EventBusHelper.getInstance().post(new RtfUpdateActivityEvent());
                    activityEventSent = false;
                }
            }
            Collections.reverse(list);
            adapter.addData(list);
            recyclerView.scrollToPosition(adapter.getItemCount());
        }
        if (adapter.getItemCount() == 0) {
            scrollView.setVisibility(View.VISIBLE);
            statusLayout.setErrorType(5);
        }
        activityEventSent = true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // loadData hides voteLayout and starts the loading helper, so it needs initWidget to have
        // bound the views before this runs.
        loadData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        // Starts in the placeholder state with the scroll view shown, until the first history
        // result arrives.
        statusLayout.setErrorType(2);
        statusLayout.setNoDataContent(getString(R.string.string_no_comment));
        statusLayout.setImgBg(R.drawable.ic_no_chat);
        scrollView.setVisibility(View.VISIBLE);
        // When the chat is embedded in a host activity whose class name contains MainActivity, and
        // the theme's footAcr value is 1, the bottom bar gets 20 dp of extra bottom padding.
        if (requireActivity().getClass().getName().contains("MainActivity")) {
            // 在首页中打开直播间
            if (AppThemeInstance.getInstance().getAppTheme().getFootAcr() == 1) {
                bottomBarLayout.setPadding(0, 0, 0, DensityUtils3.dp2px(20));
            }
        }
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    /**
     * tv_comment is looked up twice, once as commentText and once as commentView. Each of the
     * three clickable views goes through a method reference into onClick, which dispatches on the
     * view id.
     */
    private void bindViews(View view) {
        commentText = view.findViewById(R.id.tv_comment);
        sendVoiceIcon = view.findViewById(R.id.iv_send_voice);
        sendPicIcon = view.findViewById(R.id.iv_send_pic);
        voteIcon = view.findViewById(R.id.icon_vote);
        voteCloseLayout = view.findViewById(R.id.iv_vote_close);
        voteLayout = view.findViewById(R.id.rl_vote);
        bottomBarLayout = view.findViewById(R.id.ll_live_detail_bottom_bar);
        scrollView = view.findViewById(R.id.nestedScrollView);
        commentView = view.findViewById(R.id.tv_comment);
        sendPicView = view.findViewById(R.id.iv_send_pic);
        sendVoiceView = view.findViewById(R.id.iv_send_voice);
        commentView.setOnClickListener(this::onCommentClick);
        sendPicView.setOnClickListener(this::onSendPicClick);
        sendVoiceView.setOnClickListener(this::onSendVoiceClick);
    }

    private void onCommentClick(View v) {
        onClick(v);
    }

    private void onSendPicClick(View v) {
        onClick(v);
    }

    private void onSendVoiceClick(View v) {
        onClick(v);
    }

    /**
     * The comment dialog opens for anyone, and the login and phone checks happen later in
     * sendTextComment. Image and voice first require a logged-in user with a bound phone; without
     * a login the login page opens, and without a phone the bind-phone page opens.
     */
    private void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_comment) {
            showCommentDialog("", "");
        } else if (viewId == R.id.iv_send_pic) { //选择图片
            if (UserInfoManager.getInstance().hasId()) {
                if (!UserInfoManager.getInstance().hasPhoneAndId()) {
                    ARouter.getInstance().build("/me/bindPhone").navigation();
                } else {
                    // A single image is chosen from the gallery or the camera and compressed;
                    // request code 188 is the one onActivityResult checks for.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)// 最小选择数量
                            .maxSelectNum(1)// 最大选择数量
                            .selectionMode(2)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .compress(true)// 是否压缩
                            .forResult(188);
                }
            } else {
                RouteNavigator.openLogin(context);
            }
        } else if (viewId == R.id.iv_send_voice) { // 弹出语音
            if (UserInfoManager.getInstance().hasId()) {
                if (!UserInfoManager.getInstance().hasPhoneAndId()) {
                    ARouter.getInstance().build("/me/bindPhone").navigation();
                } else {
                    // The voice board is built once and kept, and each finished recording is
                    // passed to uploadVoiceFile.
                    if (voiceBoard == null) {
                        voiceBoard = new SendVoiceBoard(context);
                        voiceBoard.setResultListener(RftChatFragment.this::uploadVoiceFile);
                    }
                    // Any playing audio or video is stopped or paused before the recording board
                    // is shown.
                    if (AudioPlayerManager.getInstance().isPlaying()) {
                        AudioPlayerManager.releaseAllVideos();
                    }
                    if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
                    }
                    voiceBoard.show();
                }
            } else {
                RouteNavigator.openLogin(context);
            }
        }
    }

    private void showCommentDialog(String hint, String contentId) {
        // Both the hint and contentId are empty strings when the dialog is opened from the comment
        // bar.
        CommentDialog commentDialog = new CommentDialog(context, hint);

        commentDialog.setSendListener((dialogInterface, content) -> onCommentSubmitted(contentId, dialogInterface, content));
        commentDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rft_fragment_chat;
    }

    public final void onCommentSubmitted(String contentId, View dialogInterface, String content) {
        sendTextComment(contentId, content);
    }

    /**
     * Builds a media comment. Images carry width and height, while voice carries the local file
     * length as a string. With a storage config, the path is the config's first file URL, and it
     * stays unset if that list is empty; with a null config, the resourcePath argument is used.
     * The program id is set only when it is non-empty, while the channel id and chat type are
     * always sent.
     */
    public final void submitComment(String resourcePath, int resourceType, int resourceWidth, int resourceHeight, OSSConfigBean config, String filePath) {
        AddRTFCommandParams commandParams = new AddRTFCommandParams();
        commandParams.setResourceType(resourceType);
        if (resourceType == TYPE_IMAGE) {
            commandParams.setResourceWidth(resourceWidth);
            commandParams.setResourceHeight(resourceHeight);
        } else if (resourceType == TYPE_VOICE) {
            commandParams.setResourceLength(String.valueOf(FileUtils.getFileLength(filePath)));
        }
        if (config != null) {
            if (!config.getFileUrl().isEmpty())
                commandParams.setResourcePath(config.getFileUrl().get(0));
        } else {
            commandParams.setResourcePath(resourcePath);
        }
        commandParams.setPhone(UserInfoManager.getInstance().getUserInfo().getPhone());
        commandParams.setCommentType(0);
        if (!TextUtils.isEmpty(programId)) {
            commandParams.setProgramId(programId);
        }
        commandParams.setChannelId(channelId);
        commandParams.setType(chatType);
        presenter.addRTFComment(commandParams);
    }

    /**
     * 发送文字评论
     */
    public final void sendTextComment(String contentId, String content) {
        // Checks run in this order: without a login the login page opens, without a bound phone
        // the bind-phone page opens, and empty text only shows a toast; in each of these cases
        // nothing is sent.
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));

                    return;
                } else {
                    UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
                    AddRTFCommandParams commandParams = new AddRTFCommandParams();
                    commandParams.setTxt(content);
                    commandParams.setPhone(userInfo.getPhone());
                    commandParams.setCommentType(0);
                    if (!TextUtils.isEmpty(programId)) {
                        commandParams.setProgramId(programId);
                    }
                    commandParams.setChannelId(channelId);
                    commandParams.setType(chatType);
                    presenter.addRTFComment(commandParams);

                    // The page-show and comment statistics are reported as soon as the request is
                    // handed to the presenter, not when the server accepts it, and only when a
                    // liveBean came in the arguments.
                    if (liveBean != null) {
                        PageInfoHelper.reportShow(buildPageInfo());
                        AppStatisticUtils.getInstance().reportCommentEvent(ContentParamUtils.buildRtfLiveParams(content, liveBean));
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(context);
        }
    }

    @Override
    public void onResultReceived(ActivityResult data) {

    }

    @Override
    public boolean onItemLongClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        MessageBean messageBean = (MessageBean) this.adapter.getItem(position);
        if (messageBean != null && UserUtils.isCurrentUser(messageBean.getUserId())) {
            showMessageOptions(messageBean, position);
            return true;
        }
        return false;
    }

    /**
     * Image and voice messages show a fixed notice saying the content cannot be previewed, in
     * place of their text. Choosing delete in the sheet leads on to the confirmation dialog.
     */
    public final void showMessageOptions(MessageBean messageBean, int position) {
        int resourceType = messageBean.getResourceType();
        String content;
        if (resourceType == 1) {
            content = "图片内容不支持预览";
        } else if (resourceType == 2) {
            content = "音频内容不支持预览";
        } else {
            content = messageBean.getTxt();
        }
        new DeleteCommentDialog(content, () -> showDeleteDialog(messageBean, position)).showDialog(requireActivity().getSupportFragmentManager());
    }

    /**
     * Always requests 10 items of the page in pageNum, counted against the lastRequestTime anchor;
     * handleMessageList moves pageNum on after each result.
     */
    public final void requestMessageList() {
        if (messageParams == null) {
            messageParams = new MessageListParams();
        }
        messageParams.setPageSize(10);
        messageParams.setPageNum(pageNum);
        if (!TextUtils.isEmpty(programId)) {
            messageParams.setProgramId(programId);
        }
        messageParams.setChannelId(channelId);
        messageParams.setCurrentTimeMillis(lastRequestTime);
        presenter.requestMessageList(messageParams);
    }

    /**
     * Confirming asks the presenter to delete by message id and passes the adapter position along,
     * which comes back to handleDelRTFComment; cancelling does nothing.
     */
    public final void showDeleteDialog(MessageBean messageBean, int position) {
        new CommonDialog.CommonDialogBuilder(requireActivity())
                .setContentRes(com.dravator.basic.core.R.string.delete_comment_tips)
                .setContentColorRes(com.dravator.basic.core.R.color.black)
                .setContentMargins(DensityUtils3.dp2px(15), DensityUtils3.dp2px(25), DensityUtils3.dp2px(15), DensityUtils3.dp2px(25))
                .setCancelTextColorRes(com.dravator.basic.core.R.color.color_ios_blue)
                .setConfirmTextColorRes(com.dravator.basic.core.R.color.color_ios_blue)
                .setCancelTextRes(com.dravator.basic.core.R.string.cancel_delete_comment)
                .setConfirmTextRes(com.dravator.basic.core.R.string.string_delete)
                .setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        presenter.delRFTComment(messageBean.getId(), position);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onInputChanged(String s) {
                    }
                })
                .build()
                .showDialog();
    }

    /**
     * The poll's since-time is the audit time of the last adapter item, or lastRequestTime while
     * the list is empty. The current time assigned first is always overwritten. For example, with
     * an empty list loaded at time T, every poll asks for messages since T.
     */
    public final void loadNewMessages() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adapter.getItemCount() > 0) {
            long millis = DateUtils3.toMillis(((MessageBean) adapter.getItem(adapter.getItemCount() - 1)).getAuditTime());
            currentTimeMillis = millis;
        } else {
            currentTimeMillis = lastRequestTime;
        }
        NewMessageListParams params = new NewMessageListParams();
        params.setChannelId(channelId);
        if (!TextUtils.isEmpty(programId)) {
            params.setProgramId(programId);
        }
        params.setCurrentTimeMillis(currentTimeMillis);
        // A poll already posted to the UI thread can still run after onDestroy has set the
        // presenter to null.
        if (presenter != null)
            presenter.requestNewMessageList(params);
    }

    public final void openActivityUrl(MessageBean bean) {
        // Used for commentType 3 messages, which onItemClick treats as activity entries.
        String activityUrl = bean.getActivityUrl();
        RouteNavigator.openWebUrlSimple(context, activityUrl);
    }

    public final void startPolling() {
        // Not cancelled here: callers go through onStartTimeEvent, which calls this only while
        // timerPending is true.
        timer = new Timer();
        // 已取消的任务不能再次调度
        pollTask = createPollTask();
        // Timer.schedule with a period uses fixed delay, so a late run pushes back the ones after
        // it instead of making up for lost time.
        timer.schedule(pollTask, POLL_INTERVAL_MS, POLL_INTERVAL_MS);
    }

    /**
     * Reads liveBean without a null check; its only caller, sendTextComment, first checks that
     * liveBean is non-null. Content type is 23 for chatType 2 and 22 for any other type.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setChannelId(channelId);
        pageInfoBean.setContentId(liveBean.getId());
        pageInfoBean.setTitle(liveBean.getChannelName());
        pageInfoBean.setUrl(liveBean.getUrl());
        pageInfoBean.setPubTime(liveBean.getCreatetime());
        pageInfoBean.setContentType(chatType == 2 ? 23 : 22);
        return pageInfoBean;
    }

    public final void uploadVoiceFile(File audioFile) {
        // Voice uploads carry no dimensions, so width and height are passed as 0.
        uploadFile(audioFile, TYPE_VOICE, 0, 0);
    }

    @Override
    public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        MessageBean messageBean = (MessageBean) this.adapter.getItem(position);
        // Tapping the image in either a right-side or a left-side bubble opens the photo viewer on
        // that message's resource path.
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", messageBean.getResourcePath())
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    @Override
    public boolean onItemChildLongClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        MessageBean messageBean = (MessageBean) this.adapter.getItem(position);
        // Long-pressing an image follows the same rule as onItemLongClick: the options sheet opens
        // only for the current user's own messages.
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            if (UserUtils.isCurrentUser(messageBean.getUserId())) {
                showMessageOptions(messageBean, position);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
        super.onItemClick(adapter, view, position);
        MessageBean item = (MessageBean) adapter.getItem(position);
        // Only activity comments (type 3) react to a tap; other items just get the base class
        // behaviour.
        if (item.getCommentType() == 3) {
            //活动评论点击跳转活动页
            openActivityUrl(item);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With nothing loaded, both counters go back to 1 so history restarts from the first page.
        if (adapter.getItemCount() == 0) {
            defaultPageNum = 1;
            pageNum = 1;
        }
        requestMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull to refresh makes the current page the fallback and then loads it. For example, at
        // pageNum 3 it requests page 3, and an empty reply puts pageNum back to 3 instead of 1.
        defaultPageNum = pageNum;
        onLoadMore(refreshLayout);
    }

    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 重置参数并重新加载聊天列表
     */
    public final void resetChannel(String channelId, String programId, int chatType) {
        // Sets the channel, the first page and a new time anchor, then requests history. It does
        // not empty the adapter or reset firstLoad; onChatRefreshEvent does that before calling
        // it.
        if (presenter == null) {
            presenter = new RftChatPresenter(context, this);
        }
        this.channelId = channelId;
        this.programId = programId;
        this.chatType = chatType;

        pageNum = 1;
        lastRequestTime = System.currentTimeMillis();
        requestMessageList();
    }

    /**
     * 图片选择回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code 188 with an OK result. Only the first image is
        // used, and the compressed file is preferred over the original. A content URI is first
        // resolved to a file path, then the file is uploaded with the size the picker reported.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                LocalMedia localMedia = selectList.get(0);
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(context, Uri.parse(path));
                }
                uploadFile(new File(path), TYPE_IMAGE, localMedia.getWidth(), localMedia.getHeight());
            }
        }
    }

    /**
     * Sends a multipart body with the resourceType field and the file under the key file, on the
     * IO scheduler. The result is handled on the main thread, and a successful response that has a
     * path is turned into a comment. onError and onComplete do nothing, so a failed upload sends
     * no comment.
     */
    public final void uploadFile(File file, int resourceType, int width, int height) {
        BaseParam param = new BaseParam();
        HashMap<String, String> stringMap = param.getMap();
        stringMap.put("resourceType", String.valueOf(resourceType));
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", file);
        RequestBody body = MultipartUtils.createMultipartBody(stringMap, fileMap);
        RetrofitManager.getInstance().createService(VodProgramService.class)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WzAudioBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposables.add(d);
                    }

                    @Override
                    public void onNext(WzAudioBean result) {
                        if (result.isSuccess() && result.getAllPath() != null) {
                            submitUploadedFile(resourceType, result.getAllPath(), file.getPath(), width, height);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public final void submitUploadedFile(int resourceType, String resourcePath, String filePath, int width, int height) {
        // A null config makes submitComment store the path returned by the upload server.
        submitComment(resourcePath, resourceType, width, height, null, filePath);
    }

    public final void requestOssConfigDefault(int resourceType, String fileName, String filePath) {
        // Variant for files without dimensions; width and height go through as 0.
        requestOssConfig(resourceType, fileName, filePath, 0, 0);
    }

    /**
     * Asks the server for storage upload details for one file name. Both the channel type and the
     * oss type are filled from the app's object storage type, and a successful reply is handed to
     * uploadViaOss.
     */
    public final void requestOssConfig(int resourceType, String fileName, String filePath, int resourceWidth, int resourceHeight) {
        OSSConfigParams configParams = new OSSConfigParams();
        configParams.setFileNames(fileName);
        configParams.setChannelType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        configParams.setOssType(String.valueOf(AppThemeInstance.getInstance().getObjectStorageType()));
        configParams.setResourceType(resourceType);
        RetrofitManager.getInstance().createService(VodProgramService.class)
                .getUploadInfo(configParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OSSConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OSSConfigBean config) {
                        if (config.isSuccess())
                            uploadViaOss(config, resourceType, filePath, resourceWidth, resourceHeight);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Chooses the uploader by object storage type: 2 uses DefaultUploader, 3 uses a new
     * OssUploader2, and any other value uses the shared OssUploader configured with this config.
     * The object name is the config's first entry. On success, config is non-null, so
     * submitComment takes the path from the config's first file URL and not from the url argument.
     */
    public final void uploadViaOss(OSSConfigBean config, int resourceType, String filePath, int resourceWidth, int resourceHeight) {
        OnUploadListener onUploadListener;
        onUploadListener = new OnUploadListener() {
            @Override
            public void onFailure(int flag) {
            }

            @Override
            public void onConfigFailure() {

            }

            @Override
            public void onProgress(int index, long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(int flag, String url, String zoomUrl) {
                submitComment(url, resourceType, resourceWidth, resourceHeight, config, filePath);
            }
        };
        int storageType = AppThemeInstance.getInstance().getObjectStorageType();
        String name = config.getObjectName().get(0);
        if (storageType == 2) {
            DefaultUploader.getInstance().upload(requireContext(), config, name, filePath, onUploadListener);
        } else if (storageType == 3) {
            new OssUploader2().upload(context, config, 0, name, filePath, onUploadListener);
        } else {
            OssUploader.getInstance().setConfig(config).upload(context, 0, name, filePath, onUploadListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(RftChatRefreshEvent event) {
        // TextUtils.equals treats two nulls as equal, so an event with no program id matches a
        // chat that has none.
        if (TextUtils.equals(channelId, event.getChannelId())
                && TextUtils.equals(programId, event.getmProgramId())) {
            // resetChannel sets pageNum and the time anchor; firstLoad and the items already in
            // the adapter are cleared here first.
            firstLoad = true;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            resetChannel(event.getChannelId(), event.getmProgramId(), chatType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup order: upload subscriptions are disposed, then the presenter is destroyed and
        // released, then the timer and its task are cancelled.
        uploadDisposables.clear();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (timer != null) {
            timer.cancel();
            pollTask.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, so the host goes on with its own handling.
        return false;
    }

    /**
     * 开启或停止轮询
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartTimeEvent(RftStartTimeEvent event) {
        // The event is acted on only when this fragment's activity is the tracked current activity
        // and is not finishing, so a start or stop meant for another screen is ignored. Two start
        // events in a row create one timer, and a stop cancels it and marks polling as pending
        // again.
        Activity current = ActivityTracker.INSTANCE.getCurrentActivity();
        if (current != null && !current.isFinishing() && Objects.equals(getActivity(), current)) {
            if (event.isStartTime()) {
                if (timerPending) {
                    startPolling();
                    timerPending = false;
                }
            } else {
                timerPending = true;
                if (timer != null) {
                    timer.cancel();
                    pollTask.cancel();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentHeightEvent(RftUpdateCommentHeightEvent event) {

        // The bottom bar's margin follows the toolbar. With a positive offset the margin is the
        // toolbar height; otherwise the offset is added to it, so a 120 px toolbar with an offset
        // of -40 gives 80. The params object is changed in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBarLayout.getLayoutParams();
        if (event.getOffset() > 0) {
            layoutParams.setMargins(0, 0, 0, event.getToolbarHeight());
        } else {
            layoutParams.setMargins(0, 0, 0, event.getToolbarHeight() + event.getOffset());
        }
    }

    public void loadData() {
        // Shows the loading state until handleMessageList or handleNewMessageList finishes it.
        loadingHelper.startLoading(false);
        voteLayout.setVisibility(View.GONE);
        //初始化Presenter
        if (presenter == null) {
            presenter = new RftChatPresenter(getContext(), this);
        }
        Bundle arguments = getArguments();
        // Without arguments no channel is set and nothing is requested. Otherwise chatType
        // defaults to 1, the time anchor is taken now, and the first history page is requested.
        if (arguments != null) {
            channelId = arguments.getString("channelId");
            programId = arguments.getString("programId");
            liveBean = arguments.getParcelable("rtfLiveBean");
            chatType = arguments.getInt("RTFType", 1);
            lastRequestTime = System.currentTimeMillis();
            requestMessageList();
            // 需要轮询时发送开始轮询事件
            boolean isPolling = arguments.getBoolean("IS_POLLING");
            // Posts a start event on the bus; onStartTimeEvent is this class's handler for it and
            // starts the poll timer.
            if (isPolling) {
                RftStartTimeEvent startTimeEvent = new RftStartTimeEvent(true);
                EventBusHelper.getInstance().post(startTimeEvent);
            }
        }
    }
}
